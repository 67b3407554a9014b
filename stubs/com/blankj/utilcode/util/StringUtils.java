/* Replacement for blankj utilcode's StringUtils (the member this app calls), kept in stubs/. */
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String getString(int resId) {
        return IIlIlIllI1_2.li11il1I11().getString(resId);
    }
}
