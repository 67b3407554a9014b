/* Replacement for blankj utilcode's AppUtils, under the app's name Ilii11ll_2 (the members this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

public final class Ilii11ll_2 {
    private Ilii11ll_2() {
    }

    /** The app's version code. */
    public static int iI1I1() {
        return AppUtils.getAppVersionCode();
    }

    /** The app's version name. */
    public static String ii1Iii() {
        return AppUtils.getAppVersionName();
    }

    /** What the apk file at the path says about itself, or null. */
    public static AppUtils.AppInfo iiil1IIl(String apkPath) {
        return AppUtils.iiil1IIl(apkPath);
    }

    /** Whether the package is installed. */
    public static boolean iiIIiIIi(String packageName) {
        return AppUtils.iiIIiIIi(packageName);
    }

    /** Starts the package's launcher activity. */
    public static void IlliIllI1(String packageName) {
        AppUtils.IlliIllI1(packageName);
    }

    /** Opens the system installer for the apk file. */
    public static void iiiIl111(String apkPath) {
        AppUtils.iiiIl111(apkPath);
    }
}
