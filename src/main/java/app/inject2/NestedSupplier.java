package app.inject2;

/**
 * Represents a {@link Supplier} that also provides another {@link Supplier}
 */
public interface NestedSupplier extends Supplier<Object> {
    /**
     * Wildcard result, so callers cannot know the nested supplier's type.
     */
    Supplier<?> provideNested();
}
