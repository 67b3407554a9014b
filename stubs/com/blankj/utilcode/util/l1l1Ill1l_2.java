/* Replacement for blankj utilcode's ScreenUtils, under the app's name l1l1Ill1l_2 (the members this app calls),
 * kept in stubs/. */
package com.blankj.utilcode.util;

public final class l1l1Ill1l_2 {
    private l1l1Ill1l_2() {
    }

    /** Screen width in pixels. */
    public static int lil1l() {
        return ScreenUtils.realSize().x;
    }

    /** Screen height in pixels. */
    public static int l1lll1IlII() {
        return ScreenUtils.realSize().y;
    }

    /** Height of the app's area in pixels (the screen less the navigation bar). */
    public static int iiil1IIl() {
        return ScreenUtils.appSize().y;
    }
}
