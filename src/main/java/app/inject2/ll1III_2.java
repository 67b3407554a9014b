package app.inject2;

/**
 * State check, as the generated fragment bases call it on attach.
 */
public final class ll1III_2 {
    private ll1III_2() {
    }

    public static void Ilii11ll(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
