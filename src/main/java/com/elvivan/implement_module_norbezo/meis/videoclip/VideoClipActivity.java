/*
 * Lets the user pick a window of a video or image clip, no longer than a set limit, on a
 * scrollable thumbnail strip, choose the person's sex, a style and generation parameters, and then
 * turn that window into an AI generation task. initData builds a one-track timeline in the shared
 * EditorEngine from the intent extras, and the scroll callbacks and timeline listener keep
 * currentPosition, the window start in microseconds, in step with playback. On start,
 * applyMakeParm either trims and compiles the clip to a new file or keeps the original;
 * extractFrames then samples JPEG frames on an IO thread, FrameUploader uploads them, uploadFrames
 * joins the URLs and the presenter submits the task. onTaskCreated records the task in the local
 * database and moves to the making screen, while presenter results such as loaded lists and
 * payments come back through the contract's view methods.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivtyVideoClipBinding;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipBean;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackBean;
import com.elvivan.implement_module_norbezo.meis.engine.bean.VideoTrackBean;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TailorClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.MultiThumbnailSequenceView2;
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.FrameUploader;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.ClipSexXPopup;
import com.elvivan.module.common.widget.dialog.GetIntegralXpopup;
import com.elvivan.module.common.widget.dialog.MakeParmXPopup;
import com.elvivan.module.common.widget.dialog.StyleAidmXPopup;
import com.lxj.xpopup.lill1lI.lill1lI_2;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import contract.VideoClipContract;

import app.timeline.api.TimelineEventListener;


import timeline.TimelineFactory;

import me.charity.core.aop.TrackedClick;
import me.charity.core.extensions.NavigationKt;
import me.charity.core.extensions.ResourceExtensionsKt;

@Route(path = "/videoclip/VideoClipActivity")
@AndroidEntryPoint
public class VideoClipActivity extends HiltMvpVideoClipActivity<ActivtyVideoClipBinding, VideoClipContract.View, VideoClipPresenter> implements VideoClipContract.View, TimelineEventListener {
    /**
     * Intent extra keys read in initData. The limit and start trim are longs in microseconds, and
     * video type 0 means a video file while any other value means an image.
     */
    public static final String KEY_VIDEO_PATH = "videoPath";
    public static final String KEY_VIDEO_LIMIT = "videoLimit";

    public static final String KEY_START_TRIM = "startTrim";
    public static final String KEY_VIDEO_TYPE = "videoType";

    /**
     * Preview fragment added in initFragment, which registers this activity as its
     * TimelineEventListener.
     */
    private BaseVideoFragment videoFragment;

    private String videoPath;
    /**
     * Path of the compiled, trimmed video. It is set only in compileVideo and is used instead of
     * videoPath wherever clipDuration exceeds videoLimit.
     */
    private String outputPath;
    private NvsVideoResolution videoResolution;
    /**
     * Longest allowed window in microseconds; clipDuration is the full media length, or the limit
     * itself for an image.
     */
    private long videoLimit;
    private long clipDuration;
    /**
     * Kept as a field so onDestroy can clear its listener.
     */
    private FrameUploader frameUploader;



    private ClipSexXPopup sexPopup;
    private GetIntegralXpopup integralPopup;
    private StyleAidmXPopup stylePopup;
    private MakeParmXPopup makeParmPopup;
    /**
     * Sent to submitPainting as is. A value of 2 shows the female label and any other value shows
     * the male label.
     */
    private int sexType = 2;
    /**
     * Becomes true only after the task row is saved. While it is false, onDestroy resets the
     * background task state to 3.
     */
    private boolean taskSubmitted = false;

    /**
     * Parameter stored by applyMakeParm. Its id goes out with the task in uploadFrames.
     */
    private AidmMakeParmBean makeParmBean;
    /**
     * Price of the last parameter chosen without enough points, handed to the integral popup as
     * its current value.
     */
    private String integral = "50";
    /**
     * One list instance, refilled by onStyleListLoaded and passed to the style popup each time it
     * opens.
     */
    private List<AidmStyleBean> styleBeanList = new ArrayList<>();

    /**
     * Builds the popup once and reuses it. Each call preselects the current sexType before showing
     * it.
     */
    private void showSexPopup() {
        if (sexPopup == null) {
            sexPopup = new ClipSexXPopup(getHostActivity());
            sexPopup.setListener(new ClipSexXPopup.OnSexSelectedListener() {
                @Override
                public void onSexSelected(int sex) {
                    sexType = sex;
                    binding.txtSex.setText(sexType == 2 ? "画面人物：女性" : "画面人物：男性");

                }
            });
        }
        sexPopup.setData(sexType);
        new lill1lI_2(getHostActivity())
                .lIiII1(sexPopup)
                .ii1l();
    }


    /**
     * Uses the same lazy build as showSexPopup. The current style and the latest list are pushed
     * in on every open, so a list that loads after the first open still shows.
     */
    private void showStylePopup() {
        if (stylePopup == null) {
            stylePopup = new StyleAidmXPopup(getHostActivity());
            stylePopup.setListener(new StyleAidmXPopup.StyleSelectListener() {
                @Override
                public void onStyleSelected(AidmStyleBean mAidmStyleBean) {
                    setStyleBean(mAidmStyleBean);

                }
            });
        }
        stylePopup.setSelectBean(styleBean);
        stylePopup.setStyleBeanList(styleBeanList);
        new lill1lI_2(getHostActivity())
                .lIiII1(stylePopup)
                .ii1l();
    }


    private int videoType;

    /**
     * Style whose id is sent with the task. It is first set from the "style_bean" extra in
     * initData.
     */
    private AidmStyleBean styleBean;

    /**
     * Updates the model label and stores the bean that uploadFrames reads later.
     */
    public void setStyleBean(AidmStyleBean styleBean) {
        binding.txtModule.setText("模型：" + styleBean.getTitle());
        this.styleBean = styleBean;
    }

    /**
     * Handles the start button. Users who are not logged in go to the VIP center with orderFrom
     * "anime", and this screen finishes. Without a free use left today, the user picks a parameter
     * from the popup; if the list is not loaded yet, it is requested with isShow true so that
     * onMakeParmListLoaded opens the popup when the list arrives.
     */
    @TrackedClick
    private void startMake() {
        if (!UserPrefs.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "anime");
            NavigationKt.navigateActivityAndFinish(VideoClipActivity.this, "/mine/VIPCenterActivity", bundle, false);
            return;
        }

        I1lilII_2.iIi1("当前免费次数这里有什么问题吗", UserPrefs.hasAidmFreeTimesToday());
        if (!UserPrefs.hasAidmFreeTimesToday()) {
            if (makeParmPopup.getStyleBeanList() != null && makeParmPopup.getStyleBeanList().size() > 0) {
                showMakeParmPopup();

            } else {
                presenter.loadCreateModes(true);
            }
        } else {
            // This path takes the first parameter of the list loaded in onCreate; if that list is
            // missing or empty, it is requested again.
            if (makeParmPopup.getStyleBeanList() != null && makeParmPopup.getStyleBeanList().size() > 0) {
                applyMakeParm(makeParmPopup.getStyleBeanList().get(0));
            } else {
                presenter.loadCreateModes(false);
            }
        }


    }


    /**
     * Built in onCreate before any list is requested, because startMake and onMakeParmListLoaded
     * use makeParmPopup without a null check. When points suffice, the chosen id, short-edge width
     * and frame count are saved to UserPrefs before applying; extractFrames later reads the frame
     * count from there.
     */
    public void initMakeParmPopup() {
        makeParmPopup = new MakeParmXPopup(this);
        makeParmPopup.setListener(new MakeParmXPopup.ParmSelectListener() {
            @Override
            public void onItemSelected(AidmMakeParmBean mAidmMakeParmBean) {
                if (UserPrefs.isIntegralEnoughForCartoon()) {
                    UserPrefs.setLastSeleParmId(mAidmMakeParmBean.getId());
                    UserPrefs.setShortVideoWidth(Integer.parseInt(mAidmMakeParmBean.getShort_edge()));
                    UserPrefs.setMaxFrames(mAidmMakeParmBean.getFrame_number());
                    applyMakeParm(mAidmMakeParmBean);


                } else {
                    // With too few points, the item's price is kept and the price list is
                    // requested. The reply arrives in showIntegralPopup.
                    integral = mAidmMakeParmBean.getIntegral();
                    presenter.loadIntegralList();
                }

            }
        });
    }


    /**
     * The price list is applied only when the popup is first built. Later calls reuse the popup
     * and refresh only the current integral. Type 1 creates a WeChat order and any other type an
     * Alipay order, both with the bean's id and amount.
     */
    @Override
    public void showIntegralPopup(List<IntegralPriceBean> data) {
        if (integralPopup == null) {
            integralPopup = new GetIntegralXpopup(this);
            integralPopup.setListener(new GetIntegralXpopup.OnIntegralSelectedListener() {
                @Override
                public void onIntegralSelected(@Nullable IntegralPriceBean bean, int type) {
                    if (type == 1) {
                        presenter.createIntegralWechatOrder(bean.id, bean.amount);

                    } else {
                        presenter.createIntegralAlipayOrder(bean.id, bean.amount);

                    }

                }
            });
            integralPopup.setData(data);
        }
        integralPopup.setCurrentIntegral(integral);

        new lill1lI_2(this)
                .lIiII1(integralPopup)
                .ii1l();
    }

    /**
     * Stores the parameter and then chooses a path. Example: a clip of 30,000,000 µs with a limit
     * of 10,000,000 and currentPosition at 5,000,000 is trimmed to 5,000,000–15,000,000 and
     * compiled, and frames are then taken from outputPath. A clip that fits the limit has its
     * frames taken straight from videoPath.
     */
    public void applyMakeParm(AidmMakeParmBean mAidmMakeParmBean) {
        this.makeParmBean = mAidmMakeParmBean;

        if (clipDuration > videoLimit) {

            // Trims the first clip of the first track, the only clip initData adds.
            NvsVideoTrack videoTrack = EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0);

            NvsClip videoClip = videoTrack.getClipByIndex(0);
            videoClip.changeTrimInPoint(currentPosition, true);
            videoClip.changeTrimOutPoint(currentPosition + videoLimit, true);
            compileVideo();

        } else {
            showLoading("请稍后", false);
            extractFrames(videoPath);
        }


    }


    /**
     * Start position from the intent. It is kept apart from currentPosition, which changes on
     * scroll, and is used only for the first scroll in initView.
     */
    private long trimStart = 0;

    /**
     * Routes clicks for the three views registered in onCreate.
     */
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == R.id.constraint_sex) {
            showSexPopup();
        } else if (view.getId() == R.id.start_make) {
            startMake();
        } else if (view.getId() == R.id.constraint_module) {
            showStylePopup();
        }
    }

    /**
     * initData must run before initView, because initView hands tailorClip and trimStart to the
     * strip. initMakeParmPopup must run before loadCreateModes so that the reply finds a popup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnClickListeners(binding.constraintSex, binding.startMake, binding.constraintModule);

        initTitleBar();


        initData(savedInstanceState);


        initMakeParmPopup();
        initView();
        presenter.loadAnimationList();
        // With isShow false, the parameters load silently, so startMake can use them later.
        presenter.loadCreateModes(false);


        // This dialog stays up until the first onPlaybackPositionChanged.
        showLoadingDialog("加载视频", false);

    }

    /**
     * Every request error sets background task state 3, and uploadFrames also comes here with code
     * 5002. A 401 code requests the price list, which opens in showIntegralPopup; other codes show
     * the message as a toast.
     */
    @Override
    public void onRequestError(int code, String msg) {
        UserPrefs.setAIDMBackgroundTaskState(3);

        if (code == 401) {
            presenter.loadIntegralList();
        } else {
            ToastUtils.IIil(msg);
        }


    }

    @Override
    public void onStyleListLoaded(List<AidmStyleBean> styleBeanList) {
        // A null list is ignored and the earlier contents stay.
        if (styleBeanList == null) {
            return;
        }

        this.styleBeanList.clear();
        this.styleBeanList.addAll(styleBeanList);
    }

    @Override
    public void onMakeParmListLoaded(List<AidmMakeParmBean> list, boolean isShow) {
        if (list == null) {
            return;
        }

        makeParmPopup.setStyleBeanList(list);

        // isShow is true when startMake requested the list because it was not loaded yet.
        if (isShow) {
            showMakeParmPopup();
        }

    }


    /**
     * Decrements the stored cartoon count and stores the task id. It then saves a row whose audio
     * path is the trimmed output if trimming took place, or the original file otherwise.
     */
    @Override
    public void onTaskCreated(String taskId) {
        I1lilII_2.iIi1("视频截取完去请求",  "44444",taskId);



        UserPrefs.setCartoonNum(UserPrefs.getCartoonNum() - 1);
        UserPrefs.setAIDMBackgroudTaskId(taskId);

        AIDMDBBean aidmdbBean = new AIDMDBBean();

        aidmdbBean.setTask_id(taskId);

        aidmdbBean.setAudio_path(clipDuration > videoLimit ? outputPath : videoPath);

        AidmDatabaseManager.getInstance(VideoClipActivity.this).
                insertBean(aidmdbBean).doOnSuccess(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Marked before leaving, so onDestroy does not reset the task state.
                        // Navigation waits for the insert to succeed.
                        taskSubmitted = true;
                        Bundle bundle = new Bundle();
                        bundle.putString("task_id", taskId);
                        bundle.putString("audio_path", clipDuration > videoLimit ? outputPath : videoPath);
                        NavigationKt.navigateActivityAndFinish(VideoClipActivity.this, "/aidm/AIDMMakingActivity", bundle, true);
                    }
                }).subscribe();

    }

    /**
     * 在IO线程中按间隔抽帧并保存到本地，然后上传抽帧结果
     *
     * @param filePath 视频路径
     */
    private void extractFrames(String filePath) {

        // Runs the retriever and file writes on an IO thread and returns the saved frame paths to
        // the main thread for upload.
        Flowable.just(filePath)
                .subscribeOn(Schedulers.io())        // 指定在IO线程执行抽帧操作
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String path) throws Throwable {

                        List<String> result = new ArrayList<>();
                        // Released in finally, so the retriever is freed even when saving a frame
                        // throws. The error then reaches the second consumer.
                        NvsVideoFrameRetriever retriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(path);
                        try {


                        String targetPath = AppDirectories.getInternalPictureTempDir() + "frames/";
                        // Old frames are deleted first, so the folder holds only this run's files.
                        clearDirectory(targetPath);


                        // The interval is one second divided by the max frame count. Example: 10
                        // gives 100,000 µs, and a 5,000,000 µs duration then yields frames at 0
                        // through 4,900,000, which is 50 files named like "100000.JPEG". A stored
                        // count of 0 throws ArithmeticException and ends in the error consumer.
                        long timeInterval = 1000000L / UserPrefs.getMaxFrames();
                        // A compiled output starts at 0 and is videoLimit long. A shorter clip is
                        // sampled in full.
                        long duration = clipDuration < videoLimit ? clipDuration : videoLimit;


                        // Caps the frame height. A 2160 source gives 1920 and a 1080 source stays
                        // 1080; the source resolution is used even for compiled output.
                        int picLimit = videoResolution.imageHeight > 1920 ? 1920 : videoResolution.imageHeight;

                        for (long time = 0; time < duration; time += timeInterval) {
                            result.add(MediaLoader.saveFrame(
                                    retriever.getFrameAtTime(time, picLimit),
                                    targetPath, time + ".JPEG"));


                        }
                        I1lilII_2.iIi1("视频截取完去请求",  "111",result.size());

                        return result;
                        } finally {
                            retriever.release();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Throwable {



                        frameUploader = new FrameUploader();
                        frameUploader.upload(strings, new FrameUploader.UploadListener() {
                            @Override
                            public void onUploadFinished(int taskId, int successTaskCount, int failedTaskCount, @NonNull List<String> uploadedUrls) {
                                I1lilII_2.iIi1("上传视频完请求taskId", taskId,successTaskCount,failedTaskCount);
                                // Proceeds only once every frame has reported, whether it
                                // succeeded or failed. The URL list then goes through
                                // filterEmptyFrames in uploadFrames.
                                if (successTaskCount +failedTaskCount== strings.size()) {
                                    I1lilII_2.iIi1("视频截取完去请求",  "222",uploadedUrls.size());
                                    uploadFrames(uploadedUrls);
                                }

                            }



                            @Override
                            public void onUploadSuccess(@NonNull List<String> uploadedUrls) {

                            }

                            @Override
                            public void onUploadFailed(@NonNull List<String> failedImages) {
                                I1lilII_2.iIi1("上传视频完请求taskId",  "上传失败了！");

                            }

                        });


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {


                        // Any error in the extraction step ends here and closes the loading dialog
                        // shown by applyMakeParm or compileVideo.
                        hideLoading();
                        ToastUtils.IIil("剪裁失败，请稍后重试");

                    }
                });


    }


    /**
     * Joins the URLs with commas, so ["u1", "u2"] becomes "u1,u2". styleBean and makeParmBean must
     * already be set when this runs.
     */
    public void uploadFrames(List<String> urls) {
        List<String> urlList = filterEmptyFrames(urls);
        if (urlList == null) {

            onRequestError(5002, "图片上传失败，请重试");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urlList.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(urlList.get(i));
        }

        I1lilII_2.iIi1("视频截取完去请求",  "33333");

        presenter.submitPainting(sb.toString(), styleBean.getId(), sexType, makeParmBean.getId());

    }

    // 用相邻帧替换上传失败的空帧，失败数达到一半时返回null
    private List<String> filterEmptyFrames(List<String> frames) {
        // Example: a, "", c, d becomes a, c, c, d with one failure; since 1 < 4/2 the list is
        // returned. With a, "", c, the single failure reaches 3/2 = 1 and the result is null. An
        // empty input also returns null because 0 >= 0.
        int length = frames.size();
        List<String> result = new ArrayList<>();
        int failedCount = 0;
        for (int i = 0; i < length; i++) {
            if (TextUtils.isEmpty(frames.get(i))) {
                failedCount++;
                if (i == length - 1) {
                    // A failed last entry copies the entry just added before it in the result.
                    result.add(result.get(i - 1));
                } else {
                    result.add(frames.get(i + 1));
                }
            } else {
                result.add(frames.get(i));
            }
        }
        if (failedCount >= length / 2) {
            return null;
        }
        return result;
    }


    private TailorClip tailorClip;

    /**
     * Reads the extras, so currentPosition and trimStart start equal. With no path, no timeline is
     * built and an error is logged.
     */
    private void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoPath = bundle.getString(KEY_VIDEO_PATH);
            videoLimit = bundle.getLong(KEY_VIDEO_LIMIT);
            videoType = bundle.getInt(KEY_VIDEO_TYPE);
            currentPosition = trimStart = bundle.getLong(KEY_START_TRIM);
            AidmStyleBean styleBean = (AidmStyleBean) bundle.getSerializable("style_bean");
            setStyleBean(styleBean);


        }

        if (!TextUtils.isEmpty(videoPath)) {

            // Clears the SDK's cached resources before building a new timeline for this path.
            NvsStreamingContext.getInstance().clearCachedResources(true);
            videoResolution = TimelineFactory.getVideoResolution(videoPath);

            UserPrefs.setVideoHeight(videoResolution.imageHeight);
            UserPrefs.setVideoWidth(videoResolution.imageWidth);

            NvsTimeline mTimeline = TimelineFactory.createTimeline(videoResolution);

            EditorEngine.getInstance().setTimeline(mTimeline);

            EditorEngine.getInstance().seekTo(currentPosition);

            List<TrackBean> videoTrackLists = new ArrayList<>();

            TrackBean<NvsVideoTrack> videoTrackList = new VideoTrackBean(0);
            String clipPath;
            String clipType;
            // A video uses its real duration. An image uses the limit as its duration, so it fills
            // exactly one window and never takes the compile path, since clipDuration > videoLimit
            // is false.
            if (videoType == 0) {
                clipPath = videoPath;

                clipDuration = EditorEngine.getInstance().getMediaDuration(clipPath);

                clipType = "video";
            } else {
                clipPath = videoPath;
                clipDuration = videoLimit;
                clipType = "image";
            }

            I1lilII_2.iIi1("比对两个的时间段", clipDuration + "=====" + videoLimit);

            // Gives the thumbnail strip the path, the limit, 0 and the full duration.
            tailorClip = new TailorClip(videoPath, videoLimit, 0L, clipDuration);

            ClipBean lastClip = new ClipBean(clipPath, clipType, clipDuration);
            lastClip.setDuration(clipDuration);

            videoTrackList.getClips().add(lastClip);

            videoTrackLists.add(videoTrackList);
            TimelineFactory.addTracks(EditorEngine.getInstance().getTimeline(), videoTrackLists);

        } else {
            I1lilII_2.iIIIl1("initData: error! mVideoPath is empty!");
        }


    }


    /**
     * Shows the shared popup as it is; its list must already have been set by
     * onMakeParmListLoaded.
     */
    private void showMakeParmPopup() {
        new lill1lI_2(this)
                .lIiII1(makeParmPopup)
                .ii1l();
    }


    /**
     * Deletes only the direct children of the folder. A missing folder is created with a
     * single-level mkdir, so its parent must already exist.
     */
    private void clearDirectory(String file) {
        if (TextUtils.isEmpty(file)) {
            return;
        }

        File directory = new File(file);

        if (directory.exists()) {
            if (directory.isDirectory() && directory.listFiles() != null) {
                File[] files = directory.listFiles();
                for (File file1 : files) {
                    file1.delete();
                }
            }
        } else {
            directory.mkdir();
        }


    }

    private void initView() {
        initFragment();

        I1lilII_2.iIi1("播放滚动吗", "1111进来否");


        binding.activityTailorView.setOnScrollListener(new MultiThumbnailSequenceView2.ScrollListener() {
            @Override
            public void onTouchDown() {
                // A touch pauses playback, and the end of a scroll replays only the selected
                // window starting at currentPosition.
                EditorEngine.getInstance().pause();

            }

            @Override
            public void onScrollFinished() {
                EditorEngine.getInstance().playBetween(currentPosition, currentPosition + videoLimit);
            }

            @Override
            public void onScrolled(int scrollX, int offsetX) {


                I1lilII_2.iIi1("播放滚动吗", "=======", scrollX, offsetX);
                // Converts the scroll offset to microseconds using the strip's scale, which makes
                // it the new window start. The engine seeks only when paused, so running playback
                // is not interrupted.
                long scrollTimeStampUs = EditorEngine.getInstance().pixelToTime(scrollX, binding.activityTailorView.getPixelPerMicrosecond());
                currentPosition = scrollTimeStampUs;
                if (!EditorEngine.getInstance().isPlaying()) {


                    EditorEngine.getInstance().seekTo(scrollTimeStampUs);

                }

            }
        });


        binding.activityTailorView.setTailorClip(tailorClip);
        binding.activityTailorView.setState(1);


        // Posted with a 200 ms delay rather than run at once, so the strip scrolls to the intent's
        // start trim after setup.
        binding.activityTailorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.activityTailorView.scrollToPosition(EditorEngine.getInstance().timeToPixel(trimStart, binding.activityTailorView.getPixelPerMicrosecond()));
            }
        }, 200);


        // Integer division truncates, so 15,000,000 µs shows as "15s" and 15,500,000 µs also shows
        // as "15s".
        String videoLimitStr = videoLimit / 1000000 + "s";
        String tips = "请选择需要转换的视频片段，当前支持时长为" + videoLimitStr;
        binding.activityTailorTextLimit.setText(tips);

    }


    /**
     * Adds the preview fragment and makes this activity its timeline listener.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        videoFragment = BaseVideoFragment.newInstance(true);
        videoFragment.setTimelineEventListener(this);
        fragmentManager.beginTransaction().add(R.id.activity_tailor_fragment_container, videoFragment).commit();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(videoFragment);
    }


    /// 合成
    private void compileVideo() {

        showLoading("请稍后", false);

        // The millisecond timestamp gives each compile its own file.
        outputPath = AppDirectories.getAidmVideoDir() + "video_" + System.currentTimeMillis() + ".mp4";

        Hashtable<String, Object> hashtable = new Hashtable<>();

        // Compiles at 30 fps with the "use operating rate" option, at the source height. The
        // timeline was trimmed in applyMakeParm just before this call.
        hashtable.put("fps", new NvsRational(30, 1));

        hashtable.put("use operating rate", true);


        int resolution = videoResolution.imageHeight;

        EditorEngine.getInstance().compileTimeline(outputPath, resolution, hashtable, new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                hideLoading();
                ToastUtils.IIil("剪裁失败，请稍后重试");
            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {


            }

            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {


            }
        }, new NvsStreamingContext.CompileCallback2() {
            @Override
            public void onCompileCompleted(NvsTimeline timeline, boolean b) {

                // Only when the flag is false and the file exists does the flow go on to
                // extraction, with the loading dialog still shown. releaseCompile is called only
                // in that false branch.
                if (!b) {
                    if (new File(outputPath).exists()) {

                        extractFrames(outputPath);


                    } else {
                        hideLoading();
                        ToastUtils.IIil("剪裁失败，请稍后重试");
                    }

                    EditorEngine.getInstance().releaseCompile();
                } else {
                    hideLoading();
                    ToastUtils.IIil("剪裁失败，请稍后重试");
                }


            }
        });


    }


    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        UserPrefs.saveUserInfo(true, userInfoBean);
    }


    /**
     * Window start in microseconds. It comes from the intent, then from scrolling, and is read by
     * playback and trimming.
     */
    private long currentPosition = 0;


    /**
     * Both callbacks act as a toggle. When paused, playback runs from the engine's position to the
     * end of the window; when playing, it pauses. Both always return true.
     */
    @Override
    public boolean isRecording() {
        seekTimelineToTrim();
        return true;
    }

    @Override
    public boolean isSeeking() {
        seekTimelineToTrim();
        return true;
    }


    private void seekTimelineToTrim() {
        if (!EditorEngine.getInstance().isPlaying()) {
            EditorEngine.getInstance().playBetween(EditorEngine.getInstance()
                    .getCurrentPosition(), currentPosition + videoLimit);
        } else {
            EditorEngine.getInstance().pause();
        }

    }

    private boolean initialized = false;

    /**
     * Only logs the event.
     */
    @Override
    public void onSeekingTimelinePosition(NvsTimeline nvsTimeline, long l) {

        I1lilII_2.iIi1("看看当前的timeline状态", "55", "onSeekingTimelinePosition");
    }

    /**
     * The body is empty and does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {


    }


    /**
     * The play icon shows whenever the engine is not playing. The strip gets state 0 while playing
     * and state 1 otherwise.
     */
    @Override
    public void onTimelineEvent(int eventType) {
        if (videoFragment != null) {
            videoFragment.setPlayIconVisible(!EditorEngine.getInstance().isPlaying());
        }

        if (EditorEngine.getInstance().isPlaying()) {
            playState = 0;
            binding.activityTailorView.setState(0);
        } else {
            binding.activityTailorView.setState(1);
        }
    }

    private int playState = -1;


    /**
     * After a payment, notifies the integral popup if it exists, reloads member data through the
     * presenter and shows a toast.
     */
    @Override
    public void onPaySuccess() {
        if (integralPopup != null) {
            integralPopup.iI1i1();
        }

        presenter.loadMemberSpecial();
        ToastUtils.IIil("支付成功");
    }

    /**
     * Restarts playback over the selected window, as onTimelineStarted does.
     */
    @Override
    public void reset() {
        I1lilII_2.iIi1("看看当前的timeline状态", "66", "connectTimelineWithLiveWindow");


        EditorEngine.getInstance().playBetween(currentPosition, currentPosition + videoLimit);


    }

    @Override
    public void onTimelineStarted(NvsTimeline nvsTimeline) {
        EditorEngine.getInstance().playBetween(currentPosition, currentPosition + videoLimit);
    }


    /**
     * Moves the strip marker relative to the window start on each update. The first update closes
     * the loading dialog opened in onCreate.
     */
    @Override
    public void onPlaybackPositionChanged(NvsTimeline nvsTimeline, long l) {
        playState = 0;
        binding.activityTailorView.updatePosition(l, 0, currentPosition);

        if (!initialized) {
            initialized = true;
            hideLoading();
        }

    }


    @Override
    public void onTimelineStopped(NvsTimeline nvsTimeline) {
        if (videoFragment != null) {
            videoFragment.setPlayIconVisible(true);
        }


    }

    /**
     * Clears the uploader's listener. If no task was submitted, the background task state is reset
     * to 3.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(frameUploader != null){

            frameUploader.setListener(null);
        }

        // 任务未提交时重置任务状态
        if (!taskSubmitted) {
            UserPrefs.setAIDMBackgroundTaskState(3);
        }


    }

    /**
     * Turns dark status bar icons off and gives the title bar white text over a dark background.
     */
    private void initTitleBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        getTitleBar().
                iI1i1(ResourceExtensionsKt.getColorCompat(this, R.color.white)).
                iiIi1llli1("视频剪裁")
                .IlliIllI1(ResourceExtensionsKt.getColorCompat(this, R.color.white))
                .setBackgroundColor(ResourceExtensionsKt.getColorCompat(this, com.elvivan.module.common.R.color.c_242424))
        ;

    }

}
