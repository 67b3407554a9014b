/*
 * Turns a time in microseconds into a clock label, clamping negative times to zero and dropping
 * any fraction of a second.
 */
package com.elvivan.implement_module_norbezo.meis.base.utils;

import java.util.Locale;

/**
 * Formats engine times (microseconds) for display.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatTime(long timeUs) {
        // Example: 3,725,000,000 µs is 3725 s, which is 1 h 2 min 5 s and prints "1:02:05".
        long totalSeconds = Math.max(0, timeUs) / 1000000L;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
