package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory. create() always returns one shared instance, built lazily by the holder class.
 * Each get() builds a new HomeSecondPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSecondPresenterFactory implements Factory<HomeSecondPresenter> {
    @Override
    public HomeSecondPresenter get() {
        return newInstance();
    }

    public static HomeSecondPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static HomeSecondPresenter newInstance() {
        return new HomeSecondPresenter();
    }

    private static final class SingletonHolder {
        private static final HomeSecondPresenterFactory INSTANCE = new HomeSecondPresenterFactory();
    }
}
