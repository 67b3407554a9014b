package app.inject2;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Represents a {@link Supplier} that also provides another {@link Supplier}
 */
public interface NestedSupplier extends Supplier<Object>, GeneratedComponentManager<Object> {
    /**
     * Wildcard result, so callers cannot know the nested supplier's type.
     */
    GeneratedComponentManager<?> provideNested();

    /**
     * The component, under each name the generated bases give it (provide, generatedComponent,
     * il111lii): every one is the nested manager's component.
     */
    @Override
    default Object provide() {
        return provideNested().generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return provideNested().generatedComponent();
    }

    default Object il111lii() {
        return provideNested().generatedComponent();
    }
}
