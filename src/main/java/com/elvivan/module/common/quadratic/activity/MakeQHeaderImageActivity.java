/*
 * Screen that lets a VIP user pick or take a photo, copies it into private storage and hands that
 * copy's path to the crop screen. A click on the upload view sends non-VIP users to the VIP
 * center. For VIP users it shows a message while the stored background task state is 0 or 1, and
 * otherwise shows a popup whose two choices open the gallery or the camera. Both result callbacks
 * end in gotoCropPage with the private copy. A pulse AnimatorSet on the upload view is created
 * after layout and is paused, resumed and cancelled with the activity lifecycle.
 */
package com.elvivan.module.common.quadratic.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.ii11lI1l_2;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.iIi1_2;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.base.BaseNotifyBindingActivity;
import com.elvivan.module.common.databinding.ActivityMakeHeaderImageBinding;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.ImageFileSaver;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.MakeHeaderSelectedPhotoXPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;

import me.charity.core.aop.RequiresPermissions;
import me.charity.core.aop.TrackedClick;
import app.navigation.NavigationKt;
import app.navigation.PulseAnimationKt;

@Route(path = "/art/MakeQHeaderImageActivity")
public class MakeQHeaderImageActivity extends BaseNotifyBindingActivity<ActivityMakeHeaderImageBinding> {
    /**
     * Built on the first upload click and reused after that, so its listener is set only once.
     */
    private MakeHeaderSelectedPhotoXPopup photoPopup;
    /**
     * Null until the runnable posted in initView runs, and set back to null in onDestroy, which is
     * why every lifecycle method checks it for null.
     */
    private AnimatorSet animatorSet;

    @Override
    public boolean shouldUseImmersion() {
        return true;
    }

    private void initView() {
        // Registers setPageTrackParams as the callback that adds page_name to this page's tracking
        // params.
        Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), MakeQHeaderImageActivity::setPageTrackParams);
        Tracker.lil1l(this, "ai_avatar_generator_show");

        setOnClickListeners(binding.close,
                binding.uploadImage);
        // Posted to the view's queue so the pulse is built only after the upload view has been
        // laid out.
        binding.uploadImage.post(new Runnable() {
            @Override
            public void run() {
                animatorSet = PulseAnimationKt.pulse(binding.uploadImage);
            }
        });
    }

    private void showSelectPopup () {
        if (photoPopup == null) {
            photoPopup = new MakeHeaderSelectedPhotoXPopup(this);
            photoPopup.setListener(new MakeHeaderSelectedPhotoXPopup.PhotoChoiceListener() {
                @Override
                public void onPrimaryChoice() {
                    startGallery();
                }
                @Override
                public void onSecondaryChoice() {
                    startCamera();
                }
            });
        }
        // A new builder is made on each click, but it wraps the same cached popup instance.
        new XPopup.Builder(this)
                .asCustom(photoPopup)
                .show();
    }

    /**
     * Handles the gallery result, which arrives as a path string. The path is copied into the
     * private dir before cropping, and a failed copy shows the failure message.
     */
    private static class CropPathCallback implements PictureSelectorUtil.OnResultCallback {
        final MakeQHeaderImageActivity activity;

        private CropPathCallback(final MakeQHeaderImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(@NonNull String desPath) {
            String copy2PrivatePic = ImageFileSaver.copyToPrivateDir(activity, desPath);
            if (IIlIIi1Ii_2.lllIII(copy2PrivatePic)) {
                activity.gotoCropPage(copy2PrivatePic);
            } else {
                lii1_2.IIliIl1I("添加失败");
            }
        }
    }

    /**
     * Handles the camera result and uses only the first LocalMedia. An empty list, a null path or
     * a failed copy all fall through to the single failure message at the end.
     */
    private static class ImageResultCallback implements OnResultCallbackListener<LocalMedia> {
        final MakeQHeaderImageActivity activity;

        private ImageResultCallback(final MakeQHeaderImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                String path = media.getAvailablePath();
                // A content URI is not a file path, so it is resolved to a File first; a null file
                // leaves path null, and the next check rejects it.
                if (PictureMimeType.isContent(path)) {
                    File file = ii11lI1l_2.l1lll1IlII(Uri.parse(path));
                    path = file != null ? file.getAbsolutePath() : null;
                }
                if (IIlIIi1Ii_2.lllIII(path)) {
                    String copy2PrivatePic = ImageFileSaver.copyToPrivateDir(activity, path);
                    if (IIlIIi1Ii_2.lllIII(copy2PrivatePic)) {
                        activity.gotoCropPage(copy2PrivatePic);
                        // Returning here skips the failure message that every other path reaches.
                        return;
                    }
                }
            }
            lii1_2.IIliIl1I("添加失败");
        }

        /**
         * Cancelling the camera does nothing, and the user stays on this screen.
         */
        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onClick(final View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close) {
            finish();
        } else if (viewId == R.id.upload_image) {
            Tracker.lil1l(this, "ai_avatar_generator_upload_click");
            // Non-VIP users are tracked as a subscription entry and sent to the VIP center with
            // orderFrom=headimage instead of picking a photo.
            if (!UserPrefs.isVip()) {
                Tracker.lI1ll(this, tracker -> {
                    tracker.ii1ii11iI("subscribe_show", "ai_avatar_generator_upload_click")
                            .ii1ii11iI("subscribe_event", "ai_avatar_generator_upload_click");
                });
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom", "headimage");
                NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", bundle, false);
            } else {
                // The selection popup opens only when the stored state is neither 1 nor 0; in
                // those two states the user gets the other-drawing-in-progress message instead.
                if (UserPrefs.getBackgroundTaskState() != 1 && UserPrefs.getBackgroundTaskState() != 0) {
                    showSelectPopup();
                } else {
                    lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled and set to null, so the null checks in onPause and onResume skip it from then
        // on.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused here and resumed in onResume, so the pulse stops while the screen is not in the
        // foreground.
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animatorSet != null) {
            animatorSet.resume();
        }
    }

    private static void setPageTrackParams(iIi1_2 params) {
        params.ii1ii11iI("page_name", "ai_avatar_generator");
    }

    /**
     * The gallery and camera entry points list the same camera and storage permissions in this
     * annotation.
     */
    @RequiresPermissions({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void startGallery() {
        PictureSelectorUtil.startGallery(this, new CropPathCallback(this));
    }

    @RequiresPermissions({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void startCamera() {
        // Opens the camera for images only; the result comes back as a LocalMedia list in
        // ImageResultCallback.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new ImageResultCallback(this));
    }

    @TrackedClick
    final void gotoCropPage(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("image", filePath);
        NavigationKt.navigateFromActivity(this, "/art/MakeQHeaderImageCropImageActivity", bundle, false);
    }

    // Body that MakeHeaderImageClosure runs once its aspect lets the call proceed.
    static void openGalleryPicker(MakeQHeaderImageActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.startGallery();
    }
}
