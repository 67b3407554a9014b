/*
 * Supplies MyCollectAdapter instances to Dagger: get and newInstance each construct a new adapter
 * with no arguments, while create always returns the single factory kept in the holder class.
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCollectAdapterFactory implements Factory<MyCollectAdapter> {
  @Override
  public MyCollectAdapter get() {
    return newInstance();
  }

  public static MyCollectAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCollectAdapter newInstance() {
    return new MyCollectAdapter();
  }

  /**
   * Class loading initializes INSTANCE on first use, so exactly one factory exists.
   */
  private static final class InstanceHolder {
    private static final MyCollectAdapterFactory INSTANCE = new MyCollectAdapterFactory();
  }
}
