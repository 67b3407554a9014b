/*
 * Dagger factory whose get() and static provide() both return a new PaintingPresenter on each
 * call. getInstance() returns one shared factory, which the nested holder class creates the first
 * time it is touched.
 */
package com.elvivan.module.common.home.midjour.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidjourPresenterFactory implements Factory<PaintingPresenter> {
  @Override
  public PaintingPresenter get() {
    return provide();
  }

  public static PaintingPresenter provide() {
    return new PaintingPresenter();
  }

  public static MidjourPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MidjourPresenterFactory INSTANCE = new MidjourPresenterFactory();
  }
}
