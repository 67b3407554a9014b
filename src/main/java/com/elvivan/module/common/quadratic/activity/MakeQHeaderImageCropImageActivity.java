/*
 * Crop screen that shows a square uCrop fragment for the path passed under image, uploads the
 * cropped PNG through the presenter and then opens the making screen with the result. onCreate
 * finishes at once when no path arrived. The OK button calls cropAndSaveImage, and uCrop reports
 * back in onCropFinish, which calls presenter.uploadImage. The presenter answers through
 * onImageUploaded. Close and cancel just finish the screen.
 */
package com.elvivan.module.common.quadratic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.databinding.ActivityMakeHeadimageCropBinding;
import com.elvivan.module.common.quadratic.presenter.ImageUploadPresenter;
import com.elvivan.module.common.util.AppDirectories;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.util.LinkedList;

import contract.ImageUploadContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.TrackedClick;
import app.navigation.NavigationKt;

@Route(path = "/art/MakeQHeaderImageCropImageActivity")
@AndroidEntryPoint
public class MakeQHeaderImageCropImageActivity extends BaseMvpBindingActivity<ActivityMakeHeadimageCropBinding, ImageUploadContract.UploadView, ImageUploadPresenter>
        implements ImageUploadContract.UploadView, UCropFragmentCallback {
    private UCropFragment cropFragment;
    @Autowired(name = "image")
    String cropImagePath;
    @Override
    public boolean shouldUseImmersion() {
        return true;
    }

    @Override
    public void loadingProgress(boolean display) {

    }

    @Override
    public void onImageUploaded(String url, String imageId, String filePath) {
        // An empty image id counts as a failed upload even if a url came back.
        if (TextUtils.isEmpty(imageId)) {
            lii1_2.IIliIl1I("图片上传失败");
            return;
        }
        Bundle bundle = new Bundle();
        // Wraps the single uploaded image as item position 1, with the image id as uniqid, and
        // passes it to the making screen under the key data.
        MakeHeaderImageBean bean = new MakeHeaderImageBean();
        bean.uniqid = imageId;
        MakeHeaderImageBean.MakeHeaderImageItemBean temp = new MakeHeaderImageBean.MakeHeaderImageItemBean();
        temp.image = url;
        temp.position = 1;
        bean.paintimage_pixiv_info = new LinkedList<>();
        bean.paintimage_pixiv_info.add(temp);
        bundle.putSerializable("data", bean);
        // The last argument is true here, unlike the false passed by the other navigations in
        // these two screens.
        NavigationKt.navigateFromActivity(this, "/art/MakingHeaderImageActivity", bundle, true);
    }

    @TrackedClick
    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close || viewId == R.id.cancel) {
            finish();
        } else if (viewId == R.id.ok) {
            if (cropFragment != null) {
                // Null only when uCrop returned no fragment, and in that case OK does nothing.
                cropFragment.cropAndSaveImage();
            }
        }
    }

    private void initView() {
        setOnClickListeners(binding.cancel,
                binding.ok,
                binding.close);
        // A timestamped name keeps each crop output separate; the file name is appended directly
        // to the directory string.
        final String tempImagePath = AppDirectories.getInternalPictureTempDir()+ "CROP_" + System.currentTimeMillis() + ".png";
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(cropImagePath)), Uri.fromFile(new File(tempImagePath)));
        UCrop.Options options = new UCrop.Options();
        // Hidden controls, no free-style cropping and a 1:1 aspect ratio together fix the crop to
        // a square.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        uCrop.withOptions(options);
        cropFragment = uCrop.getFragment();
        if (cropFragment != null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            final int res = R.id.fragment_container;
            fragmentTransaction.add(res, cropFragment);
            fragmentTransaction.show(cropFragment);
            // Allows state loss, so the commit does not throw if the activity state has already
            // been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a source path there is nothing to crop, so the screen closes before initView
        // builds uCrop from that path.
        if (TextUtils.isEmpty(cropImagePath)) {
            lii1_2.IIliIl1I("数据异常");
            finish();
            return;
        }
        initView();
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        // A null result, an error code or missing data all close the screen with the crop-failed
        // message.
        if (result == null || result.mResultCode == UCrop.RESULT_ERROR || result.mResultData == null) {
            lii1_2.IIliIl1I("裁剪失败，请稍后重试");
            finish();
            return;
        }
        Intent data = result.mResultData;
        Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (resultUri == null) {
           lii1_2.IIliIl1I("裁剪失败，请稍后重试");
            finish();
            return;
        }
        // getPath gives the file path of the file URI that initView passed to uCrop as the
        // destination.
        String bathPath = resultUri.getPath();
        // The upload result comes back through onImageUploaded.
        presenter.uploadImage(bathPath);
    }
}
