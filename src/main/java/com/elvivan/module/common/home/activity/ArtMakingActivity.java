/*
 * Runs a screen that shows progress while a background service makes a picture, then shows the
 * result as one image, a four-tile grid or an original-versus-result comparison. onCreate picks a
 * flow from the routed beans: a staged preview bar that swaps blurred process images, or a linear
 * bar that stops partway. Two flags meet in checkProgressComplete. progressValue is set by the
 * staged bar and isResultReady by presenter callbacks, and the result appears only when both are
 * set. The two running tasks are progressAnimator and the carousel subscription timerDisposable;
 * each starter stops the one it replaces, and onDestroy stops both. Presenter replies arrive
 * through the MvpView methods, and onClick sends redo, save, wallpaper, upscale, stop and
 * fake-make taps to the matching flow.
 */
package com.elvivan.module.common.home.activity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.BitmapLoadCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ii1Iii_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.iIi1_2;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.ResultMjBean;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;
import com.elvivan.module.common.home.adapter.ArtTipsBannerAdapter;
import com.elvivan.module.common.home.adapter.MjResultAdapter;
import com.elvivan.module.common.home.presenter.PaintingHomePresenter;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.ImageDownloader;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.ShareUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.view.dialogimage.ImageViewerForAiPaintPopupView;
import com.elvivan.module.common.view.dialogimage.OnChoiceListener;
import com.elvivan.module.common.view.dialogimage.OnSrcViewUpdateListener;
import com.elvivan.module.common.view.dialogimage.PopupImageLoader;
import com.elvivan.module.common.wallpaper.LiveWallpaperSetter;
import com.elvivan.module.common.widget.dialog.DownloadImageXPopup;
import com.elvivan.module.common.widget.dialog.StopServiceXpopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.rxjava.rxlife.RxLife;

import app.api.AppConfig;

import dagger.hilt.android.AndroidEntryPoint;

import event.MessageEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.adapter.listener.OnItemClickListener;

import me.charity.core.ImageLoader;
import me.charity.core.aop.PermissionRequired;
import me.charity.core.aop.TrackedClick;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.ResourceExtensionsKt;

import mvp.contract.MvpView;

import popup.PopupItemClickListener;


import rxhttp.wrapper.param.RxHttp;

/**
 * Hilt injection runs through the generated base class, and ARouter opens the page at this route.
 * The class is its own MvpView, so the presenter's replies arrive as the overridden show and on
 * methods below.
 */
@AndroidEntryPoint
@Route(path = "/art/ArtMakingActivity")
public class ArtMakingActivity extends Hilt_ArtMakingActivity<ActivityArtMakingNewBinding, MvpView, PaintingHomePresenter> implements MvpView
{
    /**
     * ARouter fills this from the "data" extra. Its from, id and free_type choose the flow in
     * onCreate, and most methods read it without a null check.
     */
    @Autowired(name = "data")
    HomeRecycleViewBean           mSourceData;   //数据源
    /**
     * When this is non-null the page runs the quadratic flow. resumeFlowByState,
     * getResultImageUrl, the redo branch and the stop dialog then all branch on it.
     */
    @Autowired(name = "QuadData")
    QuadraticListBean             mQuadData;   //数据源
    // 上一份数据的备份：返回时若结果还没到，用它补全展示
    HomeRecycleViewBean           backupSourceData;
    /**
     * getResultImageUrl reads this in place of mQuadData when mQuadData.id is nonzero, and
     * onBackPressedCheck requires it before it finishes the bar for a quadratic task.
     */
    QuadraticListBean             backupQuadData;
    // 制作失败时失败页显示的文字
    private String                failureText = "制作失败，请重试";
    /**
     * On redo with from == 5, a value equal to this activity's own route means finishing is
     * enough. Any other value loads the waterfall page instead.
     */
    @Autowired(name = "isFrom")
    String                        mIsFrom;
    private ArtTipsBannerAdapter  tipsBannerAdapter;
    /**
     * Holds the single bar animation that is running. Both animate methods cancel the old one
     * before they replace it, so two runs never write the bar at once.
     */
    private ValueAnimator         progressAnimator;
    /**
     * Holds the staged bar's latest value in hundredths of a percent, so 10000 is 100%. Only
     * animateDecelerateProgress updates it; the linear bar does not.
     */
    private int                progressValue     = 0;
    /**
     * Each progress starter creates this. It gives the staged bar its random stage lengths of 2000
     * to 3999 ms and the linear bar its random stop point.
     */
    Random                     random;
    private Disposable         timerDisposable;
    /**
     * onFalseDataFilled sets this to true and showFalseInfo clears it. checkProgressComplete shows
     * the result only while it is true.
     */
    private boolean            isResultReady     = false;
    private int                superTaskId       = -1; //超分任务id，-1表示尚未记录
    /**
     * Holds the four grid tiles. showLargeImageViewer builds its image list from this adapter's
     * data.
     */
    private MjResultAdapter    mjResultAdapter   = new MjResultAdapter();
    /**
     * showQrAndWaterInfo fills this cache, so later save taps open the popup without another
     * request.
     */
    private QrAndWaterBean     qrAndWaterInfo;
    private DownloadImageXPopup downloadPopup;
    private StopServiceXpopup  stopServicePopup;
    /**
     * Set after a finished download and cleared by resetUiState. While it is true, an existing
     * file at the save path is reused; otherwise that file is deleted and downloaded again.
     */
    private boolean            isPendingDownload = false;
    /**
     * Kept as a field so its own choice listener can dismiss it.
     */
    ImageViewerForAiPaintPopupView imageViewerPopup;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppConfig.enabledFlag = false;
        // Every tap on these views goes to onClick, which tells them apart by view id.
        setOnClickListeners(
            binding.txtCopy, binding.groupReset, binding.groupWaller, binding.groupWallerFalse,
            binding.txtSave, binding.groupSaveFalse, binding.groupSuper, binding.imageStopService, binding.constraintU, binding.constraintV, binding.txtMakeFalse);

