/*
 * Supplies new MinePresenter objects; get and newInstance construct one per call with no
 * arguments, and create returns the same factory each time, taken from the lazily initialized
 * InstanceHolder.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class MinePresenter_Factory implements IiIlI_2<MinePresenter> {
  @Override
  public MinePresenter get() {
    return newInstance();
  }

  public static MinePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinePresenter newInstance() {
    return new MinePresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();
  }
}
