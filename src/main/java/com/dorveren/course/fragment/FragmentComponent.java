package com.dorveren.course.fragment;

import app.codegen.GeneratedFor;
import components.FragmentScopeComponent;
import app.inject2.ComponentMarker;

import dagger.hilt.InstallIn;

/**
 * LCCourseFragment 的 Hilt 注入接口
 */
@ComponentMarker @GeneratedFor(topLevelClass = LCCourseFragment.class) @InstallIn(FragmentScopeComponent.class)
public interface FragmentComponent {
  /** 注入的方法 */
  void injectFragment(LCCourseFragment fragment);
}
