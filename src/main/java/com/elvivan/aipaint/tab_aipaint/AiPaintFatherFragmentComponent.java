/*
 * Hilt component interface for injecting AiPaintFatherFragment. HiltMvpFragment.inject casts the
 * generated component to this type and calls injectFragment once per fragment.
 */
package com.elvivan.aipaint.tab_aipaint;

import dagger.hilt.InstallIn;

import lI1i.iiil1IIl_2;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;

// 注册组件
@InstallIn(iiil1IIl_2.class)
@ComponentMarker
@GeneratedFor(topLevelClass = AiPaintFatherFragment.class)
public interface AiPaintFatherFragmentComponent {
    void injectFragment(AiPaintFatherFragment fragment);

}
