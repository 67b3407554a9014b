/* Replacement for blankj utilcode's ThreadUtils (the members this app calls), kept in stubs/. One cached pool of
 * daemon threads for background work; results go back to the main thread through a Handler. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "utilcode-io-" + COUNT.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** The pool for background (io) work. */
    public static ExecutorService l1l1Ill1l() {
        return POOL;
    }

    /** Runs the task's work on the background pool and hands its result or error to the main thread. */
    public static <T> void iiiIl111(l1lll1IlII_2<T> task) {
        POOL.execute(() -> {
            try {
                T result = task.l1lll1IlII();
                runOnUiThread(() -> task.lii1(result));
            } catch (Throwable t) {
                runOnUiThread(() -> task.iIi1(t));
            }
        });
    }

    /** A background task: l1lll1IlII does the work, lii1 gets its result, iIi1 its error, lII1lll a cancel. */
    public abstract static class l1lll1IlII_2<T> {
        public abstract T l1lll1IlII() throws Throwable;

        public abstract void lii1(T result);

        public void iIi1(Throwable t) {
            Log.e("ThreadUtils", "task failed", t);
        }

        public void lII1lll() {
        }
    }
}
