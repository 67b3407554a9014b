/* Replacement for blankj utilcode's ColorUtils (the member this app calls), kept in stubs/. */
package com.blankj.utilcode.util;

import androidx.core.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(IIlIlIllI1_2.li11il1I11(), colorRes);
    }
}
