/* Replacement for blankj utilcode's ScreenUtils (the members this app calls), kept in stubs/. Sizes come from the
 * default display. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return realSize().x;
    }

    /** Screen width in pixels. */
    public static int lil1l() {
        return getScreenWidth();
    }

    /** Full screen size (with the system bars). */
    static Point realSize() {
        Point p = new Point();
        display().getRealSize(p);
        return p;
    }

    /** Size of the app's area (without the navigation bar). */
    static Point appSize() {
        Point p = new Point();
        display().getSize(p);
        return p;
    }

    private static Display display() {
        WindowManager wm = (WindowManager) IIlIlIllI1_2.li11il1I11().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }
}
