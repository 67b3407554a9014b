/*
 * Handles display events for HotSplashActivity's second ad. It writes adClicked and adShown back
 * into the activity and closes it on dismiss, show failure or skip.
 */
package com.elvivan.aipaint.entrance.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

class SplashAdListener implements GMSplashAdListener {
    final HotSplashActivity activity;

    @Override
    public void onAdClicked() {
        this.activity.adClicked = true;
    }

    @Override
    public void onAdDismiss() {
        I1lilII_2.iIIIl1("广告消失");
        // Unless the user left by clicking this ad, a dismiss closes the page at once.
        if (!this.activity.paused || !this.activity.adClicked) {
            this.activity.finishSplash(false);
            return;
        }
        // A return from this ad's landing page clears showSplashAgain, so onResume goes to the
        // main route instead of loading another ad.
        this.activity.showSplashAgain = false;
    }

    @Override
    public void onAdShow() {
        I1lilII_2.iIIIl1("广告展示");
        if (this.activity.hotAdManager.getSplashAd() == null) {
            return;
        }
        // adShown is set once, and only after the ad reports a non-null eCPM.
        if (!this.activity.adShown && this.activity.hotAdManager.getSplashAd().getShowEcpm() != null) {
            this.activity.adShown = true;
        }
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        I1lilII_2.iIIIl1("广告展示失败");
        this.activity.finishSplash(false);
    }

    @Override
    public void onAdSkip() {
        I1lilII_2.iIIIl1("广告跳过");
        this.activity.finishSplash(false);
    }

    SplashAdListener(HotSplashActivity hotSplashActivity) {
        this.activity = hotSplashActivity;
    }
}
