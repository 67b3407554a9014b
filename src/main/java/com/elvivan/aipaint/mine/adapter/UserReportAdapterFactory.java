/*
 * Supplies UserReportAdapter instances to Dagger: get and newInstance each construct a new adapter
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
public final class UserReportAdapterFactory implements Factory<UserReportAdapter> {
  @Override
  public UserReportAdapter get() {
    return newInstance();
  }

  public static UserReportAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserReportAdapter newInstance() {
    return new UserReportAdapter();
  }

  /**
   * Class loading initializes INSTANCE on first use, so exactly one factory exists.
   */
  private static final class InstanceHolder {
    private static final UserReportAdapterFactory INSTANCE = new UserReportAdapterFactory();
  }
}
