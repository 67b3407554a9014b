package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory. create() always returns one shared instance, built lazily by the holder class.
 * Each get() builds a new PaintingHomePresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSecondPresenterFactory implements Factory<PaintingHomePresenter> {
    @Override
    public PaintingHomePresenter get() {
        return newInstance();
    }

    public static HomeSecondPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PaintingHomePresenter newInstance() {
        return new PaintingHomePresenter();
    }

    private static final class SingletonHolder {
        private static final HomeSecondPresenterFactory INSTANCE = new HomeSecondPresenterFactory();
    }
}
