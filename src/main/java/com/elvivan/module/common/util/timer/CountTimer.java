/*
 * Counts up from start(), posting a tick every period milliseconds on a main-looper Handler and
 * giving the listener the milliseconds elapsed since start. The tick Runnable posts itself again
 * while running is true; cancel clears the flag and removes pending posts. When the context is a
 * LifecycleOwner, start registers the timer as an observer so that ON_DESTROY cancels it.
 */
package com.elvivan.module.common.util.timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 正计时: after start() it calls back every period milliseconds on the main thread until
 * cancel(). When the context is a LifecycleOwner (an activity) it is cancelled at ON_DESTROY.
 */
public class CountTimer implements LifecycleEventObserver {

    private final long period;
    private final Lifecycle lifecycle;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountTimerListener listener;
    private boolean running;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (listener != null) {
                // Elapsed time is read from the clock rather than counted in ticks, so late posts
                // do not make it drift; period 1000 gives values near 1000, 2000 and so on.
                listener.onTick(SystemClock.elapsedRealtime() - startTime);
            }
            // The listener may have cancelled the timer.
            if (running) {
                handler.postDelayed(this, period);
            }
        }
    };

    public CountTimer(Context context, long period) {
        this.period = period;
        this.lifecycle = context instanceof LifecycleOwner ? ((LifecycleOwner) context).getLifecycle() : null;
    }

    public void setListener(CountTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing pending ticks first makes a second start begin again from zero instead of
        // running two chains at once.
        handler.removeCallbacks(tick);
        running = true;
        startTime = SystemClock.elapsedRealtime();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        if (listener != null) {
            listener.onStart(0);
        }
        // The listener may have cancelled inside onStart; then nothing is posted. The first tick
        // comes one period after start, not at once.
        if (running) {
            handler.postDelayed(tick, period);
        }
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }
}
