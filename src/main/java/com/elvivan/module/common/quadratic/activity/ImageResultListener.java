/*
 * Handles the path returned by the PictureSelectorUtil picker. The image is copied with
 * ImageFileSaver.saveImage and the copy goes to the presenter for upload. On failure it reports
 * the error and, if the activity's retryHintOnFail is set, reschedules the hint animation.
 */
package com.elvivan.module.common.quadratic.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.util.ImageFileSaver;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

class ImageResultListener implements PictureSelectorUtil.OnResultCallback {
    final QuadraticImmersiveActivity activity;

    @Override
    public void onResult(@NonNull String desPath) {
        String path = ImageFileSaver.saveImage(activity, desPath);
        // Only a saved file that exists is uploaded; anything else takes the failure branch.
        if (FileUtils.isFileExists(path)) {
            activity.presenter.uploadReferenceImage(new File(path));
        } else {
            lii1_2.IIliIl1I("添加失败");
            if (activity.retryHintOnFail) {
                activity.scheduleHintAnimation();
            }
        }
    }

    ImageResultListener(final QuadraticImmersiveActivity activity) {
        this.activity = activity;
    }

}
