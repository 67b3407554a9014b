/* Replacement for blankj utilcode's ActivityUtils (the members this app calls), kept in stubs/. Activities are
 * followed with the Application's lifecycle callbacks; those that existed before are read from ActivityThread. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps a list of activities, oldest first, under its own lock, seeded from ActivityThread's
 * records (paused ones placed before running ones) when IIlIlIllI1_2 first sees an Application.
 * The Application's lifecycle callbacks then keep it current: creation or resume moves an activity
 * to the end, and destruction removes it. getTopActivity returns the newest entry that is neither
 * finishing nor destroyed, or null when there is none. Readers iterate a copy taken under that
 * lock.
 */
public final class ActivityUtils {
    /** Oldest first; the last one is the top (most recently resumed or created). */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            toTop(activity);
        }

        @Override public void onActivityStarted(Activity activity) {
        }

        @Override public void onActivityResumed(Activity activity) {
            toTop(activity);
        }

        @Override public void onActivityPaused(Activity activity) {
        }

        @Override public void onActivityStopped(Activity activity) {
        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    };

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        IIlIlIllI1_2.li11il1I11();
        List<Activity> list = snapshot();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity a = list.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    public static void finishAllActivities() {
        IIlIlIllI1_2.li11il1I11();
        List<Activity> list = snapshot();
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }

    /** Finishes every activity but the top one. */
    static void finishAllButTop() {
        Activity top = getTopActivity();
        for (Activity a : snapshot()) {
            if (a != top) {
                a.finish();
            }
        }
    }

    /** Called by IIlIlIllI1_2 when it first sees an Application. */
    static void track(Application app) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
            ACTIVITIES.addAll(fromActivityThread());
        }
        app.unregisterActivityLifecycleCallbacks(CALLBACKS);
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    private static void toTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    private static List<Activity> snapshot() {
        synchronized (ACTIVITIES) {
            return new ArrayList<>(ACTIVITIES);
        }
    }

    /** The activities ActivityThread holds, the paused ones first, so that a running one ends up on top. */
    private static List<Activity> fromActivityThread() {
        List<Activity> paused = new ArrayList<>();
        List<Activity> running = new ArrayList<>();
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) f.get(thread);
            if (records == null) {
                return paused;
            }
            for (Object record : records.values()) {
                Field af = record.getClass().getDeclaredField("activity");
                af.setAccessible(true);
                Activity a = (Activity) af.get(record);
                if (a == null) {
                    continue;
                }
                if (isPaused(record)) {
                    paused.add(a);
                } else {
                    running.add(a);
                }
            }
        } catch (Exception e) {
            // no activities to add
        }
        paused.addAll(running);
        return paused;
    }

    private static boolean isPaused(Object record) {
        try {
            Field f = record.getClass().getDeclaredField("paused");
            f.setAccessible(true);
            return f.getBoolean(record);
        } catch (Exception e) {
            return false;
        }
    }
}
