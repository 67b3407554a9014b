package com.elvivan.module.common.util.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 倒计时: counts millisInFuture down on the main thread, calling back once per countDownInterval.
 * With a lifecycle it pauses on ON_PAUSE, goes on at ON_RESUME and is cancelled at ON_DESTROY; a
 * null lifecycle leaves it running until it ends or is cancelled.
 */
public class CountDownTimer implements LifecycleEventObserver {

    /** The per-tick form used by adapters: remaining milliseconds, then the end. */
    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    @Nullable
    private final Lifecycle lifecycle;
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CountDownListener countDownListener;
    private TickListener tickListener;

    private boolean running;
    private boolean paused;
    private boolean observing;
    /** elapsedRealtime at which the count reaches zero; valid while running and not paused. */
    private long endTime;
    private long remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || paused) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                unobserve();
                if (countDownListener != null) {
                    countDownListener.onFinish();
                }
                if (tickListener != null) {
                    tickListener.onFinish();
                }
                return;
            }
            remaining = left;
            if (countDownListener != null) {
                countDownListener.onTick(left);
                countDownListener.onMillisFly(left);
            }
            if (tickListener != null) {
                tickListener.onTick(left);
            }
            // A listener may have cancelled or restarted the timer during the callbacks.
            if (running && !paused) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public CountDownTimer(@Nullable Lifecycle lifecycle, long millisInFuture, long countDownInterval) {
        this.lifecycle = lifecycle;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public CountDownListener getCountDownListener() {
        return countDownListener;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    /** Starts (or restarts) from millisInFuture; the first tick comes at once. */
    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        paused = false;
        remaining = millisInFuture;
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        observe();
        if (countDownListener != null) {
            countDownListener.onStart(millisInFuture);
        }
        tick.run();
    }

    /** Ties the timer to its lifecycle and starts it, as start() does. */
    public void bindLifeCycle() {
        start();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        unobserve();
        if (!running) {
            return;
        }
        running = false;
        if (!paused) {
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
        }
        paused = false;
        if (countDownListener != null) {
            countDownListener.onStop(remaining);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE && running && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
            if (countDownListener != null) {
                countDownListener.onPause(remaining);
            }
        } else if (event == Lifecycle.Event.ON_RESUME && running && paused) {
            paused = false;
            endTime = SystemClock.elapsedRealtime() + remaining;
            if (countDownListener != null) {
                countDownListener.onResume(remaining);
            }
            tick.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }

    private void observe() {
        if (lifecycle != null && !observing) {
            observing = true;
            lifecycle.addObserver(this);
        }
    }

    private void unobserve() {
        if (lifecycle != null && observing) {
            observing = false;
            lifecycle.removeObserver(this);
        }
    }
}
