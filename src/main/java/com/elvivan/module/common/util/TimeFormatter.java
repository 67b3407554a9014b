/*
 * Formats a duration in seconds as mm:ss, or hh:mm:ss from one hour on, treating negatives as 0.
 */
package com.elvivan.module.common.util;

import java.util.Locale;

/**
 * 时长格式化：秒数显示成 “mm:ss”，满一小时显示成 “hh:mm:ss”
 */
public class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // 3725 s gives 1 h, 2 min, 5 s, shown as "01:02:05"; 59 s gives "00:59".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
