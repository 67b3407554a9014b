/* Replacement for blankj utilcode's Utils, under the app's name IIlIlIllI1_2 (the members this app calls), kept in
 * stubs/. The app never calls an init, so the Application is found through ActivityThread.currentApplication(). */
package com.blankj.utilcode.util;

import android.app.Application;

import java.lang.reflect.Method;

public final class IIlIlIllI1_2 {
    private static Method currentApplication;
    private static Application app;

    private IIlIlIllI1_2() {
    }

    /** The running Application; activity tracking starts the first time a given Application is seen. */
    public static synchronized Application li11il1I11() {
        Application current = null;
        try {
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            current = (Application) currentApplication.invoke(null);
        } catch (Exception e) {
            // keep the last known one
        }
        if (current != null && current != app) {
            app = current;
            ActivityUtils.track(current);
        }
        if (app == null) {
            throw new IllegalStateException("no Application yet");
        }
        return app;
    }
}
