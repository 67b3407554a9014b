package me.charity.core.base.fragment;

import me.charity.core.base.mvp.BasePresenter;

/**
 * Sets the presenter of a BasePreloadFragment, as the generated members injectors call it.
 */
public final class PreloadFragmentInjector {
    private PreloadFragmentInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void injectPresenter(BasePreloadFragment instance, BasePresenter presenter) {
        instance.presenter = presenter;
    }
}
