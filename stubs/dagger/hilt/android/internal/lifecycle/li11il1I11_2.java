/* Scrambled name of Hilt's DefaultViewModelFactories (as the generated Hilt_* classes call it), kept in stubs/:
   hands on to the real Hilt 2.42 DefaultViewModelFactories. */
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class li11il1I11_2 {

    private li11il1I11_2() {
    }

    /** getActivityFactory */
    public static ViewModelProvider.Factory li11il1I11(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /** getFragmentFactory */
    public static ViewModelProvider.Factory lill1lI(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
