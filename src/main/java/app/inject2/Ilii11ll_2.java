package app.inject2;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android class that holds its Hilt component manager, under the names the generated bases use:
 * lIIiIII() gives the manager, il111lii() the component it built.
 */
public interface Ilii11ll_2 extends GeneratedComponentManager<Object> {
    GeneratedComponentManager<?> lIIiIII();

    Object il111lii();

    @Override
    default Object generatedComponent() {
        return il111lii();
    }
}
