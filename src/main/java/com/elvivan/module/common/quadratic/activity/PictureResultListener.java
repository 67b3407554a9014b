/*
 * Receives PictureSelector camera results for the immersive activity. The first media's path is
 * resolved to a real file and copied with ImageFileSaver, and the copy is sent to
 * presenter.uploadReferenceImage. Every other outcome, including a cancel, leads back to the hint
 * animation when retryHintOnFail is set.
 */
package com.elvivan.module.common.quadratic.activity;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.util.ImageFileSaver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
    final QuadraticImmersiveActivity activity;

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            String path = result.get(0).getAvailablePath();
            if (PictureMimeType.isContent(path)) {
                File file = UriUtils.uri2File(Uri.parse(path));
                path = file != null ? file.getAbsolutePath() : null;
            }
            if (FileUtils.isFileExists(path)) {
                String desPath = ImageFileSaver.saveImage(activity, path);
                if (FileUtils.isFileExists(desPath)) {
                    activity.presenter.uploadReferenceImage(new File(desPath));
                    // Returning here skips the shared failure handling below, which is reached by
                    // an empty result, an unresolvable path or a failed copy.
                    return;
                }
            }
        }
        lii1_2.IIliIl1I("添加失败");
        if (activity.retryHintOnFail) {
            activity.scheduleHintAnimation();
        }
    }

    @Override
    public void onCancel() {
        if (activity.retryHintOnFail) {
            activity.scheduleHintAnimation();
        }
    }


    PictureResultListener(final QuadraticImmersiveActivity activity) {
        this.activity = activity;
    }

}
