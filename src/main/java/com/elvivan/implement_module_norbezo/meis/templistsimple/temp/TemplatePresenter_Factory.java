/*
 * Dagger factory for TemplatePresenter. create returns one shared factory, while each get call
 * builds a new presenter.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
  @Override
  public TemplatePresenter get() {
    return newInstance();
  }

  public static TemplatePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePresenter newInstance() {
    return new TemplatePresenter();
  }

  /**
   * The holder class defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TemplatePresenter_Factory INSTANCE = new TemplatePresenter_Factory();
  }
}
