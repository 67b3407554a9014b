/* Replacement for blankj utilcode's LogUtils, under the app's name I1lilII_2 (the members this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class I1lilII_2 {
    private I1lilII_2() {
    }

    /** Debug line. */
    public static void iIi1(Object... contents) {
        LogUtils.log(Log.DEBUG, null, contents);
    }

    /** Info line. */
    public static void iIIIl1(Object... contents) {
        LogUtils.log(Log.INFO, null, contents);
    }

    /** Verbose line. */
    public static void ii1Iii(Object... contents) {
        LogUtils.log(Log.VERBOSE, null, contents);
    }

    /** Verbose line. */
    public static void iI1i1(Object... contents) {
        LogUtils.log(Log.VERBOSE, null, contents);
    }

    /** Verbose line. */
    public static void l1lli(Object... contents) {
        LogUtils.log(Log.VERBOSE, null, contents);
    }
}
