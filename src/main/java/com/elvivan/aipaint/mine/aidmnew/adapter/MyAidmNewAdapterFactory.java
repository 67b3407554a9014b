/*
 * Dagger factory that builds a new MyAidmNewAdapter on every get() call, while create() hands out
 * one shared factory that the nested holder class builds on first use.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter;

import dagger.internal.Factory;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@ii1ii11iI_2
@l1I1i1_2
@lIiII1_2
public final class MyAidmNewAdapterFactory implements Factory<MyAidmNewAdapter> {
  @Override
  public MyAidmNewAdapter get() {
    return newInstance();
  }

  public static MyAidmNewAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAidmNewAdapter newInstance() {
    return new MyAidmNewAdapter();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class only when INSTANCE is first read, so the factory is
     * built lazily without locking.
     */
    private static final MyAidmNewAdapterFactory INSTANCE = new MyAidmNewAdapterFactory();
  }
}
