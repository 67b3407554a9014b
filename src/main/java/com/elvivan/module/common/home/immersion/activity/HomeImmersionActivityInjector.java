/*
 * Declares the single member-injection entry point that the activity base class casts its
 * component to, installed into the activity component.
 */
package com.elvivan.module.common.home.immersion.activity;

import app.codegen.GeneratedFor;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = HomeImmersionActivity.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface HomeImmersionActivityInjector {
	void injectHomeImmersionActivity(HomeImmersionActivity activity);
}
