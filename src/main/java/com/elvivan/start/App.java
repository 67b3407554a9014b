package com.elvivan.start;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.entrance.activity.HotSplashActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.util.AppInitUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import me.charity.core.net.RxHttpConfig;

/**
 * The application: the Hilt root (through Hilt_App). At start it sets up MMKV, ARouter, the toasts
 * and the HTTP client (initHttp reads the server's base URL from its setting), starts the SDKs when
 * the agreement was accepted on an earlier run, and it brings up the hot splash when the app comes
 * back from the background.
 */
public class App extends Hilt_App {

    static final String HOT_SPLASH_PATH = "/app/entrance/HotSplashActivity";

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouter.init(this);
        ToastUtils.init(this);
        RxHttpConfig.INSTANCE.initHttp(this);
        // The SDKs start only after the user has accepted the agreement: on the splash the first
        // time, here on every later start.
        if (UserPrefs.isAcceptAgreement()) {
            AppInitUtil.initSdks(this);
        }
        registerActivityLifecycleCallbacks(new HotSplashCallbacks());
    }

    /**
     * Counts the started activities. When the count comes back from zero after the app has been
     * in the background for at least UserPrefs.hotSplashADShowTime seconds, and the server allows
     * the hot-start splash (UserPrefs.isHotSplashADShow, only after the agreement was accepted),
     * HotSplashActivity is opened over the activity that came back.
     */
    static final class HotSplashCallbacks implements ActivityLifecycleCallbacks {
        private int started;
        private long backgroundSince = -1;

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0 && backgroundSince >= 0) {
                long seconds = (SystemClock.elapsedRealtime() - backgroundSince) / 1000;
                backgroundSince = -1;
                if (!(activity instanceof SplashActivity) && !(activity instanceof HotSplashActivity)
                        && UserPrefs.isAcceptAgreement() && UserPrefs.isHotSplashADShow()
                        && seconds >= UserPrefs.getHotSplashADShowTime()) {
                    ARouter.getInstance().build(HOT_SPLASH_PATH).navigation(activity);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0 && !activity.isChangingConfigurations()) {
                backgroundSince = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
