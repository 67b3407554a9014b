/* Replacement for blankj utilcode's SizeUtils, under the app's name lIl111Il_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

public final class lIl111Il_2 {
    private lIl111Il_2() {
    }

    /** Pixels to dp, rounded. */
    public static int l1lll1IlII(float px) {
        float density = IIlIlIllI1_2.li11il1I11().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
