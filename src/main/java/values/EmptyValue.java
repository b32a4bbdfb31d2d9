/*
 * One shared instance behind a private constructor, so it is compared by identity.
 */
package values;

public final class EmptyValue {

    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
