/* Stand-in for ByteDance GroMore (not rebuilt): GMDislikeCallback, the "dislike" menu of a native ad. */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
