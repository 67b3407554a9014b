/* Stand-in for ByteDance GroMore (not rebuilt): GMNativeAd, a loaded native ad; as no ad fills, none is ever made.
   Only the type is needed by the code. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMNativeAd {
    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void render();

    View getExpressView();

    void destroy();
}
