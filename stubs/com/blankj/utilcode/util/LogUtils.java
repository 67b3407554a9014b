/* Replacement for blankj utilcode's LogUtils (the members this app calls), kept in stubs/. Each call joins its
 * arguments into one android.util.Log line, tagged with the calling class unless a tag is given. */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    private LogUtils() {
    }

    /** Debug line. */
    public static void iIi1(Object... contents) {
        log(Log.DEBUG, null, contents);
    }

    /** Info line. */
    public static void iIIIl1(Object... contents) {
        log(Log.INFO, null, contents);
    }

    /** Verbose line. */
    public static void iI1i1(Object... contents) {
        log(Log.VERBOSE, null, contents);
    }

    /** Verbose line. */
    public static void ii1Iii(Object... contents) {
        log(Log.VERBOSE, null, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, null, contents);
    }

    public static void iTag(String tag, Object... contents) {
        log(Log.INFO, tag, contents);
    }

    static void log(int priority, String tag, Object[] contents) {
        if (tag == null) {
            tag = callerTag();
        }
        StringBuilder sb = new StringBuilder();
        if (contents == null) {
            sb.append("null");
        } else {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                Object o = contents[i];
                sb.append(o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o));
            }
        }
        Log.println(priority, tag, sb.toString());
    }

    /** Simple name of the first class on the stack outside this package. */
    private static String callerTag() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (!cls.startsWith("com.blankj.utilcode.util.")) {
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }
}
