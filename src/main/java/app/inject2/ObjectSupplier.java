package app.inject2;

/**
 * Represents a {@link Supplier} that is typed with an {@link Object}
 */
public interface ObjectSupplier extends Supplier<Object> {
    /**
     * Separate from provide(), so implementers must supply both methods.
     */
    Object provideObject();
}
