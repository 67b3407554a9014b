/* Replacement for blankj utilcode's TimeUtils, under the app's name Iil1I1Il_2 (the members this app calls), kept
 * in stubs/. */
package com.blankj.utilcode.util;

import java.util.Date;

public final class Iil1I1Il_2 {
    private Iil1I1Il_2() {
    }

    /** Now, in milliseconds. */
    public static long I1lilII() {
        return System.currentTimeMillis();
    }

    /** The date in the given pattern. */
    public static String iiil1IIl(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }
}
