/*
 * Declares the method that fills a LoginActivity's injected members; installed in
 * ActivityComponent so that component implements it.
 */
package com.elvivan.aipaint.entrance.activity;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = LoginActivity.class)
@ComponentMarker
@InstallIn(value = {ActivityComponent.class})
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
