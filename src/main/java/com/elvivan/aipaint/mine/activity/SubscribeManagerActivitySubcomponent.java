/*
 * Inject hook in the activity component; Hilt_SubscribeManagerActivity casts its component to this
 * interface to inject SubscribeManagerActivity.
 */
package com.elvivan.aipaint.mine.activity;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = SubscribeManagerActivity.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface SubscribeManagerActivitySubcomponent  {
    void inject(SubscribeManagerActivity subscribeManagerActivity);

}
