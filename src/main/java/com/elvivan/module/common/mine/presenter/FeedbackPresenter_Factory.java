/*
 * Creates FeedbackPresenter objects: both get and the static newInstance construct a new presenter
 * per call, and create returns the lone factory stored in InstanceHolder, built on first use of
 * that holder class.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class FeedbackPresenter_Factory implements IiIlI_2<FeedbackPresenter> {
  @Override
  public FeedbackPresenter get() {
    return newInstance();
  }

  public static FeedbackPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackPresenter newInstance() {
    return new FeedbackPresenter();
  }

  private static final class InstanceHolder {
    private static final FeedbackPresenter_Factory INSTANCE = new FeedbackPresenter_Factory();
  }
}
