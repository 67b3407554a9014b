/*
 * Starts uCrop from a fragment as PictureSelector's crop step, locking the frame to the ratio
 * given at construction and styling it with a dark toolbar and white widgets.
 */
package com.elvivan.module.common.util;

import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

class CropEngine implements CropFileEngine {

    final int aspectRatioX;
    final int aspectRatioY;

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setToolbarColor(Color.parseColor("#2E2E2E"));
        options.setStatusBarColor(Color.parseColor("#2E2E2E"));

        // The ratio is width to height, so CropEngine(16, 9) fixes a 16:9 frame, and the cropped
        // result goes to destinationUri.
        UCrop uCrop = UCrop.of(srcUri, destinationUri)
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .withOptions(options);
        // requireContext throws IllegalStateException once the fragment is detached.
        uCrop.start(fragment.requireContext(), fragment, requestCode);
    }

    CropEngine(int width, int height) {
        this.aspectRatioX = width;
        this.aspectRatioY = height;
    }
}
