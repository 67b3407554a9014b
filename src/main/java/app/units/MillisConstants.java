/*
 * Millisecond lengths of common time units as int constants, plus a source-retention annotation
 * that the compiler discards.
 */
package app.units;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MillisConstants {
    /**
     * 86,400,000 fits in an int, but multiplying it by 25 or more in int arithmetic overflows.
     */
    public static final int DAY_MILLIS = 86400000;
    public static final int HOUR_MILLIS = 3600000;
    public static final int MINUTE_MILLIS = 60000;
    public static final int ONE = 1;
    public static final int SECOND_MILLIS = 1000;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeSourceRetention {
    }
}
