/*
 * Handles the result of PictureSelectorUtil.startSelectVideoForNew: the first picked video's
 * resolved local path, duration, width and height go to OnResultForNewCallback when the path is
 * accepted, a callback exists and the duration is above zero; otherwise the failure text goes to
 * lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.hjq.toast.lii1_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class VideoDurationResultListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultForNewCallback onVideoResultCallback;

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            final String path = PictureSelectorUtil.resolveLocalPath(result.get(0));
            // Metadata is read before validation; a duration of 0 fails the check below, while
            // width and height are passed on as read.
            final long duration = result.get(0).getDuration();
            final int width = result.get(0).getWidth();
            final int height = result.get(0).getHeight();
            if (path != null && IIlIIi1Ii_2.lllIII(path) && onVideoResultCallback != null && duration>0) {
                onVideoResultCallback.onVideoResult(path,duration,width,height);
            } else {
                lii1_2.IIliIl1I("视频获取失败");
            }
        } else {
            lii1_2.IIliIl1I("视频获取失败");
        }
    }

    @Override
    public void onCancel() {

    }

    VideoDurationResultListener(PictureSelectorUtil.OnResultForNewCallback onVideoResultCallback) {
        this.onVideoResultCallback = onVideoResultCallback;
    }
}
