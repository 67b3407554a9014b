/* Replacement for PictureSelector's selection model (the members the app calls), kept in stubs/: a single pick
   from the system picker (or camera), cropped by the crop engine if one is set. The picker's own looks (grid,
   span count, preview, image engine) have no counterpart in the system picker. */
package com.luck.picture.lib.basic;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionModel {

    private final Activity activity;
    private final Fragment fragment;
    private final boolean video;
    private final boolean camera;
    private CropFileEngine cropEngine;

    PictureSelectionModel(Activity activity, Fragment fragment, boolean video, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.video = video;
        this.camera = camera;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int spanCount) {
        return this;
    }

    /** The system picker picks one item, as SelectModeConfig.SINGLE asks. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean directReturn) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    /** Opens the system picker or camera; the listener gets the picked item, or onCancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        FragmentManager manager = fragment != null
                ? fragment.getChildFragmentManager()
                : ((FragmentActivity) activity).getSupportFragmentManager();
        PictureSelectorFragment picker = new PictureSelectorFragment();
        picker.setRequest(video, camera, cropEngine, listener);
        manager.beginTransaction().add(picker, PictureSelectorFragment.TAG).commitAllowingStateLoss();
    }
}
