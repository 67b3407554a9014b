package com.elvivan.gromore;

import android.app.Activity;
import android.content.res.Configuration;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * GroMore 插全屏广告: loads one interstitial slot (portrait, muted) and reports through the load
 * callback; the caller shows getInterstitialAd() once it is cached.
 */
public class GMInterstitialFullADManager {

    private final Activity activity;
    private GMInterstitialFullAd interstitialAd;
    private GMInterstitialFullAdLoadCallback loadCallback;

    public GMInterstitialFullADManager(Activity activity) {
        this.activity = activity;
    }

    public void setLoadCallback(GMInterstitialFullAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /** The ad of the last load call, or null before the first. */
    public GMInterstitialFullAd getInterstitialAd() {
        return interstitialAd;
    }

    /** Loads the slot adUnitId; each call replaces the previous ad. */
    public void load(String adUnitId) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(600, 600)
                .setMuted(true)
                .setVolume(0f)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setBidNotify(true)
                .build();
        interstitialAd = new GMInterstitialFullAd(activity, adUnitId);
        interstitialAd.loadAd(adSlot, loadCallback);
    }
}
