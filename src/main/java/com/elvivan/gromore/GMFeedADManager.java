package com.elvivan.gromore;

import android.app.Activity;

import androidx.annotation.DimenRes;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * GroMore 原生模板（信息流）广告: loads one express ad of the given width and reports through the
 * load callback; the caller renders the ad it gets.
 */
public class GMFeedADManager {

    /** The feed slot used when the caller names none. */
    private static final String DEFAULT_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    private final Activity activity;
    private GMUnifiedNativeAd nativeAd;
    private GMNativeAdLoadCallback loadCallback;

    public GMFeedADManager(Activity activity) {
        this.activity = activity;
    }

    public void setLoadCallback(GMNativeAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /** Loads one ad of slot adUnitId, widthRes wide (height adapts); each call replaces the previous load. */
    public void loadNativeAd(String adUnitId, @DimenRes int widthRes) {
        load(adUnitId, activity.getResources().getDimensionPixelSize(widthRes));
    }

    /** Loads one ad of the default feed slot, as wide as the screen. */
    public void loadFeedAd(GMNativeAdLoadCallback callback) {
        setLoadCallback(callback);
        load(DEFAULT_AD_UNIT_ID, activity.getResources().getDisplayMetrics().widthPixels);
    }

    private void load(String adUnitId, int widthPx) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(widthPx, 0)
                .setMuted(true)
                .setVolume(0f)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        nativeAd = new GMUnifiedNativeAd(activity, adUnitId);
        nativeAd.loadAd(adSlot, loadCallback);
    }

}
