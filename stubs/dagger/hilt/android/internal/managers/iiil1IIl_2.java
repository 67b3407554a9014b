/* Scrambled name of Hilt's ActivityRetainedComponentManager_Lifecycle_Factory (newInstance as the generated
   component calls it), kept in stubs/: hands on to the real Hilt 2.42 factory. */
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class iiil1IIl_2 {

    private iiil1IIl_2() {
    }

    /** newInstance */
    public static ActivityRetainedLifecycle iiil1IIl() {
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
