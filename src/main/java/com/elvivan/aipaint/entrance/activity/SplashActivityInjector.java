/*
 * Declares the method that fills a SplashActivity's injected members; HiltSplashBaseActivity casts
 * its component to this type and calls it.
 */
package com.elvivan.aipaint.entrance.activity;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = SplashActivity.class)
@ComponentMarker
@InstallIn(value = {ActivityComponent.class})
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
