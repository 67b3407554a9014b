/* Replacement for blankj utilcode's PathUtils, under the app's name iiIIiIIi_2 (the members this app calls), kept
 * in stubs/. */
package com.blankj.utilcode.util;

import android.app.Application;

import java.io.File;

public final class iiIIiIIi_2 {
    private iiIIiIIi_2() {
    }

    /** The app's internal files directory. */
    public static String llI1i1I() {
        return IIlIlIllI1_2.li11il1I11().getFilesDir().getAbsolutePath();
    }

    /** The app's internal cache directory. */
    public static String IiIIIl1i1() {
        return IIlIlIllI1_2.li11il1I11().getCacheDir().getAbsolutePath();
    }

    /** The app's external files directory (the internal one when no external storage is mounted). */
    public static String iIi1() {
        Application app = IIlIlIllI1_2.li11il1I11();
        File dir = app.getExternalFilesDir(null);
        return (dir != null ? dir : app.getFilesDir()).getAbsolutePath();
    }
}
