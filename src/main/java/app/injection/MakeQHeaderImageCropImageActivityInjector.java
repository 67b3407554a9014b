/*
 * An injector interface tied by GeneratedFor to MakeQHeaderImageCropImageActivity as its top-level
 * class; ActivityComponent, where InstallIn puts it, provides its single method.
 */
package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills MakeQHeaderImageCropImageActivity's fields through it.
 */
@GeneratedFor(topLevelClass = MakeQHeaderImageCropImageActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface MakeQHeaderImageCropImageActivityInjector {
    /**
     * Takes the activity instance whose injected fields are to be set.
     */
    void injectMakeQHeaderImageCropImageActivity(MakeQHeaderImageCropImageActivity makeQHeaderImageCropImageActivity);
}
