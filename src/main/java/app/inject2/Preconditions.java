/*
 * Static checks that throw when the condition is false: checkState throws IllegalStateException
 * and checkArgument IllegalArgumentException, each carrying the message; Ilii11ll does exactly
 * what checkState does.
 */
package app.inject2;

/**
 * The checks the generated fragment bases make on attach.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void Ilii11ll(boolean expression, String message) {
        checkState(expression, message);
    }
}
