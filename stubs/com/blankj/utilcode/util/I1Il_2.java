/* Replacement for blankj utilcode's StringUtils, under the app's name I1Il_2 (the members this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

import android.text.TextUtils;

public final class I1Il_2 {
    private I1Il_2() {
    }

    /** Whether the text is null or empty. */
    public static boolean l1lll1IlII(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Whether both texts are equal (both null counts as equal). */
    public static boolean li11il1I11(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** The string resource. */
    public static String Ilii11ll(int resId) {
        return StringUtils.getString(resId);
    }
}
