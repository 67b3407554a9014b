/*
 * Dagger factory whose get() and static provide() both build a new MidJourStylePresenter with its
 * no-argument constructor. getInstance() returns a single shared factory, created lazily by the
 * nested holder class on first use.
 */
package com.elvivan.module.common.home.midjour.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidjourTaskPresenterFactory implements Factory<MidJourStylePresenter> {
  @Override
  public MidJourStylePresenter get() {
    return provide();
  }

  public static MidJourStylePresenter provide() {
    return new MidJourStylePresenter();
  }

  public static MidjourTaskPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MidjourTaskPresenterFactory INSTANCE = new MidjourTaskPresenterFactory();
  }
}
