/*
 * Shows a paged immersive feed of QuadraticListBean items, received through the router as mData
 * and position. It plays the selected page's video and asks the presenter for neighbouring pages
 * as the user nears either end. A reference image goes from the gallery or camera listeners
 * through presenter.uploadReferenceImage to onUploadSuccess, which hands it to the adapter. The
 * adapter's confirm action calls beginToMake, whose presenter.submitUserImage answer arrives in
 * onUrlReady and opens the making screen. The action button downloads and shares the current
 * page's video or image, and a swipe guide appears once, after the first-time tip.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityImagetoimageImmersiveBinding;
import com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter;
import com.elvivan.module.common.quadratic.presenter.QuadraticPresenter;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.ShareUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.MakeHeaderSelectedPhotoXPopup;
import com.elvivan.module.common.widget.dialog.QuadraticWindowXpopup;
import com.elvivan.module.common.widget.video.VideoView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import contract.QuadraticContract;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.SingleClick;
import me.charity.core.base.mvp.BasePagingBean;

import app.navigation.NavigationKt;

import rxhttp.wrapper.param.RxHttp;

import player.TxVodPlayerWrapper;

@Route(path = "/art/QuadraticImmersiveActivity")
@AndroidEntryPoint
public class QuadraticImmersiveActivity extends ActivityComponent<ActivityImagetoimageImmersiveBinding, QuadraticContract.View2, QuadraticPresenter> implements QuadraticContract.View2 {
    private QuadraticImmersiveAdapter adapter;
    @Autowired(name = "data")
    BasePagingBean<QuadraticListBean> mData;
    @Autowired(name = "position")
    int position;
    /**
     * Index of the page last handled by onPageSelected; it starts at 0, matching the pager's
     * initial item, and picks the item the share action uses.
     */
    private int currentPage;
    private MakeHeaderSelectedPhotoXPopup headerPhotoPopup;
    private VideoView videoView;
    private int loadMode = 1; // 加载模式：1-正常加载，2-上一页，3-下一页

    // 分页状态
    private static final int PAGE_STATE_LOADING = 1;     // 加载中
    private static final int PAGE_STATE_MORE = 2;        // 还有下一页
    private static final int PAGE_STATE_NO_MORE = 3;     // 没有下一页
    private static final int PAGE_STATE_HAS_PREV = 4;    // 还有上一页
    private static final int PAGE_STATE_NO_PREV = 5;     // 没有上一页

    // 加载状态标记
    private int prevPageState = PAGE_STATE_HAS_PREV;
    /**
     * Each direction keeps its own state, and both use PAGE_STATE_LOADING while a request is out.
     * Each load method refuses to start while the other direction is loading, because onListLoaded
     * relies on the single loadMode to decide where results go.
     */
    private int nextPageState = PAGE_STATE_MORE;

    // 预加载的页面深度
    private static int prefetchThreshold = 5;

    // 用户引导相关标记
    private boolean hintTouched = false;
    /**
     * Set only by real touches on the pager, so only a page change after such a touch counts as
     * the user scrolling; programmatic page changes do not suppress the guide.
     */
    private boolean pagerTouched = false;
    private boolean userScrolled = false;
    /**
     * Set only when the first-time tip is confirmed; the picker listeners then reschedule the hint
     * animation after a failed or cancelled pick.
     */
    boolean retryHintOnFail = false;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserPrefs.isAllowRecording() && !UserPrefs.isKolAllowRecording()) {
            // FLAG_SECURE keeps screenshots and screen recording out of this window unless one of
            // the two recording permissions in UserPrefs is on.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // 校验传递的数据
        if (mData == null || mData.getData().size() == 0) {
            // A missing or empty list leaves nothing to page through, so the screen closes before
            // any view setup.
            lii1_2.IIliIl1I("数据异常，请稍后再试");
            finish();
            return;
        } else {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible player is resumed; playVideoAt hides the view for items without a video.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            videoView.resume();
        }
    }

    private void initView() {
        Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), QuadraticImmersiveActivity::trackPageShow);
        Tracker.lil1l(this, "ai_immersion_show");
        // 检查初始状态
        if (!mData.getHasprepage()) {
            // The initial bundle's flags seed both directions, so no request is sent toward an end
            // the caller has already reached.
            prevPageState = PAGE_STATE_NO_PREV;
        }
        if (!mData.getHasnextpage()) {
            nextPageState = PAGE_STATE_NO_MORE;
        }
        setupPager();
        // Posted so that the item view lookup in playVideoAt runs after the pager has had a chance
        // to lay out its pages.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                // 首次加载，如果是第一个item则直接播放视频
                if (position == 0) {
                    // The pager already sits on item 0, and onPageSelected ignores position ==
                    // currentPage, so playback is started directly here; for other positions
                    // onPageSelected starts it.
                    playVideoAt(0);
                } else {
                    binding.viewPager.setCurrentItem(position, false);
                }
            }
        });
        // On a first visit this returns at once because the tip flag is still set;
        // showFirstTimeTip then clears the flag, and its close handler schedules the animation
        // again.
        scheduleHintAnimation();
        showFirstTimeTip();
    }

    private void setupPager() {
        adapter = new QuadraticImmersiveAdapter();
        adapter.setList(mData.getData());
        adapter.setListener(new QuadraticImmersiveAdapter.OnItemActionListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onConfirm(QuadraticListBean bean, File file) {
                beginToMake(bean, file);
            }

            @Override
            public void onAddImage() {
                showHeaderPhotoPopup();
            }

            @Override
            public void onActionClick() {
                saveCurrentMedia();
            }
        });
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pagerTouched = true;
                // Returning false leaves the touch to the pager's normal handling; the listener
                // only records that a real touch happened.
                return false;
            }
        });
        binding.guideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hintTouched = true;
                return false;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int lastPage;
            private boolean movedBackward;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the first visible page here, so dragging back from page 5
                // reports 4 and 4 < 5 marks the move as backward, while a forward drag keeps
                // reporting 5 and returns early.
                if (position == lastPage) return;
                // 判断滑动方向
                movedBackward = position < lastPage;
                // The guide is hidden on scroll only after the guide itself has been touched.
                if (hintTouched) {
                    binding.guideLayout.setVisibility(View.GONE);
                }
                if (pagerTouched) {
                    userScrolled = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Each new drag records its starting page and clears the direction, so
                // onPageSelected sees only this gesture's direction.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    lastPage = binding.viewPager.getCurrentItem();
                    movedBackward = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 判断分页变化并且防止重复调用
                if (position == currentPage) return;
                // Clearing the flag makes the next share on the new page delete any stale local
                // file and download it again.
                shareAfterDownload = false;
                currentPage = position;

                // 播放当前页的视频
                binding.viewPager.post(() -> playVideo(position));

                // 检查是否需要加载上一页
                if (movedBackward && position <= prefetchThreshold) {
                    // With prefetchThreshold 5, moving backward onto positions 0 to 5 asks for the
                    // page before the first loaded item.
                    QuadraticListBean firstBean = adapter.getItemOrNull(0);
                    if (firstBean != null) {
                        loadPreviousPage(firstBean);
                    }
                }
                // 检查是否需要加载下一页
                else if (position >= adapter.getData().size() - prefetchThreshold) {
                    // Otherwise, with 20 items, selecting position 15 (15 >= 20 - 5) asks for the
                    // page after the last item; loadNextPage drops the request unless more pages
                    // remain and nothing is loading.
                    QuadraticListBean lastBean = adapter.getItemOrNull(adapter.getData().size() - 1);
                    if (lastBean != null) {
                        loadNextPage(lastBean);
                    }
                }
            }

            private void playVideo(int position) {
                playVideoAt(position);
            }
        });
    }

    /**
     * 在指定位置播放视频（如果有），释放上一个视频
     */
    private void playVideoAt(int position) {
        // Only one player exists at a time: the previous one is released before the new page's
        // view is looked up.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        videoView = (VideoView) adapter.getViewByPosition(position, R.id.videoView);
        // When no view is found for the position, videoView stays null and the lifecycle callbacks
        // skip it.
        if (videoView == null) return;

        QuadraticListBean item = adapter.getItem(position);
        if (TextUtils.isEmpty(item.video)) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
            TxVodPlayerWrapper holder = new TxVodPlayerWrapper(this);
            holder.setRenderMode(1);
            videoView.setTXVodPlayer(holder);
            videoView.setLoop(true);
            videoView.startPlay(item.video);
        }
    }

    @SingleClick
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void beginToMake(QuadraticListBean bean, File headerPhotoFile) {
        // 用户埋点
        Tracker.lil1l(this, "ai_immersion_Button_click");
        Tracker.lI1ll(this, QuadraticImmersiveActivity::trackButtonClick);
        // Checks run in this order: login first (guests go to the VIP center), then the arguments,
        // then whether another generation is running, where background task states 0 and 1 both
        // count as busy.
        if (!UserPrefs.isLoggedIn()) {
            openVipCenter();
            return;
        }
        if (bean == null || headerPhotoFile == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试");
            return;
        }
        if (UserPrefs.getBackgroundTaskState() == 1 || UserPrefs.getBackgroundTaskState() == 0) {
            lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。");
            return;
        }
        // The presenter's answer comes back through onUrlReady, which opens the making screen.
        presenter.submitUserImage(bean, headerPhotoFile);
    }

    private static void trackPageShow(com.dylanc.tracker.iIi1_2 it) {
        it.ii1ii11iI("page_name", "ai_immersion");
    }

    private static void trackButtonClick(com.dylanc.tracker.iIi1_2 it) {
        it.ii1ii11iI("subscribe_show", "ai_immersion_Button_click").ii1ii11iI("subscribe_event", "ai_immersion_Button_click");
    }

    /**
     * 下载并分享当前视频/图片
     */
    private void saveCurrentMedia() {
        if (!UserPrefs.isLoggedIn()) {
            openVipCenter();
            return;
        }
        // currentPage is kept up to date by onPageSelected, so this is the item on screen; video
        // is chosen over image when an item has both.
        QuadraticListBean bean = adapter.getItem(currentPage);
        if (bean == null) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        if (!TextUtils.isEmpty(bean.video)) {
            downloadVideo(bean.video);
        } else if (!TextUtils.isEmpty(bean.image)) {
            downloadImage(bean.image);
        } else {
            lii1_2.IIliIl1I("数据异常");
        }
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadVideo(String videoUrl) {
        // The local name comes from the URL, so repeat taps on the same item use the same file in
        // the external video directory.
        String target = AppDirectories.getExternalVideoDir() + AppDirectories.getFileNameFromUrl(videoUrl);
        if (FileUtils.isFileExists(target)) {
            // An existing file is reused only when shareAfterDownload is set, that is after a
            // successful download on the current page; otherwise it is deleted and fetched again.
            if (shareAfterDownload) {
                shareMedia(target, 0);
                return;
            }
            FileUtils.delete(target);
        }
        // The loading indicator is hidden at the start of shareMedia, which both the success and
        // the error handlers reach.
        showLoading("");
        RxHttp.get(videoUrl).l1I1i1(target).to(RxLife.lill11(this))
                .subscribe(this::shareVideoOnDownload,
                        this::onShareVideoError);
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadImage(String imageUrl) {
        // Same flow as downloadVideo, using the picture directory and share type 1.
        String target = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(imageUrl);
        if (FileUtils.isFileExists(target)) {
            if (shareAfterDownload) {
                shareMedia(target, 1);
                return;
            }
            FileUtils.delete(target);
        }
        showLoading("");
        RxHttp.get(imageUrl).l1I1i1(target)
                .to(RxLife.lill11(this))
                .subscribe(this::shareImageOnDownload,
                        this::onShareImageError);
    }

    /**
     * Set by a successful download and cleared in onPageSelected; it lets a repeat share on the
     * same page skip the download.
     */
    private boolean shareAfterDownload = false;

    private void shareVideoOnDownload(String savePath) {
        shareAfterDownload = true;
        shareMedia(savePath, 0);
    }

    /**
     * 0 视频
     * 1 图片
     */
    private void shareMedia(String url, int type) {
        hideLoading();
        // The error handlers pass null, which ends here with the failure message once the loading
        // indicator is already hidden.
        if (TextUtils.isEmpty(url)) {
            lii1_2.IIliIl1I("分享失败");
            return;
        }
        // Videos go through ShareUtil.shareFile, images through the list-based shareFiles with a
        // single entry.
        if (type == 0) {
            ShareUtil.shareFile(this, url);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            ShareUtil.shareFiles(this, list);
        }
    }

    private void onShareVideoError(Throwable throwable) {
        shareMedia(null, 0);
    }

    private void shareImageOnDownload(String savePath) {
        shareAfterDownload = true;
        shareMedia(savePath, 1);
    }

    private void onShareImageError(Throwable throwable) {
        shareMedia(null, 1);
    }

    @Override
    public void onUrlReady(QuadraticListBean bean, String finalUrl) {
        if (TextUtils.isEmpty(finalUrl) || bean == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试");
            return;
        }
        // The final URL replaces origin_image on the same bean before the bean is put into the
        // bundle under QuadData.
        bean.origin_image = finalUrl;
        Bundle args = new Bundle();
        args.putSerializable("QuadData", bean);
        NavigationKt.navigateFromActivity(this, "/art/ArtMakingActivity", args, true);
    }

    @Override
    public void onListLoaded(BasePagingBean<QuadraticListBean> dataList) {
        // The single loadMode set by loadNextPage or loadPreviousPage decides placement: 3 appends
        // and any other value prepends. A null or empty response marks that direction as
        // exhausted, which also ends its loading state.
        if (loadMode == 3) {
            if (dataList != null && dataList.getData() != null && dataList.getData().size() != 0) {
                adapter.addData(dataList.getData());
                if (dataList.getHasnextpage()) {
                    nextPageState = PAGE_STATE_MORE;
                } else {
                    nextPageState = PAGE_STATE_NO_MORE;
                }
            } else {
                nextPageState = PAGE_STATE_NO_MORE;
            }
        } else {
            if (dataList != null && dataList.getData() != null && dataList.getData().size() != 0) {
                adapter.addData(0, dataList.getData());
                if (dataList.getHasprepage()) {
                    prevPageState = PAGE_STATE_HAS_PREV;
                } else {
                    prevPageState = PAGE_STATE_NO_PREV;
                }
            } else {
                prevPageState = PAGE_STATE_NO_PREV;
            }
        }
    }

    private void openVipCenter() {
        Bundle args = new Bundle();
        args.putString("orderFrom", "avatar");
        NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", args, false);
    }

    @Override
    public void onUploadSuccess(File headerPhotoFile) {
        // The verified file is handed to the adapter, whose onConfirm callback is what supplies a
        // file to beginToMake.
        lii1_2.IIliIl1I("图片验证成功");
        adapter.addImage(headerPhotoFile);
    }

    private void showFirstTimeTip() {
        // The tip shows only once: the flag is cleared before the popup opens, which also lets
        // later scheduleHintAnimation calls through.
        if (!UserPrefs.isShowQuadraticTakePhotoXpopup()) return;
        UserPrefs.setShowQuadraticTakePhotoXpopup(false);
        QuadraticWindowXpopup popup = new QuadraticWindowXpopup(this);
        popup.setListener(new QuadraticWindowXpopup.QuadraticListener() {
            @Override
            public void onClose() {
                scheduleHintAnimation();
            }

            @Override
            public void onConfirm() {
                retryHintOnFail = true;
                showHeaderPhotoPopup();
            }
        });
        new XPopup.Builder(this).iiiIl111(Boolean.FALSE).I1lilII(Boolean.FALSE).asCustom(popup).ii1l();
    }

    final void scheduleHintAnimation() {
        // Nothing is scheduled while the first-time tip is still pending; after the 6000 ms delay,
        // startHintAnimation applies its own once-only and already-scrolled checks.
        if (UserPrefs.isShowQuadraticTakePhotoXpopup()) return;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startHintAnimation();
            }
        }, 6000);
    }

    private void showHeaderPhotoPopup() {
        // The popup is built on first use and reused on later add-image taps.
        if (headerPhotoPopup == null) {
            headerPhotoPopup = new MakeHeaderSelectedPhotoXPopup(this);
            headerPhotoPopup.setListener(new MakeHeaderSelectedPhotoXPopup.PhotoChoiceListener() {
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
        new XPopup.Builder(this).asCustom(headerPhotoPopup).ii1l();
    }

    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new PictureResultListener(this));
    }

    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startGallery() {
        PictureSelectorUtil.startCameraGallery(this, new ImageResultListener(this));
    }

    private void loadPreviousPage(QuadraticListBean bean) {
        // A request starts only when this direction still has pages, is idle, and the other
        // direction is not loading. Marking it loading stops repeated selections inside the
        // threshold from sending more requests.
        if (prevPageState != PAGE_STATE_HAS_PREV || nextPageState == PAGE_STATE_LOADING) return;
        prevPageState = PAGE_STATE_LOADING;
        loadMode = 2;
        reportPageLoad(bean);
    }

    private void loadNextPage(QuadraticListBean bean) {
        // Mirror of loadPreviousPage for the forward direction, using loadMode 3.
        if (nextPageState != PAGE_STATE_MORE || prevPageState == PAGE_STATE_LOADING) return;
        nextPageState = PAGE_STATE_LOADING;
        loadMode = 3;
        reportPageLoad(bean);
    }

    private void startHintAnimation() {
        // 如果不是第一次进入页面,则不显示引导
        if (!UserPrefs.isShowQuadraticImmersiveGuide()) return;
        // The once-only flag is cleared before the userScrolled check, so a user who scrolled
        // early never sees the guide on later visits either.
        UserPrefs.setShowQuadraticImmersiveGuide(false);
        // 用户如果已经滑动,则不显示引导
        if (userScrolled) return;
        // 显示引导
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.lottieView.setAnimation(R.raw.lottie_change_face_scroll_up);
        // A repeat count of -1 makes Lottie loop the animation indefinitely.
        binding.lottieView.setRepeatCount(-1);
        binding.lottieView.playAnimation();
    }

    private void reportPageLoad(QuadraticListBean bean) {
        // The edge item's id and weigh, together with loadMode, tell the presenter which
        // neighbouring page to fetch.
        presenter.loadWaterfallPage(bean.id, loadMode, bean.weigh);
    }

    // Bodies that the join-point closures (ImmersiveInitClosure, ImmersiveListClosure,
    // ImmersiveSaveClosure, ImmersiveTitleClosure) run once their aspect lets the call proceed.
    static void openCameraPicker(QuadraticImmersiveActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.startCamera();
    }

    /**
     * generateArtwork and guardBeginToMake both forward to the same beginToMake, so its checks run
     * on either path.
     */
    static void generateArtwork(QuadraticImmersiveActivity activity, QuadraticListBean bean, File headerPhotoFile, org.aspectj.lang.JoinPoint joinPoint) {
        activity.beginToMake(bean, headerPhotoFile);
    }

    static void guardBeginToMake(QuadraticImmersiveActivity activity, QuadraticListBean bean, File headerPhotoFile, org.aspectj.lang.JoinPoint joinPoint) {
        activity.beginToMake(bean, headerPhotoFile);
    }

    static void fetchImageToCache(QuadraticImmersiveActivity activity, String imageUrl, org.aspectj.lang.JoinPoint joinPoint) {
        activity.downloadImage(imageUrl);
    }
}
