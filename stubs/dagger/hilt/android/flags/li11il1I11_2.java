/* Scrambled name of Hilt's FragmentGetContextFix (as the generated fragment bases call it), kept in stubs/:
   hands on to the real Hilt 2.42 FragmentGetContextFix. */
package dagger.hilt.android.flags;

import android.content.Context;

public final class li11il1I11_2 {

    private li11il1I11_2() {
    }

    /** isFragmentGetContextFixDisabled */
    public static boolean li11il1I11(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
