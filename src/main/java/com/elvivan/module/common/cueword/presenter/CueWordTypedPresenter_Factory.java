/*
 * Provides CueWordTypedPresenter for injection. create returns one shared factory, and get or
 * newInstance each return a fresh presenter made with its no-argument constructor, which takes no
 * dependencies.
 */
package com.elvivan.module.common.cueword.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CueWordTypedPresenter_Factory implements Factory<CueWordTypedPresenter> {
  @Override
  public CueWordTypedPresenter get() {
    return newInstance();
  }

  public static CueWordTypedPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CueWordTypedPresenter newInstance() {
    return new CueWordTypedPresenter();
  }

  /**
   * The JVM initializes this holder class once, on first access, creating the single factory that
   * create returns.
   */
  private static final class InstanceHolder {
    private static final CueWordTypedPresenter_Factory INSTANCE = new CueWordTypedPresenter_Factory();
  }
}
