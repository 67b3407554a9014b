/*
 * Declares the method that SchoolBasePreloadFragment.inject() calls on the component to inject a
 * SchoolListFragment; it is installed in the activity component.
 */
package com.elvivan.aipaint.home.school;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = SchoolListFragment.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface SchoolListFragmentComponent {

    void injectSchoolListFragment(SchoolListFragment source);
}
