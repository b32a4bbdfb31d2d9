/*
 * Holds the shared default dispatcher, one anonymous instance compared by identity.
 */
package dispatch;

public final class Dispatchers {

    public static final Dispatcher DEFAULT = new Dispatcher() {
    };
}
