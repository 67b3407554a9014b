package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.InstallIn;

/**
* 创作制作界面依赖注入器。
*
*/
@IiliI.li11il1I11_2(topLevelClass = QuadraticMakingActivity.class)
@InstallIn(lI1i.li11il1I11_2.class)
@l1III1lli1.ii1ii11iI_2
public interface MakingActivityInjector {
    /**
* 将依赖注入创作制作界面。
*
* @param makingActivity 创作制作界面实例
*/
    void injectMakingActivity(QuadraticMakingActivity makingActivity);
}
