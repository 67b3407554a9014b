/*
 * Shows a finished quadratic image. It shows result_image, and while the user holds originBtn it
 * swaps in origin_image. Share and save both go through downloadSourceFile, which sends non-VIP
 * users to the VIP centre; for others it downloads result_image into the external picture
 * directory, and handleResultFile then either shares the file or inserts it into the media store.
 * The sourceDownloaded flag lets later taps reuse a file that this activity instance downloaded.
 * Remake reopens the making page with the same bean.
 */
package com.elvivan.module.common.quadratic.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityQuadraticMakeResultBinding;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.ShareUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.l1I1i1_2;

import java.util.ArrayList;

import me.charity.core.ImageLoader;
import me.charity.core.aop.RequiresPermissions;
import me.charity.core.aop.TrackedClick;
import me.charity.core.base.activity.BaseBindingActivity;
import app.navigation.NavigationKt;

/**
 * 纯二次元照片结果页面
 */
@Route(path = "/art/QuadraticResultActivity")
public class QuadraticResultActivity extends BaseBindingActivity<ActivityQuadraticMakeResultBinding> {

    /**
     * onCreate finishes the page when this is null or when either of its image URLs is empty.
     */
    @Autowired(name = "data")
    QuadraticListBean mData;

    /**
     * Set to true only after a download in this activity instance succeeds; a file found at the
     * path before then is deleted and fetched again.
     */
    private boolean sourceDownloaded = false;

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserPrefs.isAllowRecording() &&
                !UserPrefs.isKolAllowRecording()) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings unless one of
            // the two recording permissions is on.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // This guard must come before initView, because initView and the downloads read
        // origin_image and result_image.
        if (mData == null || TextUtils.isEmpty(mData.origin_image) || TextUtils.isEmpty(mData.result_image)) {
            lii1_2.IIliIl1I("数据异常");
            finish();
            // The return stops initView from running on an activity that is already finishing.
            return;
        }
        initView();
    }

    private void initView() {
        // addTrackerPageName attaches page_name to this page's tracking data.
        Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), QuadraticResultActivity::addTrackerPageName);
        Tracker.lil1l(this, "ai_immersion_result_show");

        setOnClickListeners(binding.close, binding.share, binding.save, binding.more, binding.remake);

        ImageLoader.with(this).load(mData.result_image).into(binding.resultImage);
        ImageLoader.with(this).load(mData.origin_image).into(binding.originImage);

        //默认隐藏原图
        binding.originImage.setVisibility(View.GONE);

        binding.originBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switchImageOnTouch(event);
                // Returning true consumes ACTION_DOWN, which is what lets the later ACTION_UP and
                // ACTION_CANCEL events reach this listener.
                return true;
            }
        });
    }

    /**
     * Pressing shows the original image; lifting the finger or cancelling the touch shows the
     * result again; other actions, such as ACTION_MOVE, change nothing.
     */
    private void switchImageOnTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                binding.resultImage.setVisibility(View.GONE);
                binding.originImage.setVisibility(View.VISIBLE);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                binding.resultImage.setVisibility(View.VISIBLE);
                binding.originImage.setVisibility(View.GONE);
                break;
            }
        }
    }

    @RequiresPermissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void downloadSourceFile(boolean isShare, QuadraticListBean bean) {
        // Non-VIP users stop here after the navigation, so no file work or loading message happens
        // for them.
        if (!UserPrefs.isVip()) {
            //跳转VIP充值页
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "imagetoimage_result");
            NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        // The path depends only on result_image, so share and save use the same file.
        String fullPath = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(bean.result_image);
        // If the file already exists but was not downloaded in this activity instance, it is
        // deleted and downloaded again.
        if (IIlIIi1Ii_2.lllIII(fullPath)) {
            if (sourceDownloaded) {
                handleResultFile(fullPath, isShare);
                return;
            } else {
                IIlIIi1Ii_2.delete(fullPath);
            }
        }
        if (isShare) {
            // Sharing shows the loading view with empty text, and saving shows "下载中".
            showLoadingMessage("");
        } else {
            showLoadingMessage("下载中");
        }
        // Downloads result_image to fullPath; on success onFileDownloaded receives the saved path,
        // and on error onDownloadError runs.
        rxhttp.wrapper.param.liiilIll_2.ii11lI1l(bean.result_image).l1I1i1(fullPath).to(l1I1i1_2.lill11(this)).ii1ii11iI(
                path -> {
                    onFileDownloaded(isShare, path);
                },
                throwable -> {
                    onDownloadError(isShare, throwable);
                }
        );
    }

    private void onDownloadError(boolean isShare, Throwable throwable) {
        // Passing null makes handleResultFile close the loading view and report failure for the
        // requested action.
        handleResultFile(null, isShare);
    }

    private void onFileDownloaded(boolean isShare, String path) {
        // The flag is set before the file is handled, so the next share or save skips the
        // download.
        sourceDownloaded = true;
        handleResultFile(path, isShare);
    }

    private void handleResultFile(String path, boolean isShare) {
        // Runs before the path check, so the loading view closes on every outcome, including
        // failure.
        dismissLoading();
        String action = isShare ? "分享" : "保存";
        // For example, a save with a null path reports "保存失败" and returns.
        if (TextUtils.isEmpty(path)) {
            lii1_2.IIliIl1I(action + "失败");
            return;
        }
        if (isShare) {
            ArrayList<String> whiteList = new ArrayList<>();
            whiteList.add(path);
            // Shares a list that holds only the single downloaded file.
            ShareUtil.shareFiles(this, whiteList);
        } else {
            // The boolean returned by insertImageFile decides whether the success or failure text
            // is shown.
            boolean result = MediaStoreUtils.insertImageFile(this, path);
            if (result) {
                lii1_2.IIliIl1I(action + "成功");
            } else {
                lii1_2.IIliIl1I(action + "失败");
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @TrackedClick
    @Override
    public void onClick(@NonNull View view) {
        final int viewId = view.getId();
        if (viewId == R.id.close) {
            Tracker.lil1l(this, "ai_immersion_result_back_click");
            //退出
            finish();
        } else if (viewId == R.id.share) {
            Tracker.lil1l(this, "ai_immersion_result_share_click");
            downloadSourceFile(true, mData);
        } else if (viewId == R.id.save) {
            Tracker.lil1l(this, "ai_immersion_result_save_click");
            downloadSourceFile(false, mData);
        } else if (viewId == R.id.more) {
            Tracker.lil1l(this, "ai_immersion_result_more_click");
            Bundle bundle = new Bundle();
            // Opens the main activity with select_tab set to 5.
            bundle.putInt("select_tab", 5);
            NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, false);
        } else if (viewId == R.id.remake) {
            Tracker.lil1l(this, "ai_immersion_result_reform_click");
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mData);
            // Remake sends the same bean back to the making page.
            NavigationKt.navigateFromActivity(this, "/art/QuadraticMakingActivity", bundle, true);
        }
    }

    /**
     * Used as a method reference in initView to add page_name = "ai_immersion_result".
     */
    private static void addTrackerPageName(com.dylanc.tracker.iIi1_2 it) {
        it.ii1ii11iI("page_name", "ai_immersion_result");
    }
}
