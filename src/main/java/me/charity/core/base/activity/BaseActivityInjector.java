package me.charity.core.base.activity;

import me.charity.core.base.mvp.BasePresenter;

/**
 * Sets the presenter of a BaseMvpActivity, as the generated members injectors call it.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void injectPresenter(BaseMvpActivity instance, BasePresenter presenter) {
        instance.presenter = presenter;
    }
}
