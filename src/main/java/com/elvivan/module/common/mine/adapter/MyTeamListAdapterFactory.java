/*
 * Supplies MyTeamListAdapter objects to the injection graph: get() and newInstance() both call the
 * no-argument constructor, so every request yields a new adapter, while create() returns one
 * shared factory.
 */
package com.elvivan.module.common.mine.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTeamListAdapterFactory implements Factory<MyTeamListAdapter> {
  @Override
  public MyTeamListAdapter get() {
    return newInstance();
  }

  public static MyTeamListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTeamListAdapter newInstance() {
    return new MyTeamListAdapter();
  }

  /**
   * Lazy holder: INSTANCE is built only on the first create(), once, by class initialization.
   */
  private static final class InstanceHolder {
    private static final MyTeamListAdapterFactory INSTANCE = new MyTeamListAdapterFactory();
  }
}
