/* Scrambled name of Hilt's activity component manager (as the generated Hilt_* activities use it), kept in
   stubs/: the real Hilt 2.42 ActivityComponentManager, also an app.inject2.Supplier of the component. */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.inject2.Supplier;

public class li11il1I11_2 extends ActivityComponentManager implements Supplier<Object> {

    public li11il1I11_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent */
    public Object il111lii() {
        return generatedComponent();
    }

    @Override
    public Object provide() {
        return generatedComponent();
    }
}
