/*
 * Supplies AidmNewPresenter instances, not an adapter, to Dagger: get and newInstance each build a
 * new presenter with no arguments, while create always returns the single shared factory.
 */
package com.elvivan.aipaint.mine.aidmnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AidmNewAdapterFactory implements Factory<AidmNewPresenter> {
  @Override
  public AidmNewPresenter get() {
    return newInstance();
  }

  public static AidmNewAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AidmNewPresenter newInstance() {
    return new AidmNewPresenter();
  }

  /**
   * INSTANCE is built when this holder is first touched, so one factory exists.
   */
  private static final class InstanceHolder {
    private static final AidmNewAdapterFactory INSTANCE = new AidmNewAdapterFactory();
  }
}
