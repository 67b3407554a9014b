/*
 * Declares the one inject method through which the component named in InstallIn fills a
 * PartnerCenterActivity's injected members.
 */
package com.elvivan.module.common.mine.activity;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import dagger.hilt.InstallIn;

@InstallIn(components.ActivityComponent.class)
@GeneratedFor(topLevelClass = PartnerCenterActivity.class)
@ComponentMarker
public interface PartnerCenterActivityInjector {

    void inject(PartnerCenterActivity mView);
}
