package internal;

/**
 * Unchecked cast, as the generated bases pass this to the injector.
 */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object object) {
        return (T) object;
    }
}