        initTitleBar();
        // A bean with from == 4 and a nonzero id already has its picture, so the result shows at
        // once. With a zero id, free_type 4 runs the staged preview and any other value runs the
        // queue flow.
        if (mSourceData != null && mSourceData.from == 4)
        {
            if (mSourceData.id != 0)
            {
                showProcessFinal();
            }
            else
            {
                if (mSourceData.free_type == 4)
                {
                    startSimpleProgress();
                }
                else
                {
                    showQueueTips();
                }
            }
        }
        else
        {
            // Every other source, and any quadratic task, goes through resumeFlowByState.
            resumeFlowByState();
        }
        // This runs after the flow has started and fills the bottom style or tips area for the
        // same from value.
        showStyleInfoOrHide();
    }

    private void initTitleBar()
    {
        // statusBarDarkFont(false) keeps light status-bar icons over the dark c_242424 title bar
        // set just below.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        getTitleBar().iI1i1(ResourceExtensionsKt.getColorCompat(this, R.color.white))
                     .iiIi1llli1("我的作品")
                     .iiiIl111(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_64),
                         ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_23))
                     .i11I(R.mipmap.makeart_right_title)
                     .IlliIllI1(ResourceExtensionsKt.getColorCompat(this, R.color.white))
                     .setBackgroundColor(ResourceExtensionsKt.getColorCompat(this, R.color.c_242424));
    }

    /**
     * Starts the service, then preloads every process image so each stage switch can draw from
     * cache. It sizes the preview to the result's aspect ratio and starts the first of the chained
     * staged runs.
     */
    private void startSimpleProgress()
    {
        binding.loadingAnim.playAnimation();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        MakeArtService.startService(this, mSourceData);
        random = new Random();
        for (int i = 0; i < mSourceData.process.size(); i++)
        {
            ImageLoader.with(this).load(mSourceData.process.get(i).getImage()).preload();
        }
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.progressView.getLayoutParams();
        params.width = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_355);
        // The code multiplies before it divides, so integer division loses little. For example,
        // 1065 px wide with a 1024x1536 image gives 1065*1536/1024 = 1597 px. image_path_width
        // must be nonzero.
        params.height = params.width * (mSourceData.image_path_height) / (mSourceData.image_path_width);
        binding.progressView.setLayoutParams(params);
        // The first stage runs from 0 to 1900 (19%) over 2000 to 3999 ms. The update listener in
        // animateDecelerateProgress then starts each later stage.
        animateDecelerateProgress(0, 1900, random.nextInt(2000) + 2000);
    }

    /**
     * The queue flow shows waiting tips, logs the process page view, starts the service and runs a
     * slow linear bar. The stop button is shown so the user can cancel the task.
     */
    private void showQueueTips()
    {
        binding.tvQueueTips.setText("您的AI绘画任务已经在队列最前端并开始制作\nMJ模型速度较慢,需要1~5分钟不等,请耐心等待");

        binding.tvTips.setText("\n【小贴士】等待期间您可以退出本页,任务将在后\n台进行,绘制完成后可以到「我的」页面查看");
        binding.loadingAnim.playAnimation();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        // trackProcessPage adds page_name = process to this record, along with the referrer map.
        Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), ArtMakingActivity::trackProcessPage);
        Tracker.lil1l(this, "process_show");
        presenter.prepareMake();
        MakeArtService.startService(this, mSourceData);

        random = new Random();
        // nextInt(30) + 50 gives 50 to 79 percent, scaled to bar units. For example, 62 becomes
        // 6200, reached over 100000 ms, and the bar then holds there.
        animateLinearProgress(0, (random.nextInt(30) + 50) * 100, 100000);
        binding.imageStopService.setVisibility(View.VISIBLE);
    }

    /**
     * Picks how to show a finished task. from == 4 with is_mj == 1 shows the grid in normal mode.
     * from == 6 with pos_type other than 8 and pos_id 0 shows the comparison. Everything else
     * shows the single image with the normal action bar.
     */
    private void showProcessFinal()
    {
        // 清理旧定时器
        if (timerDisposable != null)
        {
            // Disposing the carousel here stops it from loading new pictures into ivProcess once
            // the result is on screen.
            timerDisposable.dispose();
        }
        if (mQuadData == null && mSourceData.from == 4 && mSourceData.is_mj == 1)
        {
            // false selects layoutResultActions over the fake-result panel.
            showMjResults(false);
        }
        else if (mQuadData == null && mSourceData.from == 6 && mSourceData.pos_type != 8 && mSourceData.pos_id == 0)
        {
            showOriginalCompare();
        }
        else
        {
            // The two branches above have already dereferenced mSourceData, so this check only
            // matters when mQuadData is set.
            if (mSourceData != null)
            {
                // The redo entry shows only for is_mj values 0 and 1.
                binding.groupReset.setVisibility(mSourceData.is_mj == 1 || mSourceData.is_mj == 0 ? View.VISIBLE : View.GONE);
            }
            binding.imageStopService.setVisibility(View.GONE);
            if (stopServicePopup != null)
            {
                stopServicePopup.dismiss();
            }
            // The spinner stays until Glide calls one of the two listener methods below.
            showLoading("");
            binding.ivResult.setVisibility(View.VISIBLE);
            String imageUrl = getResultImageUrl();
            ImageLoader.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(500)).listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        dismissLoading();
                        binding.progressView.setProgress(0);
                        binding.loadingAnim.cancelAnimation();
                        binding.layoutProgress.setVisibility(View.GONE);
                        binding.progressView.setVisibility(View.GONE);
                        // If the staged bar already reached the max and the result is ready, this
                        // reveals the result. checkProgressComplete zeroes progressValue, so a
                        // second image load does not reveal it again.
                        checkProgressComplete();
                        // Returning false lets Glide still set the drawable into ivResult itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        dismissLoading();
                        // On failure only the spinner is hidden; the progress layout and bar stay
                        // as they were.
                        return false;
                    }
                }).into(binding.ivResult);
            binding.ivResult.setOnClickListener(view ->
            {
                showImagePopup(imageUrl, view);
            });
            // Starting at alpha 0 before the 500 ms animate call gives a fade-in, not a sudden
            // pop.
            binding.layoutResultActions.setAlpha(0f);
            binding.layoutResultActions.setVisibility(View.VISIBLE);
            binding.layoutResultActions.animate().alpha(1f).setDuration(500).start();

            // For non-quadratic items with pos_type 8 or a nonzero pos_id, both redo and upscale
            // are hidden, overriding the visibility set above.
            if (mQuadData == null && (mSourceData.pos_type == 8 || mSourceData.pos_id != 0))
            {
                binding.groupReset.setVisibility(View.GONE);
                binding.groupSuper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the presenter's bitmap through MediaStoreUtils, named with the current time in
     * milliseconds. A null bitmap and a failed save show the same failure toast.
     */
    @Override
    public void showPoster(Bitmap bitmap)
    {
        if (bitmap == null)
        {
            lii1_2.IIliIl1I("保存失败");
            return;
        }
        if (MediaStoreUtils.saveBitmap(this, bitmap, System.currentTimeMillis() + ""))
        {
            lii1_2.IIliIl1I("保存成功");
        }
        else
        {
            lii1_2.IIliIl1I("保存失败");
        }
    }

    /**
     * orderFrom = aipainting tells the VIP center where the purchase began.
     */
    private void openVipCenter()
    {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "aipainting");
        app.navigation.NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", bundle, false);
    }

    // 展示处理中任务图片
    private void loadProcessImage(int index)
    {
        // An index past the end of the process list is skipped, so a list shorter than five leaves
        // the last picture in place for the later stages.
        if (index <= mSourceData.process.size() - 1)
        {
            // Each process image cross-fades in over 500 ms with a blur of radius 10, so only a
            // rough preview of the work shows.
            ImageLoader.with(this).load(mSourceData.process.get(index).getImage()).transition(DrawableTransitionOptions.withCrossFade(500)).transform(new BlurTransformation(10)).into(binding.ivProcess);
        }
    }

    /**
     * Moves the page to the failure layout. It stops the carousel and the bar animation first,
     * because the staged chain would otherwise keep restarting itself and redrawing the bar.
     */
    private void onFailure()
    {
        if (timerDisposable != null)
        {
            timerDisposable.dispose();
        }
        binding.progressView.setProgress(0);
        binding.loadingAnim.cancelAnimation();
        binding.layoutProgress.setVisibility(View.GONE);
        binding.tvFailure.setText(failureText);
        binding.layoutFailure.setVisibility(View.VISIBLE);
        if (progressAnimator != null)
        {
            // Cancelling here also ends the staged chain, because each next stage is started only
            // from this animator's update listener.
            progressAnimator.cancel();
        }
        binding.progressView.setProgress(0);
        binding.imageStopService.setVisibility(View.GONE);
    }

    /**
     * @param progress1         当前进度
     * @param progress2         每个阶段终点进度
     * @param durationInSeconds 此阶段进度持续时长
     */
    public void animateDecelerateProgress(int progress1, int progress2, long durationInSeconds)
    {
        if (progressAnimator != null)
        {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(progress1, progress2);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(durationInSeconds);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int progress = (int) animation.getAnimatedValue();
                // Bar units are hundredths of a percent: 4100 / 100 shows "41%".
                binding.tvProgress.setText(progress / 100 + "%");
                binding.progressView.setProgress(progress);
                // checkProgressComplete compares this recorded value with the bar's max.
                progressValue = progress;
                checkProgressComplete();
                LogUtils.iIi1("我看看当前为什么没进去", progress);
                // The exact match works because an ofInt animator's last frame gives its end
                // value. Each next stage starts one unit higher, for example 1901, so the same
                // boundary never fires twice.
                if (progress == 1900)
                {
                    loadProcessImage(0);
                    int randomTime = random.nextInt(2000) + 2000;
                    animateDecelerateProgress(1901, 3100, randomTime);
                }
                else if (progress == 3100)
                {
                    loadProcessImage(1);
                    int randomTime = random.nextInt(2000) + 2000;
                    animateDecelerateProgress(3101, 4100, randomTime);
                }
                else if (progress == 4100)
                {
                    loadProcessImage(2);
                    int randomTime = random.nextInt(2000) + 2000;
                    animateDecelerateProgress(4101, 6000, randomTime);
                }
                else if (progress == 6000)
                {
                    loadProcessImage(3);
                    int randomTime = random.nextInt(2000) + 2000;
                    animateDecelerateProgress(6001, 8200, randomTime);
                }
                else if (progress == 8200)
                {
                    loadProcessImage(4);
                    int randomTime = random.nextInt(2000) + 2000;
                    // This last stage ends at 10000. If the result has arrived by then, the check
                    // above shows it on that final frame.
                    animateDecelerateProgress(8201, 10000, randomTime);
                }
            }
        });
        progressAnimator.start();
    }

    // 进度走满且结果已返回时展示结果
    public void checkProgressComplete()
    {
        // The reveal fires from whichever event comes last. If the bar fills first, the call in
        // onFalseDataFilled shows the result; if the result comes first, the staged bar's final
        // update does.
        if (progressValue == binding.progressView.getMaxProgress() && isResultReady)
        {
            // Shown once: the result picture's own load calls back here.
            progressValue = 0;
            // A fake make with free_type 4 gets the four-tile grid in fake-result mode. Any other
            // free_type gets the single fake-result image.
            if (mSourceData.free_type == 4)
            {
                showMjResults(true);
            }
            else
            {
                showFinalResult();
            }
        }
    }

    /**
     * Returns the screen to the in-progress state before a new make or upscale. Clearing
     * isPendingDownload makes the next save or wallpaper download the new picture, not reuse the
     * old file.
     */
    public void resetUiState()
    {
        isPendingDownload = false;
        binding.loadingAnim.playAnimation();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.ivResult.setVisibility(View.GONE);
        binding.layoutResultActions.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.layoutMjResult.setVisibility(View.GONE);
        binding.layoutFalseResult.setVisibility(View.GONE);
    }

    /**
     * Shows a fake make's picture with the fake-result panel in place of the normal action bar.
     * Taps on the picture open showFalseImagePopup.
     */
    private void showFinalResult()
    {
        showLoading("");
        binding.ivResult.setVisibility(View.VISIBLE);
        String imageUrl = getResultImageUrl();
        ImageLoader.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(500)).listener(new RequestListener<Drawable>()
        {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
            {
                dismissLoading();
                binding.progressView.setProgress(0);
                binding.loadingAnim.cancelAnimation();
                binding.layoutProgress.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.GONE);
                // This callback runs after checkProgressComplete has zeroed progressValue, so it
                // does not show the result a second time.
                checkProgressComplete();
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
            {
                dismissLoading();
                return false;
            }
        }).into(binding.ivResult);
        binding.ivResult.setOnClickListener(view ->
        {
            showFalseImagePopup(imageUrl, view);
        });
        ImageLoader.with(this).placeholder(R.mipmap.make_false_bg).into(binding.txtMakeFalse);
        binding.layoutFalseResult.setAlpha(0f);
        binding.layoutFalseResult.setVisibility(View.VISIBLE);
        binding.layoutFalseResult.animate().alpha(1f).setDuration(500).start();
    }

    //原图与结果图对比展示
    private void showOriginalCompare()
    {
        showLoading("");
        LogUtils.iIi1("看看这个东西是否成功", mSourceData.width, mSourceData.height, mSourceData.original_image);
        binding.compareView.setVisibility(View.VISIBLE);
        // 获取当前布局参数
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.compareView.getLayoutParams();
        // 修改高度
        int sw = ScreenUtils.lil1l();
        // Fits the comparison to the full screen width at the source aspect ratio. For example, a
        // 1080 px screen with a 768x1024 source gives 1080*1024/768 = 1440 px. width must be
        // nonzero.
        layoutParams.height = sw * mSourceData.height / mSourceData.width;
        binding.compareView.setLayoutParams(layoutParams);

        ImageDownloader.loadImageWithLoading(mSourceData.original_image, this, new BitmapLoadCallback()
        {
            @Override
            public void onLoaded(@NonNull Bitmap leftBitmap)
            {
                super.onLoaded(leftBitmap);
                ImageDownloader.loadImageWithLoading(getResultImageUrl(), ArtMakingActivity.this, new BitmapLoadCallback()
                {
                    @Override
                    public void onLoaded(@NonNull Bitmap rightBitmap)
                    {
                        super.onLoaded(rightBitmap);
                        dismissLoading();
                        binding.compareView.setDrawableLeft(leftBitmap);
                        binding.compareView.setDrawableRight(rightBitmap);
                        binding.compareView.invalidate();
                        checkProgressComplete();
                    }

                    @Override
                    public void onError(@NonNull String errorMsg)
                    {
                        dismissLoading();
                    }
                }, false);
            }

            @Override
            public void onError(@NonNull String errorMsg)
            {
                dismissLoading();
            }
        }, false);

        // The page switches to result mode right away, while both bitmaps are still loading in the
        // background.
        binding.progressView.setProgress(0);
        binding.loadingAnim.cancelAnimation();
        binding.layoutProgress.setVisibility(View.GONE);
        binding.imageStopService.setVisibility(View.GONE);
        if (stopServicePopup != null)
        {
            stopServicePopup.dismiss();
        }
        binding.progressView.setVisibility(View.GONE);
        binding.groupSuper.setVisibility(View.GONE);
        binding.groupReset.setVisibility(View.GONE);

        binding.layoutResultActions.setAlpha(0f);
        binding.layoutResultActions.setVisibility(View.VISIBLE);
        binding.layoutResultActions.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * Runs after the user's level info is refreshed. If the fake-result panel is showing and the
     * user now qualifies, it swaps in the normal actions. free_type 2 needs VIP, and free_type 4
     * needs a user level of at least 700.
     */
    @Override
    public void onUserLevelInfoUpdated()
    {
        LogUtils.iIi1("SD免费制作的测试看看", "==================", binding.layoutFalseResult.getVisibility() == View.VISIBLE, mSourceData.free_type == 2, com.elvivan.module.common.util.UserPrefs.isVip());
        if (binding.layoutFalseResult.getVisibility() == View.VISIBLE)
        {
            if (mSourceData.free_type == 2)
            {
                if (com.elvivan.module.common.util.UserPrefs.isVip())
                {
                    binding.layoutFalseResult.setVisibility(View.GONE);
                    binding.layoutResultActions.setVisibility(View.VISIBLE);
                }
            }
            else if (mSourceData.free_type == 4)
            {
                if (com.elvivan.module.common.util.UserPrefs.getUser_level() >= 700)
                {
                    binding.layoutFalseResult.setVisibility(View.GONE);
                    binding.layoutResultActions.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onTaskCancelled()
    {
        LogUtils.iIi1("取消服务成功", "222222");
        // The presenter calls this after cancelTask succeeds, so the service is stopped and the
        // page closes only after the server has agreed.
        cancelServiceAndExit();
    }

    /**
     * Works only while the background task state is 0 or 1. Making style 1, 2 or 3 picks which
     * task id must be present and which service to stop; the state is then set to 4 and the page
     * finishes. If that id is empty, or the style is anything else, the page stays open.
     */
    private void cancelServiceAndExit()
    {
        LogUtils.iIi1("取消服务成功", "3333333", com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 0, com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 1, com.elvivan.module.common.util.UserPrefs.getMakingStyle() == 1);
        if (com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 0 || com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 1)
        {
            if (com.elvivan.module.common.util.UserPrefs.getMakingStyle() == 1)
            {
                if (!TextUtils.isEmpty(com.elvivan.module.common.util.UserPrefs.getBackgroundTaskId()))
                {
                    LogUtils.iIi1("取消服务成功", "4444444444");
                    com.elvivan.module.common.util.UserPrefs.setBackgroundTaskState(4);
                    MakeArtService.stopService(this);
                    finish();
                }
            }
            else if (com.elvivan.module.common.util.UserPrefs.getMakingStyle() == 2)
            {
                if (!TextUtils.isEmpty(com.elvivan.module.common.util.UserPrefs.getHeaderImageBackgroundTaskId()))
                {
                    com.elvivan.module.common.util.UserPrefs.setBackgroundTaskState(4);
                    MakeHeaderImageService.stopService(this);
                    finish();
                }
            }
            else if (com.elvivan.module.common.util.UserPrefs.getMakingStyle() == 3)
            {
                if (!TextUtils.isEmpty(com.elvivan.module.common.util.UserPrefs.getQuadraticBackgroundTaskId()))
                {
                    com.elvivan.module.common.util.UserPrefs.setBackgroundTaskState(4);
                    MakeQuadraticImageService.stopService(this);
                    finish();
                }
            }
        }
    }

    /**
     * For a normal bean, a nonzero id means the result exists. For a quadratic bean the test is
     * reversed: a nonzero id starts a new quadratic run, and 0 shows mQuadData.result_image at
     * once.
     */
    public void resumeFlowByState()
    {
        if (mQuadData == null)
        {
            if (mSourceData.id != 0)
            {
                showProcessFinal();
            }
            else
            {
                startProgressAnimation();
            }
        }
        else
        {
            if (mQuadData.id != 0)
            {
                startQuadraticProgress();
            }
            else
            {
                showProcessFinal();
            }
        }
    }

    /**
     * Like animateDecelerateProgress but linear, and the duration is also in milliseconds. It does
     * not update progressValue, so checkProgressComplete cannot fire from this bar.
     */
    public void animateLinearProgress(int progress1, int progress2, long durationInSeconds)
    {
        if (progressAnimator != null)
        {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(progress1, progress2);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(durationInSeconds);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int progress = (int) animation.getAnimatedValue();
                binding.tvProgress.setText(progress / 100 + "%");
                binding.progressView.setProgress(progress);
                // Only a run whose end value equals getMaxProgress can trigger this. One example
                // is the short run onBackPressedCheck starts from the current value up to the max.
                if (progress == binding.progressView.getMaxProgress())
                {
                    showProcessFinal();
                }
            }
        });
        progressAnimator.start();
    }

    //MJ制作完成展示四宫格结果图
    private void showMjResults(boolean isfalseMake)
    {
        // Here redo shows only for is_mj == 1, which is narrower than the 0-or-1 rule in
        // showProcessFinal.
        binding.groupReset.setVisibility(mSourceData.is_mj == 1 ? View.VISIBLE : View.GONE);
        String url = getResultImageUrl();
        int widthNew = mSourceData.image_path_width;
        int heightNew = mSourceData.image_path_height;
        LogUtils.iIi1("看看当前的长宽816", widthNew, heightNew, url);
        int quarterWidth = widthNew / 2;
        int quarterHeight = heightNew / 2;
        // 按四宫格裁剪出4个图片URL
        List<ResultMjBean> resultList = new ArrayList<>();
        resultList.add(new ResultMjBean(url + "?x-oss-process=image/crop,x_" + 0 + ",y_" + 0 + ",w_" + quarterWidth + ",h_" + quarterHeight, quarterWidth, quarterHeight));
        resultList.add(new ResultMjBean(url + "?x-oss-process=image/crop,x_" + (0 + quarterWidth) + ",y_" + 0 + ",w_" + quarterWidth + ",h_" + quarterHeight, quarterWidth, quarterHeight));
        resultList.add(new ResultMjBean(url + "?x-oss-process=image/crop,x_" + 0 + ",y_" + (0 + quarterHeight) + ",w_" + quarterWidth + ",h_" + quarterHeight, quarterWidth, quarterHeight));
        resultList.add(new ResultMjBean(url + "?x-oss-process=image/crop,x_" + (0 + quarterWidth) + ",y_" + (0 + quarterHeight) + ",w_" + quarterWidth + ",h_" + quarterHeight, quarterWidth, quarterHeight));
        binding.layoutMjResult.setVisibility(View.VISIBLE);
        mjResultAdapter.IIIl1i1i(resultList);
        binding.rvMjResult.setAdapter(mjResultAdapter);
        mjResultAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // An empty task_id_mj opens the viewer in fake-make mode.
                showLargeImageViewer(view, position, TextUtils.isEmpty(mSourceData.task_id_mj));
            }
        });

        binding.progressView.setProgress(0);
        binding.loadingAnim.cancelAnimation();
        binding.layoutProgress.setVisibility(View.GONE);
        binding.imageStopService.setVisibility(View.GONE);
        if (stopServicePopup != null)
        {
            stopServicePopup.dismiss();
        }
        binding.progressView.setVisibility(View.GONE);
        // isfalseMake chooses which bottom panel fades in: the fake-result panel or the normal
        // action bar.
        if (isfalseMake)
        {
            ImageLoader.with(this).placeholder(R.mipmap.make_false_bg).into(binding.txtMakeFalse);
            binding.layoutFalseResult.setAlpha(0f);
            binding.layoutFalseResult.setVisibility(View.VISIBLE);
            binding.layoutFalseResult.animate().alpha(1f).setDuration(500).start();
        }
        else
        {
            binding.layoutResultActions.setAlpha(0f);
            binding.layoutResultActions.setVisibility(View.VISIBLE);
            binding.layoutResultActions.animate().alpha(1f).setDuration(500).start();
        }

    }


    /**
     * A normal task uses mSourceData.image. A quadratic task uses mQuadData.result_image when its
     * id is 0, and backupQuadData.result_image otherwise.
     */
    public String getResultImageUrl()
    {
        if (mQuadData == null)
        {
            return mSourceData.image;
        }
        else
        {
            if (mQuadData.id == 0)
            {
                return mQuadData.result_image;
            }
            else
            {
                return backupQuadData.result_image;
            }
        }
    }

    //行走进度条
    private void startProgressAnimation()
    {
        binding.loadingAnim.playAnimation();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        MakeArtService.startService(this, mSourceData);
        random = new Random();
        int randomPercent = random.nextInt(30) + 50;
        if (com.elvivan.module.common.util.UserPrefs.isVip())
        {
            presenter.prepareMake();
            animateLinearProgress(0, randomPercent * 100, 30000);
            binding.imageStopService.setVisibility(View.VISIBLE);
        }
        else if (com.elvivan.module.common.util.UserPrefs.hasTruePaintFreeNumber())
        {
            presenter.prepareMake();
            animateLinearProgress(0, randomPercent * 100, 30000);
        }
        else
        {
            for (int i = 0; i < mSourceData.process.size(); i++)
            {
                ImageLoader.with(this).load(mSourceData.process.get(i).getImage()).preload();
            }
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.progressView.getLayoutParams();
            params.width = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_355);
            // The same aspect-ratio sizing as in startSimpleProgress, which needs a nonzero
            // image_path_width.
            params.height = params.width * (mSourceData.image_path_height) / (mSourceData.image_path_width);
            binding.progressView.setLayoutParams(params);
            animateDecelerateProgress(0, 1900, random.nextInt(2000) + 2000);
        }
    }

    /**
     * The quadratic version of the VIP branch: it starts the quadratic service with mQuadData,
     * runs a 30 s linear bar to 50 to 79%, and shows the stop button.
     */
    public void startQuadraticProgress()
    {
        binding.loadingAnim.playAnimation();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        presenter.prepareMake();
        MakeQuadraticImageService.start(this, mQuadData);
        random = new Random();
        animateLinearProgress(0, (random.nextInt(30) + 50) * 100, 30000);
        binding.imageStopService.setVisibility(View.VISIBLE);
    }

    /**
     * After the base handling, this page acts only on notice type 1 for a plain task that has no
     * id yet. Such a task is the one running here, and it moves to the failure page.
     */
    @Override
    public void showRemakeNotify()
    {
        super.showRemakeNotify();
        // 本页正在制作的绘画任务失败：收起进度，展示失败页
        if (noticeType == 1 && mQuadData == null && mSourceData.id == 0)
        {
            onProcessReturnFail();
        }
    }

    /**
     * Passes a finished result to this page only for a plain task with process images whose result
     * has not arrived yet. The isResultReady check keeps a second notice from filling it twice.
     */
    @Override
    public void showHomeSuccessNotify(HomeRecycleViewBean bean)
    {
        super.showHomeSuccessNotify(bean);
        // 本页正在体验制作（进度预览）：体验结果交给本页展示
        if (mQuadData == null && mSourceData.process != null && !isResultReady)
        {
            onFalseDataFilled(bean);
        }
    }

    @Override
    public void onProcessReturnFail()
    {
        // State 4 is the same value cancelServiceAndExit writes. Setting it here keeps the upscale
        // and variation checks, which block on states 0 and 1, from treating the failed task as
        // still running.
        com.elvivan.module.common.util.UserPrefs.setBackgroundTaskState(4);
        onFailure();
        Tracker.lil1l(this, "process_return_fail_show");
    }

    @Override
    public void showWaterfallTopList(List<HomeRecycleViewBean> data)
    {
    }

    /**
     * Opens the waterfall detail page at the item matching waterfall_id. A null page shows an
     * error toast and stays.
     */
    @Override
    public void showWaterfallPage(BasePagingBean<HomeRecycleViewBean> data, int from)
    {
        if (data == null)
        {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            return;
        }
        int position = findPositionById(data.getData(), mSourceData.waterfall_id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        bundle.putInt("startPosition", position);
        bundle.putInt("id", mSourceData.waterfall_id);
        app.navigation.NavigationKt.navigateFromActivity(this, "/home/MagicTxtActivity", bundle, true);
    }

    /**
     * Returns the index of the first matching id. When nothing matches, including an empty list,
     * it returns 0, so the detail page opens at its first item.
     */
    private int findPositionById(List<HomeRecycleViewBean> list, long id)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).id == id)
            {
                return i;
            }
        }
        return 0;
    }

    /**
     * The presenter's reply with a new task id. 0 means the request failed and only shows a toast.
     * Any other id is stored both as the item's id and as superTaskId, and progress starts again.
     */
    @Override
    public void showTaskStatus(Integer id)
    {
        if (id == 0)
        {
            lii1_2.IIliIl1I("服务器开了会差，请稍后重试~");
        }
        else
        {
            mSourceData.id = id;
            superTaskId = id;
            startProgressAnimation();
            resetUiState();
        }
    }

    /**
     * Applies a new fake make from the presenter: result id, process images and size.
     * isResultReady and progressValue are reset so the reveal waits for this run's own bar and
     * result. The run is then started by free_type.
     */
    @Override
    public void showFalseInfo(FalseInfoBean bean)
    {
        if (bean == null)
        {
            return;
        }
        LogUtils.iIi1("进入假制作啊", "===============1111");
        mSourceData.file_ids = bean.getResult().getId() + "";
        mSourceData.process = bean.getProcess();
        mSourceData.width = bean.getResult().getWidth();
        mSourceData.height = bean.getResult().getHeight();
        isResultReady = false;
        progressValue = 0;
        ImageLoader.with(this).load("").into(binding.ivProcess);
        if (mSourceData.free_type == 2)
        {
            startProgressAnimation();
        }
        else if (mSourceData.free_type == 4)
        {
            startSimpleProgress();
        }
        resetUiState();
    }

    /**
     * Caches the QR and watermark info so the save popup opens at once next time. A null reply
     * shows an error toast and leaves the cache empty.
     */
    @Override
    public void showQrAndWaterInfo(QrAndWaterBean bean)
    {
        if (bean == null)
        {
            lii1_2.IIliIl1I("数据异常，请稍后重试");
            return;
        }
        qrAndWaterInfo = bean;
        showQrDownloadPopup(getResultImageUrl(), bean);
    }

    /**
     * Copies the style, image and task fields of the finished fake result onto mSourceData, so
     * getResultImageUrl returns the new picture. It then marks the result ready and tries the
     * reveal.
     */
    @Override
    public void onFalseDataFilled(HomeRecycleViewBean falseBean)
    {
        LogUtils.iIi1("MJ的数据填充看看", "假数据返回", falseBean.style_cid, falseBean.style_id, falseBean.style_name, falseBean.style_image, falseBean.width, falseBean.height, falseBean.image_path_width, falseBean.image_path_height);
        presenter.clearTask();
        mSourceData.style_cid = falseBean.style_cid;
        mSourceData.style_id = falseBean.style_id;
        mSourceData.style_name = falseBean.style_name;
        mSourceData.style_image = falseBean.style_image;
        mSourceData.style = falseBean.style;
        mSourceData.false_tips = falseBean.getFalse_tips();
        mSourceData.image = falseBean.image;
        mSourceData.task_id = falseBean.task_id;
        binding.groupSuper.setVisibility(View.GONE);
        if (random == null)
        {
            random = new Random();
        }
        random.nextInt(5);
        isResultReady = true;
        checkProgressComplete();
    }

    /**
     * Fills the bottom area with the style name, tips and image when style_info is present, or
     * with the default tips when it is not. Upscale is hidden in both cases.
     */
    public void showStyleInfo()
    {
        if (mSourceData != null && mSourceData.getStyle_info() != null)
        {
            LogUtils.iIi1("mj画馆的style_info", ii1Iii_2.I1II1(mSourceData.getStyle_info()));
            binding.tvShowTips.setText(mSourceData.show_tips);
            binding.tvStyleName.setText(mSourceData.getStyle_info().getName());
            ImageLoader.with(this).load(mSourceData.getStyle_info().getImage()).into(binding.ivStyle);
            binding.layoutStyleInfo.setVisibility(View.VISIBLE);
            binding.layoutDefaultTips.setVisibility(View.GONE);
            binding.groupSuper.setVisibility(View.GONE);
        }
        else
        {
            binding.layoutStyleInfo.setVisibility(View.GONE);
            binding.layoutDefaultTips.setVisibility(View.VISIBLE);
            binding.groupSuper.setVisibility(View.GONE);
        }
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * from 6 leaves the bottom area untouched. from 5 asks the presenter for default tips, which
     * arrive in showTipsList. from 4 uses showStyleInfo. Other sources hide upscale only when
     * painting_id > 0 or save_info is "member_mj_make" or "false_make".
     */
    public void showStyleInfoOrHide()
    {
        //界面数据画风设置
        if (mSourceData != null && mSourceData.from == 6)
        {
        }
        else if (mSourceData != null && mSourceData.from == 5)
        {
            presenter.loadDefaultTips();
        }
        else if (mSourceData != null && mSourceData.from == 4)
        {
            showStyleInfo();
        }
        else
        {
            if (mSourceData != null && mSourceData.getStyle_info() != null)
            {
                binding.tvShowTips.setText(mSourceData.show_tips);
                binding.tvStyleName.setText(mSourceData.getStyle_info().getName());
                ImageLoader.with(this).load(mSourceData.getStyle_info().getImage()).into(binding.ivStyle);
                binding.layoutStyleInfo.setVisibility(View.VISIBLE);
                binding.layoutDefaultTips.setVisibility(View.GONE);
                LogUtils.iIi1("我看看数据吧", mSourceData.getPainting_id(), mSourceData.save_info);
                if (mSourceData.getPainting_id() > 0 || (!TextUtils.isEmpty(mSourceData.save_info) && (mSourceData.save_info.equals("member_mj_make") || mSourceData.save_info.equals("false_make"))))
                {
                    binding.groupSuper.setVisibility(View.GONE);
                }
            }
            else
            {
                binding.layoutStyleInfo.setVisibility(View.GONE);
                binding.layoutDefaultTips.setVisibility(View.VISIBLE);
                binding.groupSuper.setVisibility(View.GONE);
            }
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty list leaves the carousel as it is; otherwise the image URLs are collected
     * and cycled.
     */
    @Override
    public void showLoopImages(List<LoopImageBean> imgs)
    {
        if (imgs == null || imgs.size() == 0)
        {
            return;
        }
        ArrayList<String> imgList = new ArrayList<>();
        for (LoopImageBean agree : imgs)
        {
            imgList.add(agree.getImage());
        }
        startImageCarousel(imgList);
    }

    /**
     * The banner is tied to this activity's lifecycle. A null or empty list leaves the banner
     * hidden.
     */
    @Override
    public void showTipsList(List<MakeArtTipsBean> tips)
    {
        if (tips != null && !tips.isEmpty())
        {
            tipsBannerAdapter = new ArtTipsBannerAdapter(tips);
            binding.bannerTips.setAdapter(tipsBannerAdapter);
            binding.bannerTips.addBannerLifecycleObserver(this);
            binding.bannerTips.setVisibility(View.VISIBLE);
        }
    }

    // 每2秒轮播一张图片
    public void startImageCarousel(ArrayList<String> urls)
    {
        // The subscription is kept in timerDisposable. showProcessFinal, onFailure and onDestroy
        // dispose it, so the carousel stops overwriting ivProcess; a running one stops here first.
        if (timerDisposable != null)
        {
            timerDisposable.dispose();
        }
        // interval(0, 2, SECONDS) fires at once and then every 2 s. The count modulo the list size
        // cycles the pictures: with 3 URLs it shows 0, 1, 2, 0 and so on. The timer runs on io,
        // and the view updates are moved to the main thread.
        timerDisposable = Observable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>()
        {
            @Override
            public void accept(Long count) throws Throwable
            {
                ImageLoader.with(ArtMakingActivity.this).load(urls.get((int) (count % urls.size()))).into(binding.ivProcess);
                binding.ivProcess.setAlpha(0f);
                binding.ivProcess.animate().alpha(1f).setDuration(500).start();
            }
        });
    }

    @Override
    public void Ilil1IIil(@Nullable TitleBar titleBar)
    {
        // After the base handling, this opens the main screen on tab 2 with the first tab of the
        // Mine page selected.
        super.Ilil1IIil(titleBar);
        Bundle bundle = new Bundle();
        bundle.putInt("select_tab", 2);//自动选择tab
        bundle.putInt("mine_tab", 0);//Mine页面自动选择第一个tab
        app.navigation.NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, true);
    }

    /**
     * Reuses one popup but sets a new listener on each call, so the callbacks capture this call's
     * imageUrl and bean. Share and close send non-VIP users to the VIP center. Download type 1
     * asks the presenter for a watermarked copy; type 2 downloads the plain file, which again
     * requires VIP.
     */
    private void showQrDownloadPopup(String imageUrl, QrAndWaterBean bean)
    {
        if (downloadPopup == null)
        {
            downloadPopup = new DownloadImageXPopup(this);
        }
        downloadPopup.setListener(new DownloadImageXPopup.OnDownloadListener()
        {
            @Override
            public void onShareClick()
            {
                if (!com.elvivan.module.common.util.UserPrefs.isVip())
                {
                    openVipCenter();
                }
            }

            @Override
            public void onCloseClick()
            {
                if (!com.elvivan.module.common.util.UserPrefs.isVip())
                {
                    openVipCenter();
                }
            }

            @Override
            public void onDismiss()
            {
            }

            @Override
            public void onDownloadClick(int type)
            {
                if (type == 1)
                {
                    waterDownloadSourceFile(imageUrl, bean);
                }
                else if (type == 2)
                {
                    downloadSourceFile(false, imageUrl);
                }
            }
        });
        downloadPopup.setImageUrls(bean.qrcodeUrl, bean.waterUrl);
        new XPopup.Builder(this).asCustom(downloadPopup).show();
    }

    /**
     * If the bar is hidden, the result is already on screen and the backups are dropped. Otherwise
     * the bar needs a backup to finish with: a plain task restores mSourceData from
     * backupSourceData, and a quadratic task needs backupQuadData. Without one it shows a toast
     * and finishes.
     */
    public void onBackPressedCheck()
    {
        if (binding.progressView.getVisibility() == View.GONE)
        {
            backupSourceData = null;
            backupQuadData = null;
        }
        else
        {
            if (mQuadData == null)
            {
                if (backupSourceData != null)
                {
                    mSourceData = backupSourceData;
                }
                else
                {
                    lii1_2.IIliIl1I("服务器开了会差，请稍后重试~");
                    finish();
                    return;
                }
            }
            else
            {
                if (backupQuadData == null)
                {
                    finish();
                    lii1_2.IIliIl1I("服务器开了会差，请稍后重试~");
                    return;
                }
            }

            // Runs the bar from its current value to the max in 500 ms, and the linear listener
            // then calls showProcessFinal.
            animateLinearProgress(binding.progressView.getCurrentProgress(), (int) binding.progressView.getMaxProgress(), 500);
        }
    }

    /**
     * Builds the dialog once. On confirm it asks the presenter to cancel the quadratic or the
     * normal background task id; success comes back through onTaskCancelled.
     */
    private void showStopServiceDialog()
    {
        if (stopServicePopup == null)
        {
            stopServicePopup = new StopServiceXpopup(this);
            stopServicePopup.setListener(() ->
            {
                stopServicePopup.dismiss();
                LogUtils.iIi1("取消服务成功", "1111", com.elvivan.module.common.util.UserPrefs.getBackgroundTaskId());
                presenter.cancelTask(mQuadData != null ? com.elvivan.module.common.util.UserPrefs.getQuadraticBackgroundTaskId() : com.elvivan.module.common.util.UserPrefs.getBackgroundTaskId());
            });
        }
        new XPopup.Builder(this).asCustom(stopServicePopup).show();
    }

    @Override
    public void showFreeNumber(FreeNumberBean data)
    {
        // Stores the presenter's free-count data in UserPrefs, where the free-number checks in
        // this class read it.
        com.elvivan.module.common.util.UserPrefs.saveFreeNumber(data);
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent messageEvent)
    {
        int code = messageEvent.getCode();
        // Event codes 11 and 24 make the presenter check free-make rights again.
        if (code == 11 || code == 24)
        {
            LogUtils.iIi1("SD免费制作的测试看看", "==================");
            presenter.checkFreeMake();
        }
    }

    @TrackedClick
    @Override
    public void onClick(View view)
    {
        // Each branch below is chosen by the tapped view's id. The TrackedClick aspect runs around
        // the whole method.
        if (view.getId() == R.id.txt_copy)
        {
            ClipboardUtils.copyText(mSourceData.show_tips);
            lii1_2.IIliIl1I("已复制到剪切板");
        }
        else if (view.getId() == R.id.group_reset)
        {
            // Event 19 is posted before any redo branch runs, whatever the source page.
            postEventBus(new MessageEvent(19, null), false);
            if (mQuadData == null)
            {
                LogUtils.iIi1("eventBus传递数据源", "222点击重做", ii1Iii_2.I1II1(mSourceData));
                // Each source page gets its own sticky event with the bean: from 1 gets code 1
                // (after setting from_page to 1), from 2 gets code 2, and from 4 gets code 10. The
                // page then finishes so the source page can redo the make.
                if (mSourceData.from == 1)
                {
                    mSourceData.setFrom_page(1);
                    postEventBus(new MessageEvent(1, mSourceData), true);
                    finish();
                }
                else if (mSourceData.from == 2)
                {
                    postEventBus(new MessageEvent(2, mSourceData), true);
                    finish();
                }
                else if (mSourceData.from == 4)
                {
                    postEventBus(new MessageEvent(10, mSourceData), true);
                    finish();
                }
                else if (mSourceData.from == 5)
                {
                    // When this page was opened from this same route, finishing is enough.
                    // Otherwise the page is loaded and showWaterfallPage opens it.
                    if (!TextUtils.isEmpty(mIsFrom) && mIsFrom.equals("/art/ArtMakingActivity"))
                    {
                        finish(); //返回上一页
                    }
                    else
                    {
                        presenter.loadPage(mSourceData.waterfall_id, 1); //请求数据
                    }
                }
                else
                {
                    // Unknown sources, and every quadratic task, post event 6 with no data and
                    // close.
                    postEventBus(new MessageEvent(6, null), true);
                    finish();
                }
            }
            else
            {
                postEventBus(new MessageEvent(6, null), true);
                finish();
            }
        }
        else if (view.getId() == R.id.group_waller || view.getId() == R.id.group_waller_false)
        {
            // Both the normal and the fake-result wallpaper buttons use the same current result
            // URL.
            String imageUrl = getResultImageUrl();
            onWallPapperSet(imageUrl);
        }
        else if (view.getId() == R.id.txt_save || view.getId() == R.id.group_save_false)
        {
            String imageUrl = getResultImageUrl();
            // A VIP downloads the plain file. Everyone else goes through the QR and watermark
            // popup, fetched once and then cached.
            if (com.elvivan.module.common.util.UserPrefs.isVip())
            {
                downloadSourceFile(false, imageUrl);
            }
            else
            {
                // QR and watermark info is fetched once, then cached in qrAndWaterInfo by
                // showQrAndWaterInfo.
                if (qrAndWaterInfo == null)
                {
                    presenter.loadQrAndWater();
                }
                else
                {
                    showQrDownloadPopup(imageUrl, qrAndWaterInfo);
                }
            }
        }
        else if (view.getId() == R.id.group_super)
        {
            // Upscaling is for VIP users only, and it is refused while another background task is
            // in state 0 or 1.
            if (com.elvivan.module.common.util.UserPrefs.isVip())
            {
                LogUtils.iIi1("超分无线看看", com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState());
                if (com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 1 || com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 0)
                {
                    lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。");
                    return;
                }
                if (mQuadData == null)
                {
                    // A negative id, a zero id and a repeat of the recorded superTaskId all ask
                    // the presenter to look up the task by task_id, not start a new run. The zero
                    // and repeat cases use backupSourceData's task_id.
                    if (mSourceData.id < 0)
                    {
                        presenter.queryByTaskId(mSourceData.task_id);
                        return;
                    }
                    if (mSourceData.id == 0)
                    {
                        presenter.queryByTaskId(backupSourceData.task_id);
                        return;
                    }
                    LogUtils.iIi1("超分超分taskId", superTaskId == mSourceData.id);
                    if (superTaskId == mSourceData.id)
                    {
                        presenter.queryByTaskId(backupSourceData.task_id);
                        return;
                    }
                    // Only the first upscale on this screen is recorded here, with the item it
                    // ran on. showTaskStatus later overwrites the id with the server id.
                    if (superTaskId == -1)
                    {
                        superTaskId = (int) mSourceData.id;
                        backupSourceData = mSourceData;
                    }
                    startProgressAnimation();
                    resetUiState();
                }
                else
                {
                    startQuadraticProgress();
                    resetUiState();
                }
            }
            else
            {
                openVipCenter();
            }
        }
        else if (view.getId() == R.id.constraint_u || view.getId() == R.id.constraint_v)
        {
            // Both grid action buttons open the viewer at the first tile, in normal mode.
            showLargeImageViewer(binding.rvMjResult.getChildAt(0), 0, false);
        }
        else if (view.getId() == R.id.image_stop_service)//停止服务
        {
            showStopServiceDialog();
        }
        else if (view.getId() == R.id.txt_make_false)
        {
            // A free_type 2 fake make needs VIP or a remaining free count for the bean's
            // from_page. Without either, it shows a toast and opens the VIP center.
            if (mSourceData.free_type == 2 && !com.elvivan.module.common.util.UserPrefs.isVip() && !UserPrefs.hasFreeNumber(mSourceData.from_page))
            {
                lii1_2.IIliIl1I("您正在体验【会员专属功能】当前体验次数已用完");
                openVipCenter();
                return;
            }
            LogUtils.iIi1("当前的user_level", "++++++", mSourceData.free_type, com.elvivan.module.common.util.UserPrefs.getUser_level(), !com.elvivan.module.common.util.UserPrefs.isLifetimeMember());
            // free_type 4 goes ahead for level 700 and up or a lifetime member. A non-VIP is sent
            // to the VIP center. A VIP below that level gets the VipMaxPopActivity popup with from
            // = 5.
            if (mSourceData.free_type == 4)
            {
                if (com.elvivan.module.common.util.UserPrefs.getUser_level() >= 700 || com.elvivan.module.common.util.UserPrefs.isLifetimeMember())
                {
                    // 等级满足，直接制作
                }
                else if (!com.elvivan.module.common.util.UserPrefs.isVip())
                {
                    lii1_2.IIliIl1I("您正在体验【终身会员专属功能】当前体验次数已用完");
                    openVipCenter();
                    return;
                }
                else
                {
                    lii1_2.IIliIl1I("您正在体验【终身会员专属功能】当前体验次数已用完");
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 5);
                    me.charity.core.extensions.NavigationKt.navigateActivityWithAnim(this, "/mine/VipMaxPopActivity", bundle, 0, 0);
                    return;
                }
            }
            // The presenter replies through showFalseInfo, which starts the fake run.
            presenter.submitFalseMake(mSourceData.waterfall_id, mSourceData.tag_id, mSourceData.free_type);
        }
    }

    private void onDownloadReady(boolean isShare, String path)
    {
        // Marking the file as downloaded lets a later tap reuse it rather than delete it and
        // download it again.
        isPendingDownload = true;
        shareOrSaveImage(path, isShare);
    }

    /**
     * Non-VIP users are recorded with trackShareOrDownload and sent to the VIP center. A VIP
     * downloads the file to the picture folder, named after the URL. An existing file is reused
     * only when isPendingDownload is true; otherwise it is deleted first. Success goes to
     * onDownloadReady and errors to onShareError.
     */
    @PermissionRequired({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadSourceFile(boolean isShare, String imageUrl)
    {
        if (!UserPrefs.isVip())
        {
            Tracker.lI1ll(this, builder -> trackShareOrDownload(isShare, builder));
            openVipCenter();
        }
        else
        {
            String savePath = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(imageUrl);
            if (FileUtils.lllIII(savePath))
            {
                if (isPendingDownload)
                {
                    shareOrSaveImage(savePath, isShare);
                    return;
                }
                FileUtils.delete(savePath);
            }

            if (isShare)
            {
                // Sharing shows a spinner with no text, and saving shows "下载中".
                showLoading("");
            }
            else
            {
                showLoading("下载中");
            }

            RxHttp.ii11lI1l(imageUrl).l1I1i1(savePath).to(RxLife.lill11(this)).subscribe(path -> onDownloadReady(isShare, path), error -> onShareError(isShare, error));
        }
    }

    /**
     * Hides the spinner, then shares or saves the file. An empty path, which is how the error path
     * arrives, shows a failure toast naming the action.
     */
    private void shareOrSaveImage(String path, boolean isShare)
    {
        dismissLoading();
        String action = isShare ? "分享" : "保存";
        if (TextUtils.isEmpty(path))
        {
            lii1_2.IIliIl1I(action + "失败");
            return;
        }
        if (isShare)
        {
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(path);
            // Sharing just hands the single path to ShareUtil; the share path shows no success
            // toast.
            ShareUtil.shareFiles(this, pathList);
        }
        else
        {
            if (MediaStoreUtils.insertImageFile(this, path))
            {
                lii1_2.IIliIl1I(action + "成功");
            }
            else
            {
                lii1_2.IIliIl1I(action + "失败");
            }
        }
    }

    @PermissionRequired({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void waterDownloadSourceFile(String imageUrl, QrAndWaterBean qrAndWaterBean)
    {
        // The presenter builds the watermarked picture from the result URL and the cached QR and
        // watermark URLs. The finished bitmap comes back through showPoster.
        presenter.requestQrAndWater(imageUrl, qrAndWaterBean.qrcodeUrl, qrAndWaterBean.waterUrl);
    }

    private static void trackProcessPage(iIi1_2 builder)
    {
        builder.ii1ii11iI("page_name", "process");
    }

    /**
     * Both keys get the same value, either the share click or the download click.
     */
    private static void trackShareOrDownload(boolean isShare, iIi1_2 builder)
    {
        builder.ii1ii11iI("subscribe_show", isShare ? "community_work_share_click" : "community_work_download_click").ii1ii11iI("subscribe_event", !isShare ? "community_work_download_click" : "community_work_share_click");
    }

    /**
     * Opens the tile viewer on the tapped tile, using the adapter's images as the list.
     * onSrcViewUpdate maps each pager position back to the matching RecyclerView child, so the
     * close animation lands on the right tile; a child that is not laid out is skipped.
     */
    private void showLargeImageViewer(View view, int position, boolean isFalseMake)
    {
        ImageView imageView = view.findViewById(R.id.image);
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < mjResultAdapter.getData().size(); i++)
        {
            data.add(mjResultAdapter.getData().get(i).getImage());
        }
        imageViewerPopup = new ImageViewerForAiPaintPopupView(ArtMakingActivity.this, isFalseMake).setSingleSrcView(imageView, position).setSrcList(data).setShowIndicator(true).setIndicatorTextColor(-1).setPlaceholderColor(-1).setShowSaveButton(false).setShowCount(true).setBgColor(Color.BLACK).setImageLoader(new PopupImageLoader()).setOnSrcViewUpdateListener(new OnSrcViewUpdateListener()
        {
            @Override
            public void onSrcViewUpdate(@NonNull ImageViewerForAiPaintPopupView popupView, int position)
            {
                View childAt = binding.rvMjResult.getChildAt(position);
                if (childAt != null)
                {
                    ImageView imageView = childAt.findViewById(R.id.image);
                    popupView.updateSrcView(imageView);
                }
            }
        }).setOnChoiceListener(new OnChoiceListener()
        {
            @Override
            public void onChoice(int position, boolean isChange)
            {
                imageViewerPopup.dismiss();
                // isUorV is 2 for a variation and 3 for an upscale. instruct numbers tiles from 1,
                // so picking position 2 for an upscale gives "U3".
                mSourceData.isUorV = isChange ? 2 : 3;
                if (isChange)
                {
                    mSourceData.instruct = "V" + (position + 1);
                }
                else
                {
                    mSourceData.instruct = "U" + (position + 1);
                }
                // The same busy check as for upscale. When it fails, the page does not restart;
                // only the toast shows.
                if (com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 1 || com.elvivan.module.common.util.UserPrefs.getBackgroundTaskState() == 0)
                {
                    lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。");
                    return;
                }
                startProgressAnimation();
                resetUiState();
            }
        });
        new XPopup.Builder(ArtMakingActivity.this).iiIi1llli1(false).asCustom(imageViewerPopup).show();
    }

    private void onWallpaperReady(String savePath, String filename)
    {
        // The file is set from savePath, the path the download was asked to write; the callback's
        // path argument is not used here.
        isPendingDownload = true;
        setAsWallpaper(savePath);
    }

    private void onWallpaperError(Throwable error)
    {
        // A null path makes setAsWallpaper show the download-failure toast.
        setAsWallpaper(null);
    }


    // 结果图大图预览
    private void showFalseImagePopup(String imageUrl, View view)
    {
        new XPopup.Builder(ArtMakingActivity.this).iiIi1llli1(false).asImageViewer(binding.ivResult, imageUrl, false, Color.parseColor("#f1f1f1"), -1, 0,
            false, Color.BLACK, new SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher), new PopupItemClickListener()
            {
                @Override
                public void onItemClick(BasePopupView popupView, int position)
                {
                }
            })
            .show();
    }

    // 结果图大图预览
    private void showImagePopup(String imageUrl, View view)
    {
        new XPopup.Builder(ArtMakingActivity.this).iiIi1llli1(false).asImageViewer(binding.ivResult, imageUrl, false, Color.parseColor("#f1f1f1"), -1, 0,
            false, Color.BLACK, new SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher), new PopupItemClickListener()
            {
                @Override
                public void onItemClick(BasePopupView popupView, int position)
                {
                }
            })
            .show();
    }

    /**
     * Non-VIP users go to the wallpaper pay page with the URL. A VIP with an empty URL gets an
     * error toast. Otherwise the same reuse-or-delete rule as downloadSourceFile applies before
     * the file is downloaded and set.
     */
    @PermissionRequired({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    private void onWallPapperSet(String imageUrl)
    {
        if (!com.elvivan.module.common.util.UserPrefs.isVip())
        {
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", imageUrl);
            app.navigation.NavigationKt.navigateFromActivity(this, "/art/WallPapperPayActivity", bundle, false);
            return;
        }
        else
        {
            if (TextUtils.isEmpty(imageUrl))
            {
                lii1_2.IIliIl1I("数据异常");
                return;
            }
            String savePath = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(imageUrl);
            if (FileUtils.lllIII(savePath))
            {
                if (isPendingDownload)
                {
                    setAsWallpaper(savePath);
                    return;
                }
                FileUtils.delete(savePath);
            }
            showLoading("下载中");
            RxHttp.ii11lI1l(imageUrl)
                  .l1I1i1(savePath)
                  .to(RxLife.lill11(this))
                  .subscribe(path -> onWallpaperReady(savePath, path), error -> onWallpaperError(error));
        }
    }

    /**
     * Hides the spinner and stores the local path in UserPrefs. LiveWallpaperSetter then launches
     * through mStartActivityLauncher, and the success toast shows from its callback.
     */
    private void setAsWallpaper(String filePath)
    {
        dismissLoading();
        if (TextUtils.isEmpty(filePath))
        {
            lii1_2.IIliIl1I("下载失败");
            return;
        }
        UserPrefs.setWallpaperImagePath(filePath);
        LiveWallpaperSetter.INSTANCE.setLiveWallpaper(mStartActivityLauncher, () ->
        {
            lii1_2.IIliIl1I("壁纸设置成功");
            return null;
        });
    }

    @Override
    protected boolean isSwipeBackEnabled()
    {
        // Turns on swipe-back for this page.
        return true;
    }

    @Override
    public boolean isBindingContentView()
    {
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Stopping the carousel and the bar keeps their callbacks from loading pictures into, or
     * redrawing, this destroyed page's views.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (timerDisposable != null)
        {
            timerDisposable.dispose();
        }
        if (progressAnimator != null)
        {
            progressAnimator.cancel();
        }
    }

    /**
     * A null path sends the error to shareOrSaveImage, which hides the spinner and shows the
     * failure toast for the action.
     */
    private void onShareError(boolean isShare, Throwable error)
    {
        shareOrSaveImage(null, isShare);
    }

}
