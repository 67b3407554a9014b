/*
 * Declares the method that fills a BindMobileActivity's injected members; installed in
 * ActivityComponent so that component implements it.
 */
package com.elvivan.aipaint.entrance.activity;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = BindMobileActivity.class)
@ComponentMarker
@InstallIn(value = {ActivityComponent.class})
public interface BindMobileActivityInjector {
    void injectBindMobileActivity(BindMobileActivity bindMobileActivity);
}
