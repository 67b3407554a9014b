/*
 * Supplies DefaultPaintingHomePresenter objects to Dagger. create() returns one shared factory,
 * which the nested holder class builds lazily the first time it is touched, and get() delegates to
 * newInstance(), so every call yields a new presenter built with no arguments.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFifthPresenterFactory implements Factory<DefaultPaintingHomePresenter> {
    @Override
    public DefaultPaintingHomePresenter get() {
        return newInstance();
    }

    public static HomeFifthPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DefaultPaintingHomePresenter newInstance() {
        return new DefaultPaintingHomePresenter();
    }

    private static final class SingletonHolder {
        private static final HomeFifthPresenterFactory INSTANCE = new HomeFifthPresenterFactory();
    }
}
