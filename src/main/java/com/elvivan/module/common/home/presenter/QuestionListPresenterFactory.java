/*
 * get() delegates to the static provide(), which calls the no-argument constructor. getInstance()
 * hands out one shared factory.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory. Every get() yields a separate QuestionListPresenterImpl instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionListPresenterFactory implements Factory<QuestionListPresenterImpl> {
  @Override
  public QuestionListPresenterImpl get() {
    return provide();
  }

  public static QuestionListPresenterImpl provide() {
    return new QuestionListPresenterImpl();
  }

  public static QuestionListPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The factory is created only when getInstance() first touches this holder, and JVM class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final QuestionListPresenterFactory INSTANCE = new QuestionListPresenterFactory();
  }
}
