package com.elvivan.module.common.cueword;

import app.codegen.GeneratedFor;
import components.FragmentComponent;
import app.inject2.ComponentMarker;

import dagger.hilt.InstallIn;

/**
 * 此类用于管理 Fragment 中使用的依赖注入
 */
@GeneratedFor(topLevelClass = CueWordMJFragment.class)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface CueWordMJFragmentComponent {
    /**
     * 注入依赖到指定的 Fragment
     */
    public void inject(CueWordMJFragment fragment);
}
