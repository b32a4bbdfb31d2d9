/*
 * Throws IllegalStateException when a condition is false; checkState takes the message first, and
 * check uses a fixed one.
 */
package util;

public final class Checks {

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(boolean condition) {
        checkState("Check failed", condition);
    }
}
