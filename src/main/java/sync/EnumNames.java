/*
 * Returns an enum constant's declared name, which no toString override can change.
 */
package sync;

public final class EnumNames {

    public static String nameOf(Enum<?> value) {
        return value.name();
    }
}
