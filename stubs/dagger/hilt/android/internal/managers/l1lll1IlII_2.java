/* Scrambled name of Hilt's fragment component manager (as the generated Hilt fragment bases use it), kept in
   stubs/: the real Hilt 2.42 FragmentComponentManager, also an app.inject2.Supplier of the component. */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.inject2.Supplier;

public class l1lll1IlII_2 extends FragmentComponentManager implements Supplier<Object> {

    public l1lll1IlII_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    public Object il111lii() {
        return generatedComponent();
    }

    @Override
    public Object provide() {
        return generatedComponent();
    }

    /** createContextWrapper(context, fragment) */
    public static ContextWrapper lill1lI(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    /** createContextWrapper(inflater, fragment) */
    public static ContextWrapper iiil1IIl(LayoutInflater baseInflater, Fragment fragment) {
        return createContextWrapper(baseInflater, fragment);
    }

    /** findActivity */
    public static Context Ilii11ll(Context context) {
        return findActivity(context);
    }
}
