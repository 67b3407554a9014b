/*
 * Supplies CourseListPresenter instances for Dagger; the factory itself is a lazily created
 * singleton, while get returns a new presenter on every call.
 */
package com.dorveren.course.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
    @Override
    public CourseListPresenter get() {
        return newInstance();
    }

    public static CourseListPresenter newInstance() {
        return new CourseListPresenter();
    }

    public static CourseListPresenterFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built when create first touches this class, and JVM class
     * initialization makes that happen once.
     */
    private static final class Holder {
        private static final CourseListPresenterFactory INSTANCE = new CourseListPresenterFactory();
    }
}
