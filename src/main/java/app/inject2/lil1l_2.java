package app.inject2;

/**
 * Unchecked cast, as the generated bases pass this to the injector.
 */
public final class lil1l_2 {
    private lil1l_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T li11il1I11(Object object) {
        return (T) object;
    }
}
