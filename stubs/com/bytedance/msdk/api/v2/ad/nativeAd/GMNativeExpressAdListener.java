/* Stand-in for ByteDance GroMore (not rebuilt): GMNativeExpressAdListener, the events of a rendered native ad. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
