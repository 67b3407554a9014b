package app.inject2;

/**
 * Class that performs casts without checking if the object is of the type specified.
 */
public final class UncheckedCast {
    private UncheckedCast() {}
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        // The cast is erased, so a wrong type throws ClassCastException later, at the caller.
        return (T) object;
    }
}
