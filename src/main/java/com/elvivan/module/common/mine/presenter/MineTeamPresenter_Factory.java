/*
 * Creates MineTeamPresenter objects: every get call goes through newInstance to the no-argument
 * constructor, so no presenter is reused, while create returns the single factory kept in
 * InstanceHolder.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class MineTeamPresenter_Factory implements IiIlI_2<MineTeamPresenter> {
  @Override
  public MineTeamPresenter get() {
    return newInstance();
  }

  public static MineTeamPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineTeamPresenter newInstance() {
    return new MineTeamPresenter();
  }

  private static final class InstanceHolder {
    private static final MineTeamPresenter_Factory INSTANCE = new MineTeamPresenter_Factory();
  }
}
