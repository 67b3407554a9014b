/*
 * Produces PaintingPresenter objects for Dagger. create() always returns the single factory kept
 * in the holder class, built only when first requested, and get() calls newInstance() so no
 * presenter is ever reused between calls.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSixthPresenterFactory implements Factory<PaintingPresenter> {
    @Override
    public PaintingPresenter get() {
        return newInstance();
    }

    public static HomeSixthPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PaintingPresenter newInstance() {
        return new PaintingPresenter();
    }

    private static final class SingletonHolder {
        private static final HomeSixthPresenterFactory INSTANCE = new HomeSixthPresenterFactory();
    }
}
