/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills an
 * AIDMMakingActivity instance's injected members.
 */
package com.elvivan.aipaint.aidm.entrance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AIDMMakingActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AIDMMakingActivityComponent {
    void inject(AIDMMakingActivity activity);
}
