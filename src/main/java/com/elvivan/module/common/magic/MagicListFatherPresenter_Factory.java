/*
 * Supplies MagicListFatherPresenter instances for injection. create always returns the one factory
 * held by the nested holder class, which the JVM initialises on first use, while get and
 * newInstance construct a new presenter on every call.
 */
package com.elvivan.module.common.magic;

import dagger.internal.Factory;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@ii1ii11iI_2
@l1I1i1_2
@lIiII1_2
public final class MagicListFatherPresenter_Factory implements Factory<MagicListFatherPresenter> {
  @Override
  public MagicListFatherPresenter get() {
    return newInstance();
  }

  public static MagicListFatherPresenter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MagicListFatherPresenter newInstance() {
    return new MagicListFatherPresenter();
  }

  private static final class SingletonHolder {
    private static final MagicListFatherPresenter_Factory INSTANCE = new MagicListFatherPresenter_Factory();
  }
}
