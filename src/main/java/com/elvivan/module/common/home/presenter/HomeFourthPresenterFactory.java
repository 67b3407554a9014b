/*
 * Dagger factory for QuestionListPresenterImpl. The JVM initialises the nested holder class on
 * first access, so create() always hands back that single lazily built factory, while get() and
 * newInstance() build a new presenter on every call.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFourthPresenterFactory implements Factory<QuestionListPresenterImpl> {
    @Override
    public QuestionListPresenterImpl get() {
        return newInstance();
    }

    public static HomeFourthPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static QuestionListPresenterImpl newInstance() {
        return new QuestionListPresenterImpl();
    }

    private static final class SingletonHolder {
        private static final HomeFourthPresenterFactory INSTANCE = new HomeFourthPresenterFactory();
    }
}
