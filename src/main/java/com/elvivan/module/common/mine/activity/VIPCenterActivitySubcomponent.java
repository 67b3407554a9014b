/*
 * Declares inject(VIPCenterActivity), the single method that
 * Hilt_VIPCenterActivity.injectIfNecessary calls after casting its provide result to this type.
 */
package com.elvivan.module.common.mine.activity;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import scope.ActivityComponentType;

import dagger.hilt.ii1ii11iI_2;

@ii1ii11iI_2(ActivityComponentType.class)
@GeneratedFor(topLevelClass = VIPCenterActivity.class)
@ComponentMarker
public interface VIPCenterActivitySubcomponent {
    void inject(VIPCenterActivity vIPCenterActivity);
}
