/*
 * Supplies MemberPackageVerticalAdapter objects to the injection graph: get() and newInstance()
 * both call the no-argument constructor, so every request yields a new adapter, while create()
 * returns one shared stateless factory.
 */
package com.elvivan.module.common.mine.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberPackageVerticalAdapterFactory implements Factory<MemberPackageVerticalAdapter> {
  @Override
  public MemberPackageVerticalAdapter get() {
    return newInstance();
  }

  public static MemberPackageVerticalAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberPackageVerticalAdapter newInstance() {
    return new MemberPackageVerticalAdapter();
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first reads it, and class initialization
   * runs that once.
   */
  private static final class InstanceHolder {
    private static final MemberPackageVerticalAdapterFactory INSTANCE = new MemberPackageVerticalAdapterFactory();
  }
}
