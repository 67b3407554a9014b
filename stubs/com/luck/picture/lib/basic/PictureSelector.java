/* Replacement for PictureSelector's PictureSelector (the members the app calls), kept in stubs/: no picker screen
   of its own; the selection model opens the system picker or camera (see PictureSelectorFragment). */
package com.luck.picture.lib.basic;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;

public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** The system picker for images (SelectMimeType.ofImage()) or videos (ofVideo()). */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, fragment, selectMimeType == SelectMimeType.TYPE_VIDEO, false);
    }

    /** The system camera, taking a photo (ofImage()) or a video (ofVideo()). */
    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(activity, fragment, selectMimeType == SelectMimeType.TYPE_VIDEO, true);
    }
}
