/*
 * Injection factory that hands out a new TimelinePresenter on each get call, while the factory
 * itself is one shared instance.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@dagger.internal.ii1ii11iI_2
@l1I1i1_2
@lIiII1_2
public final class TimelinePresenterFactory implements IiIlI_2<TimelinePresenter> {
  @Override
  public TimelinePresenter get() {
    return newTimelinePresenter();
  }

  public static TimelinePresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelinePresenter newTimelinePresenter() {
    return new TimelinePresenter();
  }

  /**
   * The holder class defers creating the single factory until getInstance first touches it,
   * relying on class initialization for one-time creation.
   */
  private static final class InstanceHolder {
    private static final TimelinePresenterFactory INSTANCE = new TimelinePresenterFactory();
  }
}
