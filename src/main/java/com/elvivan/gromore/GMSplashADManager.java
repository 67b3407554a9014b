package com.elvivan.gromore;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.annotation.DimenRes;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * GroMore 开屏广告: loads one splash slot and reports through the callbacks set beforehand. The ad
 * fills the screen width and the screen height less the bottom logo area.
 */
public class GMSplashADManager {

    /** How long GroMore may take to fill the slot, in milliseconds. */
    private static final int LOAD_TIMEOUT = 3000;

    private final Activity activity;
    private GMSplashAd splashAd;
    private GMSplashAdLoadCallback loadCallback;
    private GMSplashAdListener adListener;

    public GMSplashADManager(Activity activity) {
        this.activity = activity;
    }

    public void setLoadCallback(GMSplashAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setAdListener(GMSplashAdListener adListener) {
        this.adListener = adListener;
    }

    /** The ad of the last loadAd call, or null before the first. */
    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    /**
     * Loads the slot adUnitId; bottomHeightRes is the height kept free below the ad (the logo bar).
     * Each call replaces the previous ad.
     */
    public void loadAd(String adUnitId, @DimenRes int bottomHeightRes) {
        if (splashAd != null) {
            splashAd.destroy();
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int height = metrics.heightPixels - activity.getResources().getDimensionPixelSize(bottomHeightRes);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(metrics.widthPixels, Math.max(height, 0))
                .setTimeOut(LOAD_TIMEOUT)
                .setBidNotify(true)
                .build();
        splashAd = new GMSplashAd(activity, adUnitId);
        splashAd.setAdSplashListener(adListener);
        splashAd.loadAd(adSlot, loadCallback);
    }
}
