/*
 * Supplies MyWorkAdapter instances to Dagger: get and newInstance each build a new adapter with no
 * arguments, while create always returns one shared factory.
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyWorkAdapterFactory implements Factory<MyWorkAdapter> {
  @Override
  public MyWorkAdapter get() {
    return newInstance();
  }

  public static MyWorkAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyWorkAdapter newInstance() {
    return new MyWorkAdapter();
  }

  /**
   * INSTANCE is created on first access to this holder, so there is one factory.
   */
  private static final class InstanceHolder {
    private static final MyWorkAdapterFactory INSTANCE = new MyWorkAdapterFactory();
  }
}
