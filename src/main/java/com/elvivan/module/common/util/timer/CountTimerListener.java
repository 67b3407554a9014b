package com.elvivan.module.common.util.timer;

/**
 * 正计时回调. Both methods have empty defaults.
 */
public interface CountTimerListener {

    /** Once when the timer starts, with the seconds counted so far (0). */
    default void onStart(long seconds) {
    }

    /** Once per period, with the milliseconds counted since start. */
    default void onTick(long millis) {
    }
}
