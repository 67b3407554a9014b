/*
 * Creates RefundPresenter objects: get and newInstance each return a new presenter from its
 * no-argument constructor, and create returns the same factory object every time, held in the
 * nested InstanceHolder class.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class RefundPresenter_Factory implements IiIlI_2<RefundPresenter> {
  @Override
  public RefundPresenter get() {
    return newInstance();
  }

  public static RefundPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundPresenter newInstance() {
    return new RefundPresenter();
  }

  private static final class InstanceHolder {
    private static final RefundPresenter_Factory INSTANCE = new RefundPresenter_Factory();
  }
}
