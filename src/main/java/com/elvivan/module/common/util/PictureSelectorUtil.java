/*
 * Opens PictureSelector pickers for a single image or video from a fragment or an activity, and
 * routes the chosen item through a separate listener class for each entry point. Each method
 * builds the same config: minimum one item, a four-column grid, single selection, preview, and
 * direct return on a single pick. They differ only in media type, camera entry, optional crop and
 * listener. The listeners call resolveLocalPath to turn the first picked item into a usable file
 * path, then call OnResultCallback or OnResultForNewCallback. Entry points that show the camera
 * entry list CAMERA in their permission annotation in addition to the storage permissions.
 */
package com.elvivan.module.common.util;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.ii11lI1l_2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import me.charity.core.aop.RequiresPermissions;

public class PictureSelectorUtil {

    @RequiresPermissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startGallery(Fragment fragment, int width, int height, OnResultCallback onResultCallback) {
        // With a crop engine set, the picked image passes through CropEngine before
        // CropImageResultListener sees it; width and height only set the crop ratio, not the
        // output pixel size.
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false) // 关闭默认拍照
                .setCropEngine(new CropEngine(width, height))
                .forResult(new CropImageResultListener(onResultCallback));
    }

    /**
     * CAMERA is listed here because this picker shows the camera entry through
     * isDisplayCamera(true).
     */
    @RequiresPermissions({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startCameraGallery(Fragment fragment, OnResultCallback onResultCallback) {
        // 拍照跟相册
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(true) // 打开默认拍照
                .forResult(new FragmentCameraImageResultListener(onResultCallback));
    }

    /**
     * Same as the cropping overload but without a crop engine, so the picked image reaches
     * FragmentImageResultListener uncropped.
     */
    @RequiresPermissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startGallery(Fragment fragment, OnResultCallback onResultCallback) {
        // 无拍照 仅图片
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new FragmentImageResultListener(onResultCallback));
    }

    /**
     * Activity counterpart of the fragment overload above, with results going to
     * ActivityImageResultListener.
     */
    @RequiresPermissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startGallery(Activity activity, OnResultCallback onResultCallback) {
        // 无拍照 仅图片
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new ActivityImageResultListener(onResultCallback));
    }

    /**
     * Activity counterpart of startCameraGallery(Fragment, ...), reporting through
     * CameraImageResultListener.
     */
    @RequiresPermissions({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startCameraGallery(Activity activity, OnResultCallback onResultCallback) {
        // 拍照跟相册
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(true) // 打开默认拍照
                .forResult(new CameraImageResultListener(onResultCallback));
    }

    @RequiresPermissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startSelectVideo(Activity activity, OnResultCallback onResultCallback) {
        // Video picker whose listener reports only the path, so duration and size are dropped.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new VideoResultListener(onResultCallback));
    }

    @RequiresPermissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public static void startSelectVideoForNew(Activity activity, OnResultForNewCallback onResultCallback) {
        // Same picker as startSelectVideo, but VideoDurationResultListener also reports duration,
        // width and height, and rejects items whose duration is not above zero.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new VideoDurationResultListener(onResultCallback));
    }

    /**
     * Returns a path that IIlIIi1Ii_2.lllIII accepts, or null. Content URIs go through
     * ii11lI1l_2.l1lll1IlII, and a null file from that call yields null. For example, a
     * non-content path is passed on unchanged if accepted, while a content URI yields the
     * resulting File's absolute path. A null media throws NullPointerException.
     */
    public static String resolveLocalPath(LocalMedia media) {
        final String path = media.getAvailablePath();
        final String finalPath;
        // content URIs are resolved to a local file first
        if (PictureMimeType.isContent(path)) {
            final File file = ii11lI1l_2.l1lll1IlII(Uri.parse(path));
            if (file == null) return null;
            finalPath = file.getAbsolutePath();
        } else {
            finalPath = path;
        }
        // Both branches meet this final check, so callers get either an accepted path or null.
        if (IIlIIi1Ii_2.lllIII(finalPath)) return finalPath;
        return null;
    }

    /**
     * Callback for startSelectVideoForNew, called only with a duration above zero; width and
     * height are passed without any check.
     */
    public interface OnResultForNewCallback {
        void onVideoResult(@NonNull String videoPath, long videoDuration, int videoWidth,int videoHeight);
    }

    /**
     * Callback for every image picker and for startSelectVideo; the path it receives has already
     * passed resolveLocalPath.
     */
    public interface OnResultCallback {
        void onResult(@NonNull String imagePath);
    }
}
