/*
 * Supplies CueWordPresenter for dependency injection. One factory object is shared through create,
 * while get and newInstance each build a new presenter with its no-argument constructor.
 */
package com.elvivan.module.common.cueword.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CueWordPresenter_Factory implements Factory<CueWordPresenter> {
  @Override
  public CueWordPresenter get() {
    return newInstance();
  }

  public static CueWordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CueWordPresenter newInstance() {
    return new CueWordPresenter();
  }

  /**
   * The JVM initializes this holder once, on first use, which creates the single shared factory.
   */
  private static final class InstanceHolder {
    private static final CueWordPresenter_Factory INSTANCE = new CueWordPresenter_Factory();
  }
}
