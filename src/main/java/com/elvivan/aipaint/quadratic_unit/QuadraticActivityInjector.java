/*
 * Entry point installed in the activity component; BaseHiltActivity.injectOnce casts the component
 * to it and calls injectActivity.
 */
package com.elvivan.aipaint.quadratic_unit;

import codegen.OriginatingElement;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = QuadraticActivity.class)
public interface QuadraticActivityInjector {
    void injectActivity(QuadraticActivity activity);
}
