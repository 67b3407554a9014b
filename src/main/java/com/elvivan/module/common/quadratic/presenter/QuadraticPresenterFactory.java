/*
 * Dagger factory that is itself one shared instance but builds a new ImageUploadPresenter on every
 * get() call.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.Factory;

@dagger.internal.ii1ii11iI_2
@dagger.internal.l1I1i1_2
@dagger.internal.lIiII1_2
public final class QuadraticPresenterFactory implements Factory<ImageUploadPresenter> {
  @Override
  public ImageUploadPresenter get() {
    return newPresenter();
  }

  public static ImageUploadPresenter newPresenter() {
    return new ImageUploadPresenter();
  }

  public static QuadraticPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final QuadraticPresenterFactory INSTANCE = new QuadraticPresenterFactory();
  }
}
