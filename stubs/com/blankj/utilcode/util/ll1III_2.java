/* Replacement for blankj utilcode's BarUtils, under the app's name ll1III_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ll1III_2 {
    private ll1III_2() {
    }

    /** Status bar height in pixels (0 if the system names none). */
    public static int lII1lll() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
