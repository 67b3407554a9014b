/*
 * Dagger factory for EmptyPresenter with no dependencies. One factory object lives in the lazily
 * initialised holder class and is returned by every create() call, while get() delegates to
 * newInstance() and builds a new presenter each time.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSubpagePresenterFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        return newInstance();
    }

    public static HomeSubpagePresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static EmptyPresenter newInstance() {
        return new EmptyPresenter();
    }

    private static final class SingletonHolder {
        private static final HomeSubpagePresenterFactory INSTANCE = new HomeSubpagePresenterFactory();
    }
}
