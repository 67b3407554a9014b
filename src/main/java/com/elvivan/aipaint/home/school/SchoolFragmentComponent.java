/*
 * Declares the method that SchoolBaseMvpFragment.inject() calls on the component to inject a
 * SchoolFragment; it is installed in the activity component.
 */
package com.elvivan.aipaint.home.school;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = SchoolFragment.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface SchoolFragmentComponent {

    void injectSchoolFragment(SchoolFragment source);
}
