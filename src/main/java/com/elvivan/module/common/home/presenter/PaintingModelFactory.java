/*
 * Supplies PaintingSharePresenter instances for Dagger. create() returns one shared factory from
 * InstanceHolder, which the JVM builds on first use. get() and newInstance() build a new presenter
 * on every call through its no-argument constructor, since it has no dependencies.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaintingModelFactory implements Factory<PaintingSharePresenter> {
    @Override
    public PaintingSharePresenter get() {
        return newInstance();
    }

    public static PaintingModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaintingSharePresenter newInstance() {
        return new PaintingSharePresenter();
    }

    private static final class InstanceHolder {
        private static final PaintingModelFactory INSTANCE = new PaintingModelFactory();
    }
}
