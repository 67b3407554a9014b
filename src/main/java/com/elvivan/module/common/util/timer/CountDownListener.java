package com.elvivan.module.common.util.timer;

/**
 * 倒计时回调. Every method has an empty default, so a listener overrides only what it needs. The
 * long arguments are the milliseconds still left, except onStart, which gets the whole length.
 */
public interface CountDownListener {

    default void onStart(long timeLength) {
    }

    /** Once at the start and then once per interval, with the milliseconds left. */
    default void onTick(long millisUntilFinished) {
    }

    /** Called right after onTick with the same value; some screens listen to this name. */
    default void onMillisFly(long millisFly) {
    }

    /** The lifecycle paused the timer. */
    default void onPause(long timeLength) {
    }

    /** The lifecycle resumed the timer. */
    default void onResume(long timeLength) {
    }

    /** cancel() stopped the timer before the end; onFinish is not called then. */
    default void onStop(long timeLength) {
    }

    default void onFinish() {
    }
}
