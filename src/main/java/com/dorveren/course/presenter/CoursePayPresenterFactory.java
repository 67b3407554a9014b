/*
 * Supplies CoursePayPresenter instances for Dagger through one shared factory. get and newInstance
 * build a fresh presenter each time, while create returns the single factory held by the nested
 * Holder class, which is initialized on first use.
 */
package com.dorveren.course.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursePayPresenterFactory implements Factory<CoursePayPresenter> {
    @Override
    public CoursePayPresenter get() {
        return newInstance();
    }

    public static CoursePayPresenter newInstance() {
        return new CoursePayPresenter();
    }

    public static CoursePayPresenterFactory create() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final CoursePayPresenterFactory INSTANCE = new CoursePayPresenterFactory();
    }
}
