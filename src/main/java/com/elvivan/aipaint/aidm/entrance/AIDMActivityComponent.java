/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills an
 * AIDMActivity instance's injected members.
 */
package com.elvivan.aipaint.aidm.entrance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AIDMActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AIDMActivityComponent {
    void inject(AIDMActivity activity);
}
