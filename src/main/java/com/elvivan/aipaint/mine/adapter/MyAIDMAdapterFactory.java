/*
 * Supplies MyAIDMAdapter instances to Dagger: get and newInstance each build a new adapter with
 * its no-argument constructor, while create always returns the one shared factory.
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAIDMAdapterFactory implements Factory<MyAIDMAdapter> {
  @Override
  public MyAIDMAdapter get() {
    return newInstance();
  }

  public static MyAIDMAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAIDMAdapter newInstance() {
    return new MyAIDMAdapter();
  }

  /**
   * This holder class is initialized only on first access to INSTANCE, so the shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final MyAIDMAdapterFactory INSTANCE = new MyAIDMAdapterFactory();
  }
}
