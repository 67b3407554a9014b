/*
 * Handles the result of the activity gallery picker from
 * PictureSelectorUtil.startGallery(Activity, ...): the first item is resolved to a local path and
 * sent to the stored callback, and otherwise the failure text goes to lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.hjq.toast.lii1_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class ActivityImageResultListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultCallback onResultCallback;

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty list fails, and any items after the first are ignored.
        if (result != null && result.size() > 0) {
            final String path = PictureSelectorUtil.resolveLocalPath(result.get(0));
            if (path != null && IIlIIi1Ii_2.lllIII(path) && onResultCallback != null) {
                onResultCallback.onResult(path);
            } else {
                lii1_2.IIliIl1I("图片获取失败");
            }
        } else {
            lii1_2.IIliIl1I("图片获取失败");
        }
    }

    /**
     * Cancelling reaches neither the callback nor the failure text.
     */
    @Override
    public void onCancel() {

    }

    ActivityImageResultListener(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }
}
