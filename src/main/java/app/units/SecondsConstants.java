/*
 * Interface fields are implicitly public static final, so these second counts are compile-time
 * constants.
 */
package app.units;

public interface SecondsConstants {
    int DAY_SECONDS = 86400;
    int HOUR_SECONDS = 3600;
    int ONE = 1;
    int MINUTE_SECONDS = 60;
}
