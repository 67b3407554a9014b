/*
 * Shows a pager of art items that starts from a page of data passed through the intent and grows
 * in both directions as the user nears either end. initView derives previous and next page numbers
 * and categories from that bean, and setupAdapter wires the item actions and the page-change
 * callbacks. tryLoadPrev, tryLoadNext and reportBrowse ask the presenter for more items, and
 * results arriving through showPagingFirst, showPagingLast and showPagingNext all go to
 * onPagingLoaded. Saving, sharing and setting a wallpaper go through permission-guarded entry
 * points handed to PermissionsAspect, then download into the external picture directory and reuse
 * the file while waitingForSave is set. Presenter callbacks such as showQrWater, showBitmap,
 * showFlag and showStateChange update the selected item and the popups.
 */
package com.elvivan.module.common.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.iIi1_2;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityArtImmersiveBinding;
import com.elvivan.module.common.home.adapter.ArtImmersiveAdapter;
import com.elvivan.module.common.home.presenter.HomePresenter;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.ShareUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.wallpaper.LiveWallpaperSetter;
import com.elvivan.module.common.widget.dialog.DownloadImageXPopup;
import com.elvivan.module.common.widget.dialog.ImmersiveQuickMakeXpopup;
import com.elvivan.module.common.widget.dialog.ImmersiveUnlockTipsXpopup;
import com.elvivan.module.common.widget.dialog.ImmersiveVipXpopup;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import dagger.hilt.android.AndroidEntryPoint;

import app.avatar.HomeContract;
import event.MessageEvent;
import app.navigation.NavigationKt;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.aop.RequiresPermissions;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.charity.core.base.mvp.BasePagingBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rxhttp.wrapper.param.RxHttp;

/**
 * 艺术作品沉浸式浏览页
 * 分页数据从 BasePagingBean 传入
 */
