/*
 * Declares the injection entry point for MagicTxtActivity, installed in the activity component
 * that Hilt_MagicTxtActivity casts its component to.
 */
package com.elvivan.module.common.home.magictxt;

import app.codegen.GeneratedFor;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

import components.ActivityComponent;

@GeneratedFor(
    topLevelClass = MagicTxtActivity.class
)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface MagicTxtActivityInjector {
    void inject(MagicTxtActivity instance);
}
