/*
 * Handles load results for HotSplashActivity's second ad. A timeout or failure closes the
 * activity; a success shows the ad in the activity's adContainer.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

class SplashLoadCallback implements GMSplashAdLoadCallback {
    final HotSplashActivity activity;

    @Override
    public void onAdLoadTimeout() {
        I1lilII_2.iIIIl1("广告加载超时");
        this.activity.finishSplash(false);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        I1lilII_2.iIIIl1(adError.toString());
        this.activity.finishSplash(false);
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // There is no else branch, so a success with no ad object leads to no call here.
        if (this.activity.hotAdManager.getSplashAd() != null) {
            // loadingView becomes visible just before the ad is shown into adContainer.
            this.activity.binding.loadingView.setVisibility(View.VISIBLE);
            this.activity.hotAdManager.getSplashAd().showAd(this.activity.binding.adContainer);
        }
    }

    SplashLoadCallback(HotSplashActivity hotSplashActivity) {
        this.activity = hotSplashActivity;
    }
}
