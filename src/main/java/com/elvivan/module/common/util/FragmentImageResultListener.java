/*
 * Handles the result of the plain image picker from PictureSelectorUtil.startGallery(Fragment,
 * ...), which has no crop or camera, and sends either the first item's resolved local path to the
 * stored callback or the failure text to lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.hjq.toast.lii1_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class FragmentImageResultListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultCallback onResultCallback;

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Items after the first are ignored, and a null or empty list fails.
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
     * Cancelling sends nothing.
     */
    @Override
    public void onCancel() {

    }

    FragmentImageResultListener(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }
}
