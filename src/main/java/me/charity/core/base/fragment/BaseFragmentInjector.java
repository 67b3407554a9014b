package me.charity.core.base.fragment;

import me.charity.core.base.mvp.BasePresenter;

/**
 * Sets the presenter of a BaseMvpFragment, as the generated members injectors call it.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void injectPresenter(BaseMvpFragment instance, BasePresenter presenter) {
        instance.presenter = presenter;
    }
}
