/* Replacement for blankj utilcode's ActivityUtils, under the app's name li11il1I11_2 (the members this app calls),
 * kept in stubs/. */
package com.blankj.utilcode.util;

import android.app.Activity;

public final class li11il1I11_2 {
    private li11il1I11_2() {
    }

    /** The top activity. */
    public static Activity iIII() {
        return ActivityUtils.getTopActivity();
    }

    /** Finishes every activity but the newest (the login screen calls it after a logout). */
    public static void l1lli() {
        ActivityUtils.finishAllButTop();
    }

    /** Finishes all activities (second back press: leave the app). */
    public static void lIl111Il() {
        ActivityUtils.finishAllActivities();
    }
}
