/*
 * Entry point through which the activity-scope component injects a GuidePageActivity;
 * Hilt_GuidePageActivity.inject calls it once.
 */
package com.elvivan.aipaint.guide;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;

import dagger.hilt.InstallIn;

import components.ActivityScopeComponent;

@GeneratedFor(topLevelClass = GuidePageActivity.class)
@InstallIn(ActivityScopeComponent.class)
@ComponentMarker
public interface GuidePageActivityInjector {
    public abstract void injectActivity(GuidePageActivity activity);
}
