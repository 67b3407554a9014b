/*
 * Handles the result of PictureSelectorUtil.startCameraGallery(Activity, ...), whose picker also
 * shows a camera entry: the first item's resolved local path goes to the stored callback, and
 * anything else sends the failure text to lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.hjq.toast.lii1_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class CameraImageResultListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultCallback onResultCallback;

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            final String path = PictureSelectorUtil.resolveLocalPath(result.get(0));
            // A null callback is treated like a failed path.
            if (path != null && IIlIIi1Ii_2.lllIII(path) && onResultCallback != null) {
                onResultCallback.onResult(path);
            } else lii1_2.IIliIl1I("图片获取失败");
        } else lii1_2.IIliIl1I("图片获取失败");
    }

    @Override
    public void onCancel() {

    }

    CameraImageResultListener(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }
}