@Route(path = "/art/ArtImmersiveActivity")
@AndroidEntryPoint
public class ArtImmersiveActivity extends Hilt_ArtImmersiveActivity<ActivityArtImmersiveBinding, HomeContract.HomeView, HomePresenter>
        implements HomeContract.HomeView {

    // 加载状态
    public static final int STATE_NONE = 0;
    /**
     * The load-state fields are compared against these values: tryLoadPrev proceeds only when
     * prevLoadState is STATE_ERROR, and tryLoadNext proceeds only when nextLoadState is
     * STATE_HAS_MORE.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_HAS_MORE = 2;
    public static final int STATE_END = 3;
    public static final int STATE_ERROR = 4;

    /**
     * Static join-point parts for the three permission-guarded methods, built once by initAspectJ
     * from the static initializer and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart downloadSourceFileJoinPoint;
    private static JoinPoint.StaticPart waterDownloadJoinPoint;
    private static JoinPoint.StaticPart wallpaperSetJoinPoint;
    /**
     * Cache each guarded method's RequiresPermissions annotation, filled by reflection on the
     * first call so that later calls skip getDeclaredMethod.
     */
    private static Annotation downloadSourceFileAnnotation;
    private static Annotation waterDownloadAnnotation;
    private static Annotation wallpaperSetAnnotation;

    /**
     * 页面来源: 0-社区, 1-结果
     */
    @Autowired(name = "page_from")
    int mPageFrom;
    @Autowired(name = "data")
    BasePagingBean<HomeRecycleViewBean> mPagingBean;// 分页数据
    /**
     * 开始位置
     */
    @Autowired(name = "startPosition")
    int mStartPosition;
    /**
     * 当前页码
     */
    @Autowired(name = "pageNum")
    int mPageNum;
    /**
     * prePageType is the category reportBrowse sends for backward loads; prePageNum is counted
     * alongside it, seeded in initView and advanced or reset to 1 in onPagingLoaded.
     */
    private int prePageType;// 上一页分类
    private int prePageNum;    // 上一页页码

    @Autowired(name = "fenlei_id")
    int mFenleiId;
    /**
     * nextPageType is the category reportBrowse sends for forward loads; nextPageNum is seeded
     * from mPageNum in initView and advanced or reset to 1 in onPagingLoaded.
     */
    private int nextPageType;// 下一页分类
    private int nextPageNum;    // 下一页页码
    private ArtImmersiveAdapter adapter;
    /**
     * onPagingLoaded treats 3 as forward and any other value, including this initial 1, as
     * backward, so the value must be set before each request, as tryLoadPrev and tryLoadNext do.
     */
    private int loadDirection = 1;    // 当前加载方向: 2=向前(上), 3=向后(下)
    /**
     * Starts at STATE_ERROR, the one value that lets tryLoadPrev fire; initView sets it to 5 when
     * the incoming bean has no previous page.
     */
    private int prevLoadState = STATE_ERROR;    // 向前加载（上翻）的状态
    /**
     * Starts at STATE_HAS_MORE, which lets tryLoadNext fire; initView sets it to STATE_END when
     * the incoming bean has no next page.
     */
    private int nextLoadState = STATE_HAS_MORE; // 向后加载（下翻）的状态
    // 下载请求完成并触发保存或者分享的标记
    private boolean waitingForSave;
    /**
     * Set by the first touch on the guide overlay; a page scroll hides the guide layout only after
     * that.
     */
    private boolean userTouched = false;
    private DownloadImageXPopup downloadPopup;
    private QrAndWaterBean qrAndWaterBean;
    private ImmersiveQuickMakeXpopup quickMakePopup;
    private ImmersiveVipXpopup vipPopup;
    private IntegralXpopup integralPopup;
    private ImmersiveUnlockTipsXpopup unlockTipsPopup;
    /**
     * Passed to loadPagePaged as it stands. initView and tryLoadNext set it to -1, and a backward
     * result whose new pretype is -1 sets it to 1.
     */
    private int lastLoadDirection;
    /**
     * Adapter position of the selected page, starting at 0. onPageSelected updates it, and the
     * save, unlock and popup callbacks act on the item at this position.
     */
    private int currentPosition;
    /**
     * With 20 items loaded, a forward load fires on selecting position 15 or later, and a backward
     * load fires on scrolling back to position 5 or earlier.
     */
    private static final int preloadThreshold = 5;// 预加载阈值（距离边缘多少个item时触发加载）

    static {
        // Runs once when the class loads, so the join-point parts exist before any guarded method
        // builds a JoinPoint.
        initAspectJ();
    }

    private static void initAspectJ() {
        Factory factory = new Factory("ArtImmersiveActivity.java", ArtImmersiveActivity.class);
        downloadSourceFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "downloadSourceFile", "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "boolean:com.elvivan.module.common.bean.HomeRecycleViewBean", "isShare:bean", "", "void"), 714);
        waterDownloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "waterDownloadSourceFile", "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "com.elvivan.module.common.bean.HomeRecycleViewBean:com.elvivan.module.common.bean.QrAndWaterBean", "bean:qrAndWaterBean", "", "void"), 842);
        wallpaperSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onWallPapperSet", "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "com.elvivan.module.common.bean.HomeRecycleViewBean", "bean", "", "void"), 858);
    }

    /**
     * Save-or-share entry point. It builds a JoinPoint from isShare and the item, wraps this, the
     * arguments and the join point in a ShareOrSaveClosure, and passes that with this method's
     * RequiresPermissions annotation to PermissionsAspect.checkPermissions.
     * downloadSourceFile_aroundBody0 takes the same arguments as the closure array.
     */
    @RequiresPermissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void I1ii11ili(boolean isShare, HomeRecycleViewBean homeRecycleViewBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadSourceFileJoinPoint, this, this, Conversions.booleanObject(isShare), homeRecycleViewBean);
            PermissionsAspect permissionsAspect = PermissionsAspect.getInstance();
            Object[] objArr = {this, Conversions.booleanObject(isShare), homeRecycleViewBean, joinPoint};
            ShareOrSaveClosure shareOrSaveClosure = new ShareOrSaveClosure(objArr);
            ProceedingJoinPoint proceedingJoinPoint = shareOrSaveClosure.linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadSourceFileAnnotation;
            if (annotation == null) {
                // The name and parameter types must match this method's declaration exactly; if
                // they do not, getDeclaredMethod throws NoSuchMethodException, which sneakyThrow
                // rethrows.
                annotation = ArtImmersiveActivity.class.getDeclaredMethod("I1ii11ili", Boolean.TYPE, HomeRecycleViewBean.class).getAnnotation(RequiresPermissions.class);
                downloadSourceFileAnnotation = annotation;
            }
            permissionsAspect.checkPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
        } catch (Throwable throwable) {
            // Lets any Throwable, checked or not, leave a method that declares none, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Watermarked-save entry point, guarded the same way through a SaveWatermarkClosure;
     * waterDownloadSourceFile_aroundBody2 takes the same item and QrAndWaterBean arguments.
     */
    @RequiresPermissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void iii1il11(HomeRecycleViewBean homeRecycleViewBean, QrAndWaterBean qrAndWaterBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(waterDownloadJoinPoint, this, this, homeRecycleViewBean, qrAndWaterBean);
            PermissionsAspect permissionsAspect = PermissionsAspect.getInstance();
            Object[] objArr = {this, homeRecycleViewBean, qrAndWaterBean, joinPoint};
            SaveWatermarkClosure saveWatermarkClosure = new SaveWatermarkClosure(objArr);
            ProceedingJoinPoint proceedingJoinPoint = saveWatermarkClosure.linkClosureAndJoinPoint(69648);
            Annotation annotation = waterDownloadAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class.getDeclaredMethod("iii1il11", HomeRecycleViewBean.class, QrAndWaterBean.class).getAnnotation(RequiresPermissions.class);
                waterDownloadAnnotation = annotation;
            }
            permissionsAspect.checkPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wallpaper entry point, guarded the same way through a WallpaperSetClosure;
     * onWallPapperSet_aroundBody4 takes the same item argument.
     */
    @RequiresPermissions({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void i1lilIII1l(HomeRecycleViewBean homeRecycleViewBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(wallpaperSetJoinPoint, this, this, homeRecycleViewBean);
            PermissionsAspect permissionsAspect = PermissionsAspect.getInstance();
            Object[] objArr = {this, homeRecycleViewBean, joinPoint};
            WallpaperSetClosure baseMvpActivity2 = new WallpaperSetClosure(objArr);
            ProceedingJoinPoint proceedingJoinPoint = baseMvpActivity2.linkClosureAndJoinPoint(69648);
            Annotation annotation = wallpaperSetAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class.getDeclaredMethod("i1lilIII1l", HomeRecycleViewBean.class).getAnnotation(RequiresPermissions.class);
                wallpaperSetAnnotation = annotation;
            }
            permissionsAspect.checkPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * VIP users get a file in the external picture directory, named from the item's image field
     * and downloaded from getImageUrl(). The file is reused only when waitingForSave shows that
     * this page already downloaded it; otherwise it is deleted and fetched again.
     */
    static final void downloadSourceFile_aroundBody0(ArtImmersiveActivity artImmersiveActivity, boolean isShare, HomeRecycleViewBean homeRecycleViewBean, JoinPoint joinPoint) {
        // Non-VIP users are sent to the VIP center with orderFrom "art", after Tracker.lI1ll
        // receives a callback that adds share or download params through addShareDownloadParams.
        if (!UserPrefs.isVip()) {
            // VIP 跳转开通会员页面
            Tracker.lI1ll(artImmersiveActivity, params -> addShareDownloadParams(isShare, params));
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "art");
            NavigationKt.navigateFromActivity(artImmersiveActivity, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        // 获取文件路径
        String savePath = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(homeRecycleViewBean.image);
        // 判断文件是否存在，如果存在，直接保存或者分享
        if (FileUtils.isFileExists(savePath)) {
            // 已下载完成，则直接保存或者分享
            if (artImmersiveActivity.waitingForSave) {
                // waitingForSave is cleared on every page change, so a file left over from an
                // earlier page is deleted below and downloaded again.
                artImmersiveActivity.saveOrShareFile(savePath, isShare);
                return;
            }
            // 删除文件
            FileUtils.delete(savePath);
        }
        // Sharing passes an empty label to showLoading; saving passes 下载中.
        if (isShare) {
            // 等待分享不显示弹窗
            artImmersiveActivity.showLoading("");
        } else {
            artImmersiveActivity.showLoading("下载中");
        }
        // 下载图片
        RxHttp.ii11lI1l(homeRecycleViewBean.getImageUrl())
                .asDownload(savePath)
                .to(RxLife.lill11(artImmersiveActivity))
                .subscribe(filePath -> {
                    // 关闭Loading并显示结果
                    artImmersiveActivity.onDownloadReady(isShare, filePath);
                }, error -> {
                    // Both outcomes end in saveOrShareFile: success arrives through
                    // onDownloadReady with the written path, and any error through onShareError,
                    // which ignores the error and passes null so failure is reported.
                    artImmersiveActivity.onShareError(isShare, error);
                });
    }

    /**
     * Marks the current page as downloaded, so a repeat save or share on the same page reuses the
     * file instead of fetching it again.
     */
    private void onDownloadReady(boolean isShare, String filePath) throws Throwable {
        // 保存状态
        waitingForSave = true;
        // 将文件保存到系统目录
        saveOrShareFile(filePath, isShare);
    }

    private void onShareError(boolean isShare, Throwable error) throws Throwable {
        // 关闭Loading并显示结果
        saveOrShareFile(null, isShare);
    }

    /**
     * Both keys receive the same event name: community_work_share_click for a share and
     * community_work_download_click for a download.
     */
    private static void addShareDownloadParams(boolean isShare, iIi1_2 params) {
        params.ii1ii11iI("subscribe_show", isShare ? "community_work_share_click" : "community_work_download_click")
                .ii1ii11iI("subscribe_event", !isShare ? "community_work_download_click" : "community_work_share_click");
    }

    /**
     * Only asks the presenter to build the watermarked image from the item image, the QR code URL
     * and the watermark URL; writing a resulting bitmap is left to showBitmap.
     */
    static final void waterDownloadSourceFile_aroundBody2(ArtImmersiveActivity artImmersiveActivity, HomeRecycleViewBean homeRecycleViewBean, QrAndWaterBean qrAndWaterBean, JoinPoint joinPoint) {
        // 生成带二维码和水印的图片
        artImmersiveActivity.presenter.loadShareInfo(homeRecycleViewBean.image, qrAndWaterBean.qrcodeUrl, qrAndWaterBean.waterUrl);
    }

    /**
     * The popup and its listener are built once and reused; the quick-make action calls iI1i1 on
     * the popup and opens the main screen with no selected item.
     */
    private void showQuickMakePopup() {
        if (quickMakePopup == null) {
            (quickMakePopup = new ImmersiveQuickMakeXpopup(this))
                    .setListener(new ImmersiveQuickMakeXpopup.QuickMakeListener() {
                        @Override
                        public void onQuickMake() {
                            // 快速制作，跳转到AI绘画入口
                            quickMakePopup.iI1i1();
                            openMainWithBean(null);
                        }
                    });
        }
        new XPopup.Builder(this)
                .iiiIl111(Boolean.FALSE)
                .asCustom(quickMakePopup)
                .show();
    }

    /**
     * Non-VIP users go to the wallpaper payment page with the item's image URL. For VIP users both
     * the file name and the download URL come from getImageUrl().
     */
    static final void onWallPapperSet_aroundBody4(ArtImmersiveActivity artImmersiveActivity, HomeRecycleViewBean homeRecycleViewBean, JoinPoint joinPoint) {
        if (!UserPrefs.isVip()) {
            // 跳转壁纸套餐会员页面
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", homeRecycleViewBean.getImageUrl());
            NavigationKt.navigateFromActivity(artImmersiveActivity, "/art/WallPapperPayActivity", bundle, false);
            return;
        }
        // 获取保存路径，如果存在，则直接设置，如果不存在则下载图片，然后设置
        String imageUrl = homeRecycleViewBean.getImageUrl();
        // An empty URL stops with a data-error message before any path is built.
        if (android.text.TextUtils.isEmpty(imageUrl)) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        String fileName = AppDirectories.getFileNameFromUrl(imageUrl);
        String savePath = AppDirectories.getExternalPictureDir() + fileName;
        // 判断文件是否存在，如果存在，直接设置
        if (FileUtils.isFileExists(savePath)) {
            // 已下载完成，则直接设置
            if (artImmersiveActivity.waitingForSave) {
                // Same reuse rule as saving: the existing file is used only if this page already
                // downloaded it.
                artImmersiveActivity.setWallpaper(savePath);
                return;
            }
            // 删除文件
            FileUtils.delete(savePath);
        }
        // 显示下载中弹窗
        artImmersiveActivity.showLoading("下载中");
        // 下载图片
        RxHttp.ii11lI1l(imageUrl)
                .asDownload(savePath)
                .to(RxLife.lill11(artImmersiveActivity))
                .subscribe(filePath -> {
                    // setWallpaper receives savePath, the path that was requested, not the
                    // filePath the download reports.
                    artImmersiveActivity.onWallpaperDownloaded(savePath, filePath);
                }, error -> artImmersiveActivity.onWallpaperDownloadError(error));
    }

    private void onWallpaperDownloaded(String savePath, String filePath) throws Throwable {
        waitingForSave = true;
        setWallpaper(savePath);
    }

    /**
     * Hides loading first, so success and failure both end it. A null or empty path, as sent by
     * onWallpaperDownloadError, stops with a failure message.
     */
    private void setWallpaper(String path) {
        hideLoading();
        if (TextUtils.isEmpty(path)) {
            lii1_2.IIliIl1I("下载失败");
            return;
        }
        // The path is stored in UserPrefs before LiveWallpaperSetter runs, and the success message
        // comes from its completion callback.
        UserPrefs.setWallpaperImagePath(path);
        LiveWallpaperSetter.INSTANCE.setLiveWallpaper(mStartActivityLauncher, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                lii1_2.IIliIl1I("壁纸设置成功");
                return null;
            }
        });
    }

    /**
     * 开通VIP
     */
    private void openVipCenterForCoupon() {
        // Started through mStartActivityLauncher so that a result comes back, with isCreateCoupon
        // true and orderFrom "art" as extras; only RESULT_OK leads to presenter.loadRecommend.
        Intent intent = new Intent(this, VIPCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreateCoupon", true);
        bundle.putString("orderFrom", "art");
        intent.putExtras(bundle);
        mStartActivityLauncher.launch(intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    presenter.loadRecommend();
                }
            }
        });
    }

    /**
     * The popup and its listener are created once, while setUnlockInfo refreshes cost and id on
     * every call. The id goes in as String.valueOf(id) and comes back through Long.parseLong, so
     * onUnlock hands the same number to presenter.loadDetail.
     */
    private void showUnlockTips(HomeRecycleViewBean homeRecycleViewBean) {
        if (unlockTipsPopup == null) {
            (unlockTipsPopup = new ImmersiveUnlockTipsXpopup(this))
                    .setListener(new ImmersiveUnlockTipsXpopup.UnlockListener() {
                        @Override
                        public void onUnlock(String uniqid, int nodeId) {
                            // 调用解锁接口
                            presenter.loadDetail(Long.parseLong(uniqid));
                        }
                    });
        }
        unlockTipsPopup.setUnlockInfo(homeRecycleViewBean.integral, String.valueOf(homeRecycleViewBean.id), 0);
        new XPopup.Builder(this)
                .iiiIl111(Boolean.FALSE)
                .asCustom(unlockTipsPopup)
                .show();
    }

    /**
     * Builds the adapter from the incoming list and routes item actions to the save, share, unlock
     * and wallpaper paths. It also watches page changes to record scroll direction and to trigger
     * loading near either end.
     */
    private void setupAdapter() {
        adapter = new ArtImmersiveAdapter();

        // 设置数据
        adapter.setPage(mPageFrom);
        // initView has already returned for a null or empty mPagingBean, so the list here holds at
        // least one item.
        adapter.setList(mPagingBean.getData());
        adapter.setListener(new ArtImmersiveAdapter.ImmersiveListener() {
            // Loading callbacks from the adapter are ignored here.
            @Override
            public void showLoading(String text) {

            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void close() {
                ArtImmersiveActivity.this.onBackPressed();
            }

            // VIP users save directly, without a watermark, through the guarded path. Others need
            // the QR and watermark data for the download popup; once showQrWater has stored it in
            // qrAndWaterBean, later clicks open the popup without presenter.loadHomeBanners.
            @Override
            public void onItemClick(HomeRecycleViewBean data) {
                // 分享or下载会员判断
                if (UserPrefs.isVip()) {
                    I1ii11ili(false, data);
                } else {
                    if (qrAndWaterBean == null) {
                        // 要请求一次
                        presenter.loadHomeBanners();
                    } else {
                        showDownloadPopup(data, qrAndWaterBean);
                    }
                }
            }

            @Override
            public void onFavoriteClick(HomeRecycleViewBean data) {
                // 分享
                Tracker.lil1l(ArtImmersiveActivity.this, "result_share_click");
                // Sharing uses the same guarded path with isShare true, where the VIP check is
                // repeated.
                I1ii11ili(true, data);
            }

            @Override
            public void onSameStyleClick(HomeRecycleViewBean data) {
                LogUtils.iIi1("我看看这些什么东西呢", "222222222222");
                LogUtils.iIi1("当前的from", " ===== " + data.from, "当前页面来自哪里" + mPageFrom);

                // An item with from 1 gets from_page 2 before event 1 is posted, and from 2 posts
                // event 2. Any other value posts nothing, and the page finishes in every case.
                if (data.from == 1) {
                    data.from_page = 2;
                    postEventBus(new MessageEvent(1, data), true);
                } else if (data.from == 2) {
                    postEventBus(new MessageEvent(2, data), true);
                }
                finish();
            }

            @Override
            public void onQuickTryClick() {
                openMainWithBean(null);
            }

            // Non-VIP users go to the VIP center with orderFrom "aipainting".
            @Override
            public void onUnlockClick(HomeRecycleViewBean data) {
                LogUtils.iIi1("我看看这些什么东西呢", "11111111111111");

                // 解锁
                // 判断 用户是否是VIP,不是VIP，跳转开通会员页面
                if (!UserPrefs.isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom", "aipainting");
                    NavigationKt.navigateFromActivity(ArtImmersiveActivity.this, "/mine/VIPCenterActivity", bundle, false);
                    return;
                }
                // Equal counts as enough: 50 points against a cost of 50 shows the unlock tips,
                // while 30 against 50 calls presenter.loadRecommend instead.
                if (UserPrefs.getUserIntegral() >= data.integral) {
                    // 显示提示框
                    showUnlockTips(data);
                } else {
                    presenter.loadRecommend();
                }
            }

            @Override
            public void onTipsClick(String tips) {
                // 复制tips到剪切板
                ClipboardUtils.copyText(tips);
                lii1_2.IIliIl1I("复制成功");
            }

            // This adapter callback leads to the wallpaper path, i1lilIII1l.
            @Override
            public void onShareClick(HomeRecycleViewBean data) {
                // 设置壁纸
                i1lilIII1l(data);
            }
        });

        binding.viewPager.setAdapter(adapter);
        // 监听触摸事件
        binding.guideLayout.setOnTouchListener((v, event) -> {
            // Returning false leaves the touch to the views underneath; the listener only records
            // that a touch happened.
            userTouched = true;// 记录用户触摸
            return false;
        });
        // 设置页面切换监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Per-drag state: the page the drag started from and whether the scroll has since
            // moved to a lower position.
            private boolean scrollingBackward;
            private int scrollStartPosition;// 滑动标记
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Each new drag records its start page and clears the direction, so every gesture
                // is judged on its own.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStartPosition = binding.viewPager.getCurrentItem();
                    scrollingBackward = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // 判断滑动方向：position 小于 scrollStartPosition 说明在向后滑动（回退）
                if (position != scrollStartPosition) {
                    // position is the first visible page. Dragging back from 7 reports 6, and 6 <
                    // 7 marks backward; dragging forward from 7 keeps reporting 7 until page 8 is
                    // reached, and 8 > 7 clears the flag.
                    scrollingBackward = position < scrollStartPosition;

                    // 用户触摸过则隐藏引导动画
                    if (userTouched) {
                        binding.guideLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the current page does nothing. currentPosition starts at 0, so
                // showing position 0 first never gets past here, which is why initView's posted
                // runnable checks item 0 itself.
                if (position == currentPosition) return;

                // 重置等待保存/分享状态
                waitingForSave = false;
                // Any download belongs to the page just left, so the next save, share or wallpaper
                // action here fetches the file again.
                currentPosition = position;

                // 从社区进入时
                if (mPageFrom == 0) {
                    // 查询当前位置是否已解锁
                    HomeRecycleViewBean current = adapter.getItem(position);
                    // Only community items with is_unlock 0 query their state. The position goes
                    // along so that showStateChange updates the same adapter slot.
                    if (current != null && current.is_unlock == 0) {
                        presenter.loadFollowState(current.id, position);
                    }
                }
                // 检查是否需要预加载
                if (scrollingBackward && position <= preloadThreshold) {// 触发向前加载
                    HomeRecycleViewBean topItem = adapter.getItem(0);
                    if (topItem != null) {
                        tryLoadPrev(topItem);
                    }
                } else if (position >= adapter.getData().size() - preloadThreshold) {// 触发向后加载
                    HomeRecycleViewBean bottomItem = adapter.getItem(adapter.getData().size() - 1);
                    if (bottomItem != null) {
                        tryLoadNext(bottomItem);
                    }
                }
            }
        });
    }

    /**
     * Sends the item as select_data, with select_tab 3, to the main screen; a null item is sent as
     * null, and from_page 2 is set only on a non-null community item.
     */
    private void openMainWithBean(HomeRecycleViewBean data) {
        // 跳转AI绘画入口
        if (mPageFrom == 0 && data != null) {
            data.from_page = 2;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_data", data);
        bundle.putInt("select_tab", 3);
        NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, false);
    }

    /**
     * 处理分页数据加载完成
     */
    private void onPagingLoaded(BasePagingBean<HomeRecycleViewBean> bean) {
        // Forward: a non-empty result is appended and bumps nextPageNum. In the community, a
        // category change switches nextPageType and restarts at page 1, so type 3 page 4 becomes
        // type 5 page 1. A null or empty result, or no next page, ends forward loading.
        if (loadDirection == 3) {// 向后加载
            if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                nextPageNum++;
                adapter.addData(bean.getData());
                if (bean.getHasnextpage()) {
                    nextLoadState = STATE_HAS_MORE;
                    if (nextPageType != bean.getNexttype() && mPageFrom == 0) {
                        nextPageType = bean.getNexttype();
                        nextPageNum = 1;
                    }
                } else {
                    nextLoadState = STATE_END;
                }
            } else {
                nextLoadState = STATE_END;
            }
        } else {// 向前加载
            // Backward: results are inserted at index 0. With more previous pages, prevLoadState
            // goes back to STATE_ERROR, the value tryLoadPrev waits for; otherwise it becomes 5,
            // which stops backward loading.
            if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                prePageNum++;
                adapter.addData(0, bean.getData());
                if (bean.getHasprepage()) {
                    prevLoadState = STATE_ERROR;
                    if (prePageType != bean.getPretype() && mPageFrom == 0) {
                        prePageType = bean.getPretype();
                        prePageNum = 1;
                        // A new previous category of -1 also switches lastLoadDirection to 1 for
                        // later loadPagePaged calls.
                        if (prePageType == -1) {
                            lastLoadDirection = 1;
                        }
                    }
                } else {
                    prevLoadState = 5;
                }
            } else {
                prevLoadState = 5;
            }
        }
    }

    /**
     * The popup, its listener and its price list are set only when the popup is first created, so
     * later calls show the first list. A selection of type 1 calls loadByName, and any other type
     * calls loadByTypeName.
     */
    private void showIntegralPopup(List<IntegralPriceBean> list) {
        // 积分不足
        lii1_2.IIliIl1I("您当前点数不足，请先充值");
        if (integralPopup == null) {
            integralPopup = new IntegralXpopup(this);
            integralPopup.setListener((IntegralPriceBean data, int type) -> {
                if (type == 1) {
                    presenter.loadByName(data.id, data.amount);
                } else {
                    presenter.loadByTypeName(data.id, data.amount);
                }
            });
            integralPopup.setData(list);
        }
        new XPopup.Builder(this)
                .asCustom(integralPopup)
                .show();
    }

    /**
     * The UserPrefs flag is cleared as the guide starts, so later visits skip it. The animation
     * loops until a scroll after a touch hides guideLayout.
     */
    private void showGuideAnimation() {
        // 显示引导动画
        if (UserPrefs.isShowImmersiveGuide() && mPageFrom == 0) {
            UserPrefs.setShowImmersiveGuide(false);
            binding.guideLayout.setVisibility(View.VISIBLE);
            binding.guideAnimation.setAnimation(R.raw.immersive_animation);
            binding.guideAnimation.setRepeatCount(LottieDrawable.INFINITE);
            binding.guideAnimation.playAnimation();
        }
    }

    private void initView() {
        // A missing or empty bean closes the page before any adapter exists.
        if (mPagingBean == null || mPagingBean.getData().size() == 0) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            finish();
            return;
        }
        // Categories start from the incoming bean, and lastLoadDirection starts at -1.
        prePageType = mPagingBean.getPretype();
        nextPageType = mPagingBean.getNexttype();
        lastLoadDirection = -1;
        if (mPageFrom == 1) {// 结果页
            Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), params -> addResultPageName(params));
            Tracker.lil1l(this, "result_show");
        } else {
            Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), params -> addCommunityPageName(params));
            Tracker.lil1l(this, "community_work_show");
        }
        // Without a previous page, 5 blocks tryLoadPrev. Otherwise the previous page is mPageNum -
        // 1, reset to 1 in the community when mFenleiId differs from the previous category, and
        // never below 1: page 3 gives 2, and page 1 gives 0 and then 1.
        if (!mPagingBean.getHasprepage()) {
            prevLoadState = 5;
        } else {
            prePageNum = mPageNum - 1;
            if (mFenleiId != prePageType && mPageFrom == 0) {
                prePageNum = 1;
            }
            if (prePageNum < 1) {
                prePageNum = 1;
            }
        }
        // Without a next page, forward loading ends at once. Otherwise the next page is mPageNum +
        // 1, except that in the community a different category or an isTop of 1 restarts at 1:
        // page 2 in the same category gives 3.
        if (!mPagingBean.getHasnextpage()) {
            nextLoadState = STATE_END;
        } else {
            nextPageNum = mPageNum + 1;
            if (mFenleiId != nextPageType || mPagingBean.getIsTop() == 1) {
                if (mPageFrom == 0) {
                    nextPageNum = 1;
                }
            }
        }

        // 设置Adapter
        setupAdapter();
        // 设置初始位置
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (mStartPosition > 0) {
                    binding.viewPager.setCurrentItem(mStartPosition, false);
                } else {
                    // 从社区进入时
                    if (mPageFrom == 0) {
                        // 查询当前位置是否已解锁
                        HomeRecycleViewBean current = adapter.getItem(0);
                        if (current != null && current.is_unlock == 0) {
                            presenter.loadFollowState(current.id, 0);
                        }
                    }
                }
            }
        });
        // 显示引导动画
        showGuideAnimation();
    }

    // ==================== 加载更多逻辑 ====================

    /**
     * 尝试加载上一页
     */
    private void tryLoadPrev(HomeRecycleViewBean item) {
        // Also refuses while a forward load runs, so only one request is in flight and
        // loadDirection matches the result that onPagingLoaded receives.
        if (prevLoadState != STATE_ERROR || nextLoadState == STATE_LOADING) {
            return;
        }
        prevLoadState = STATE_LOADING;
        loadDirection = 2;
        reportBrowse(item);
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    @Override
    public boolean isBindingContentView() {
        return !super.isBindingContentView();
    }

    /**
     * 尝试加载下一页
     */
    private void tryLoadNext(HomeRecycleViewBean item) {
        // Mirror of tryLoadPrev: it needs STATE_HAS_MORE and no backward load running, and it
        // resets lastLoadDirection to -1 before requesting.
        if (nextLoadState != STATE_HAS_MORE || prevLoadState == STATE_LOADING) {
            return;
        }
        nextLoadState = STATE_LOADING;
        loadDirection = 3;
        lastLoadDirection = -1;
        reportBrowse(item);
    }

    // 请求分页数据
    private void reportBrowse(HomeRecycleViewBean item) {
        // Picks the category for the direction in flight. Community requests pass the anchor id
        // cast to int, and sources 2 and 3 query by id and direction. For other sources, such as
        // 1, nothing is sent, and the state the try method set stays STATE_LOADING.
        int type = nextPageType;
        if (loadDirection == 2) {// 向前加载
            type = prePageType;
        }
        switch (mPageFrom) {
            case 0:// 社区浏览
                presenter.loadPagePaged((int) item.id, type, lastLoadDirection, loadDirection, item.weigh);
                break;
            case 2:
                presenter.loadCollectState(item.id, loadDirection);
                break;
            case 3:
                presenter.loadLikeState(item.id, loadDirection);
                break;
        }
    }

    /**
     * 显示支付VIP弹窗
     */
    private void showVipPopup() {
        // Built once; its VIP action calls iI1i1 on the popup and then opens the VIP center for a
        // result through openVipCenterForCoupon.
        if (vipPopup == null) {
            (vipPopup = new ImmersiveVipXpopup(this))
                    .setListener(new ImmersiveVipXpopup.VipUpgradeListener() {
                        @Override
                        public void onVipClick() {
                            vipPopup.iI1i1();
                            openVipCenterForCoupon();
                        }
                    });
        }
        new XPopup.Builder(this)
                .iiiIl111(Boolean.FALSE)
                .asCustom(vipPopup)
                .show();
    }

    /**
     * Ends loading first. A null or empty path reports failure with the action label. Sharing
     * sends a one-file list to ShareUtil.shareFiles, and saving inserts the file into the media
     * store and reports its boolean result.
     */
    private void saveOrShareFile(String filePath, boolean isShare) {
        // 关闭loading
        hideLoading();
        String title = isShare ? "分享" : "保存";
        if (android.text.TextUtils.isEmpty(filePath)) {
            lii1_2.IIliIl1I(title + "失败");
            return;
        }
        if (isShare) {
            // 进行分享
            ArrayList<String> list = new ArrayList<>();
            list.add(filePath);
            ShareUtil.shareFiles(this, list);
        } else {
            // 保存到相册
            boolean saveResult = MediaStoreUtils.insertImageFile(this, filePath);
            if (saveResult) {
                lii1_2.IIliIl1I(title + "成功");
            } else {
                lii1_2.IIliIl1I(title + "失败");
            }
        }
    }

    /**
     * 切换当前条目布局的显示
     */
    private void setItemLayoutVisible(boolean visible) {
        // Acts on the selected page; a position with no item is ignored.
        HomeRecycleViewBean data = adapter.getItem(currentPosition);
        if (data != null) {
            data.isShowLayout = visible;
            adapter.notifyItemChanged(currentPosition);
        }
    }


    /**
     * The popup is reused, but the listener is replaced on every call so that its actions use this
     * bean and data. State 1 takes the watermarked path and state 2 the plain save, while share
     * and close only redirect non-VIP users. The item's layout stays hidden while the popup shows
     * and comes back on dismiss.
     */
    private void showDownloadPopup(HomeRecycleViewBean bean, QrAndWaterBean data) {
        if (downloadPopup == null) {
            downloadPopup = new DownloadImageXPopup(this);
        }
        // 设置监听
        downloadPopup.setListener(new DownloadImageXPopup.OnDownloadListener() {
            @Override
            public void onDownloadClick(int state) {// 下载
                if (state == 1) {
                    iii1il11(bean, data);
                } else if (state == 2) {
                    // 保存图片不带水印的
                    I1ii11ili(false, bean);
                }
            }

            @Override
            public void onShareClick() {
                if (!UserPrefs.isVip()) {
                    // VIP 跳转开通会员页面
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom", "art");
                    NavigationKt.navigateFromActivity(ArtImmersiveActivity.this, "/mine/VIPCenterActivity", bundle, false);
                }
            }

            @Override
            public void onCloseClick() {
                if (!UserPrefs.isVip()) {
                    // VIP 跳转开通会员页面
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom", "art");
                    NavigationKt.navigateFromActivity(ArtImmersiveActivity.this, "/mine/VIPCenterActivity", bundle, false);
                }
            }

            @Override
            public void onDismiss() {
                setItemLayoutVisible(true);
            }
        });
        setItemLayoutVisible(false);// 先隐藏
        // 设置二维码和水印
        downloadPopup.setImageUrls(data.qrcodeUrl, data.waterUrl);
        new XPopup.Builder(this)
                .asCustom(downloadPopup)
                .show();
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // A null bitmap reports save failure. The file name comes from the current item's image
        // URL, or from the current time in milliseconds when there is no item at currentPosition.
        if (bitmap == null) {
            lii1_2.IIliIl1I("保存失败");
            return;
        }
        HomeRecycleViewBean homeRecycleViewBean = adapter.getItem(currentPosition);
        String name = System.currentTimeMillis() + "";
        if (MediaStoreUtils.saveBitmap(this, bitmap, homeRecycleViewBean != null ? AppDirectories.getFileNameFromUrl(homeRecycleViewBean.getImageUrl()) : name + "")) {
            lii1_2.IIliIl1I("保存成功");
        } else {
            lii1_2.IIliIl1I("保存失败");
        }
    }

    private static void addCommunityPageName(iIi1_2 params) {
        params.ii1ii11iI("page_name", "community_work");
    }

    @Override
    public void showFlag(boolean flag) {
        // On success the selected item is marked unlocked and redrawn, and its cost is subtracted
        // from the stored points (100 - 30 leaves 70). The tips popup then gets iI1i1, and event 9
        // is posted.
        if (flag) {
            lii1_2.IIliIl1I("解锁成功");
            HomeRecycleViewBean data = adapter.getItem(currentPosition);
            data.is_unlock = 1;
            adapter.notifyItemChanged(currentPosition);
            UserPrefs.setUserIntegral(UserPrefs.getUserIntegral() - data.integral);
            if (unlockTipsPopup != null) {
                unlockTipsPopup.iI1i1();
            }
            postEventBus(new MessageEvent(9, null), false);
        } else {
            lii1_2.IIliIl1I("解锁失败");
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        UserPrefs.saveUserInfo(true, userInfoBean);
    }

    @Override
    public void showPagingFirst(BasePagingBean<HomeRecycleViewBean> basePagingBean) {
        // First, last and next results all go to onPagingLoaded, which decides by loadDirection
        // rather than by which callback fired.
        onPagingLoaded(basePagingBean);
    }



    @Override
    public void showPagingLast(BasePagingBean<HomeRecycleViewBean> basePagingBean) {
        onPagingLoaded(basePagingBean);
    }

    @Override
    public void showPagingNext(BasePagingBean<HomeRecycleViewBean> basePagingBean) {
        onPagingLoaded(basePagingBean);
    }

    @Override
    public void showEmptyState() {
        // Calls iI1i1 on the points popup if one exists, then presenter.loadNext.
        if (integralPopup != null) {
            integralPopup.iI1i1();
        }
        presenter.loadNext();
        lii1_2.IIliIl1I("支付成功");
    }

    @Override
    public void showIntegralPrices(List<IntegralPriceBean> data) {
        // A null or empty price list stops with a data-error message instead of opening the popup.
        if (data == null || data.size() == 0) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        showIntegralPopup(data);
    }

    @Override
    public void showQrWater(QrAndWaterBean data) {
        // Stores the data so that later non-VIP item clicks open the download popup directly, then
        // opens the popup for the selected page.
        if (data == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试");
            return;
        }
        this.qrAndWaterBean = data;
        HomeRecycleViewBean bean = adapter.getItem(currentPosition);
        if (bean == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试");
            return;
        }
        showDownloadPopup(bean, qrAndWaterBean);
    }

    @Override
    public void showStateChange(int nodeId, boolean isLock) {
        // nodeId is an adapter position, as passed to loadFollowState. isLock true is written as
        // is_unlock 1, and the item is redrawn only when the value changes.
        HomeRecycleViewBean bean = adapter.getItem(nodeId);
        if (bean != null && (isLock ? 1 : 0) != bean.is_unlock) {
            bean.is_unlock = isLock ? 1 : 0;
            adapter.notifyItemChanged(nodeId);
        }
    }

    private static void addResultPageName(iIi1_2 params) {
        params.ii1ii11iI("page_name", "result");
    }

    private void onWallpaperDownloadError(Throwable error) throws Throwable {
        setWallpaper((String) null);
    }

    @Override
    public void onBackPressed() {
        // Tracks community_work for every source except the result page, then finishes.
        if (mPageFrom != 1) {
            HomeFragmentTrackUtil.trackPage("community_work");
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // recording preference allows them.
        if (!UserPrefs.isAllowRecording() && !UserPrefs.isKolAllowRecording()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        initView();
    }

    public static void start(Activity context, BasePagingBean<HomeRecycleViewBean> data, int pageFrom, int currentPNum, int currentPId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("page_from", pageFrom);
        bundle.putInt("startPosition", currentPNum);
        bundle.putInt("pageNum", currentPId);
        NavigationKt.navigateFromActivity(context, "/art/ArtImmersiveActivity", bundle, true);
    }

    /**
     * Only the first item goes on, under the data key, with its id set to -99. This changes the
     * caller's own bean, and an empty list throws on get(0).
     */
    public static void startMaking(Activity context, BasePagingBean<HomeRecycleViewBean> data, int pageFrom, int currentPNum, int currentPId) {
        // 只传入第一个数据
        LogUtils.iIi1("看看这里的数据情况吧", data.getData().size());
        Bundle bundle = new Bundle();
        HomeRecycleViewBean bean = data.getData().get(0);
        bean.id = -99;
        bundle.putSerializable("data", bean);
        bundle.putInt("page_from", pageFrom);
        bundle.putInt("startPosition", currentPNum);
        bundle.putInt("pageNum", currentPId);
        NavigationKt.navigateFromActivity(context, "/art/ArtMakingActivity", bundle, false);
    }

    // 抛出受检异常而无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method never returns.
        throw (T) thrown;
    }
}
