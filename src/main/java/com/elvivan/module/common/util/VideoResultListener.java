/*
 * Handles the result of PictureSelectorUtil.startSelectVideo, passing either only the first picked
 * video's resolved local path to the stored callback, with no duration check, or the failure text
 * to lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.hjq.toast.lii1_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class VideoResultListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultCallback onResultCallback;

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty list fails, and later items are ignored.
        if (result != null && result.size() > 0) {
            final String path = PictureSelectorUtil.resolveLocalPath(result.get(0));
            if (path != null && IIlIIi1Ii_2.lllIII(path) && onResultCallback != null) {
                onResultCallback.onResult(path);
            } else {
                lii1_2.IIliIl1I("视频获取失败");
            }
        } else {
            lii1_2.IIliIl1I("视频获取失败");
        }
    }

    /**
     * Cancelling sends nothing to the callback.
     */
    @Override
    public void onCancel() {

    }

    VideoResultListener(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }
}
