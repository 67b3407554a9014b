/*
 * Entry point through which the activity-installed component injects a GalleryFragment;
 * HiltMvpFragment.inject calls it once, on first attach.
 */
package com.elvivan.aipaint.gallery;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;

import dagger.hilt.InstallIn;

import components.ActivityComponent;

@GeneratedFor(topLevelClass = GalleryFragment.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface GalleryFragmentInjector {
    public abstract void injectFragment(GalleryFragment fragment);
}
