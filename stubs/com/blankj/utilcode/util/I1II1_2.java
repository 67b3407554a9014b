/* Replacement for blankj utilcode's ColorUtils, under the app's name I1II1_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

public final class I1II1_2 {
    private I1II1_2() {
    }

    /** The colour resource as a colour int. */
    public static int li11il1I11(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
