/*
 * Builds PaintingPresenter2 objects for Dagger. create() always returns the one factory held by
 * the holder class, which is created on first use, and get() goes through newInstance() so every
 * request gets a new presenter.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeThirdPresenterFactory implements Factory<PaintingPresenter2> {
    @Override
    public PaintingPresenter2 get() {
        return newInstance();
    }

    public static HomeThirdPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PaintingPresenter2 newInstance() {
        return new PaintingPresenter2();
    }

    private static final class SingletonHolder {
        private static final HomeThirdPresenterFactory INSTANCE = new HomeThirdPresenterFactory();
    }
}
