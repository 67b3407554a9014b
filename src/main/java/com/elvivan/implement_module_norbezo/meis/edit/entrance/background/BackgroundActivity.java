/*
 * Lets the user give each clip on the first video track of a Meishe timeline its own background
 * (solid color, image, or blur) and previews every change in an embedded VideoBackGroundFragment.
 * initData builds the timeline, attaches the preview fragment and fills the clip strip from
 * EditDataManager's background configs. It then reads each clip's current effect values into any
 * config that has no params, writes them back, and clones all configs into a backup list. Config i
 * always belongs to clip i of track 0. currentConfig and currentClip are the shared selection that
 * the bottom-panel callbacks edit; applyConfig pushes them to the clip and seeks so the preview
 * redraws.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.background;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundParams;
import com.elvivan.implement_module_norbezo.meis.bean.EditDataManager;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundConfig;
import com.elvivan.implement_module_norbezo.meis.edit.anim.AnimationClipAdapter;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseActivity;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.custom.SingleClickActivity;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.implement_module_norbezo.meis.edit.video.VideoBackGroundFragment;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.util.ArrayList;

import router.ActivityRouter;
import util.ColorUtils;

/**
 * Also acts as the click handler for the three mode rows, because initListener passes this
 * activity to their setOnClickListener calls.
 */
public class BackgroundActivity extends MeisBaseActivity implements BackgroundSelectionListener {
    /**
     * Mode codes for bottomView.setMode and selectedMode: 1 color, 2 style, 3 blur. They are
     * separate from the params type codes given to createParams, which readEffectParams uses as 0
     * color, 1 image, 2 blur.
     */
    public static final int MODE_COLOR = 1;
    private static final String LOG_TAG = "BackgroundActivity";
    public static final int MODE_BLUR = 3;
    public static final int MODE_STYLE = 2;

    public static final String KEY_SCALE_X = "scaleX";
    public static final String KEY_SCALE_Y = "scaleY";
    public static final String KEY_TRANS_X = "transX";
    public static final String KEY_TRANS_Y = "transY";
    public static final String KEY_ROTATION_Z = "rotationZ";

    /**
     * Owned by this activity; it is created in createTimeline, and releaseTimeline releases it and
     * sets it to null.
     */
    private NvsTimeline timeline;
    /**
     * Track 0, cached once in createTimeline and read by syncConfigsFromTimeline; most other
     * methods fetch track 0 again from the timeline.
     */
    private NvsVideoTrack videoTrack;
    /**
     * Clip that the bottom-panel callbacks apply currentConfig to; set by loadCurrentClip,
     * selectClip and onClipSelected.
     */
    private NvsVideoClip currentClip;
    // 每个clip背景设置的备份
    private ArrayList<BackgroundConfig> backupConfigs = new ArrayList<>();

    private CustomTitleBar titleBar;
    private RecyclerView clipList;
    private RelativeLayout bottomLayout;
    private ImageView finishButton;
    private LinearLayout styleLayout;
    private LinearLayout blurLayout;
    private LinearLayout colorLayout;

    private AnimationClipAdapter clipAdapter;
    /**
     * Read only by loadCurrentClip; onResume sets it back to 0.
     */
    private int selectedClipIndex = 0;
    /**
     * An element of EditDataManager's live list, not a copy, so the edits made through it change
     * the shared config directly.
     */
    private BackgroundConfig currentConfig;
    private int selectedMode;
    private BackgroundBottomView bottomView;
    private VideoBackGroundFragment backgroundFragment;
    private NvsStreamingContext streamingContext;
    /**
     * Request code for the image picker opened from onImageItemClick; onActivityResult matches on
     * it.
     */
    private static int requestPickImage = 100;

    /**
     * Gives currentConfig color-type params (type 0) when it has none, and does nothing when there
     * is no current config.
     */
    private void ensureParams() {
        if (currentConfig == null) return;
        if (currentConfig.getParams() == null) {
            currentConfig.createParams(0);
        }
    }

    /**
     * Applies the params to the clip and then seeks the fragment to the current position, so the
     * frame on screen is drawn again with the new background. Any null argument or missing params
     * skips both steps.
     */
    private void applyConfig(BackgroundConfig config, NvsVideoClip clip) {
        if (config == null || clip == null || config.getParams() == null) return;
        TimelineUtils.applyBackground(clip, config.getParams());
        backgroundFragment.seekTo(streamingContext.getTimelineCurrentPosition(timeline), 0);

    }

    /**
     * Picks clip selectedClipIndex on track 0 and the config at the same index. When the config
     * list is non-empty it must be longer than selectedClipIndex, or get throws.
     */
    private void loadCurrentClip() {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        NvsVideoClip clip = videoTrack.getClipByIndex(selectedClipIndex);
        if (clip == null) {
            return;
        }
        this.currentClip = clip;
        ArrayList<BackgroundConfig> configs = EditDataManager.getInstance().getBackgroundConfigs();
        if (configs != null && configs.size() > 0)
        this.currentConfig = configs.get(selectedClipIndex);
    }

    /**
     * For each config index i, fills missing params from clip i, writes the config back to clip i,
     * then snapshots every config. The loop runs over the config count, so track 0 needs at least
     * as many clips as there are configs.
     */
    private void syncConfigsFromTimeline() {
        ArrayList<BackgroundConfig> configs = EditDataManager.getInstance().getBackgroundConfigs();

        if (configs == null || timeline == null) return;

        int configCount = configs.size();
        I1lilII_2.ii1Iii("公司模板数据",videoTrack==null);
        I1lilII_2.ii1Iii("公司模板数据",videoTrack.getClipCount());
        for (int i = 0; i < configCount; i++) {
            BackgroundConfig config = configs.get(i);
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            readEffectParams(config, clip, i);
            writeParams(config, i, timeline);
        }
        // The backup is taken after missing params were read from the clips, so it holds each
        // clip's background as it was on entry.
        saveBackup(configs);

    }

    /**
     * Sets the fragment's playable range and highlight to one clip, or to the whole timeline when
     * index is -1. Any other out-of-range index, or a clip whose out point is not after its in
     * point, changes nothing.
     */
    private void seekToClip(int index) {
        int clipCount = timeline.getVideoTrackByIndex(0).getClipCount();
        if (index >= 0 && index < clipCount) {
            long inPoint = getClipInPoint(index);
            long outPoint = getClipOutPoint(index);
            if (outPoint > inPoint) {
                // Every clip after the first has its range moved 500000 units earlier. For
                // example, in 3000000 and out 5000000 become 2500000 and 4500000. The compound
                // assignment converts the double result back to long.
                if (index > 0) {
                    inPoint -= 500000.0;
                    outPoint -= 500000.0;
                }
                backgroundFragment.setTimeRange(inPoint, outPoint, inPoint, timeline.getDuration());
                backgroundFragment.setHighlight(inPoint, outPoint);
            }
        } else if (index == -1) {
            // With index -1 the range covers the whole timeline. The highlight runs from the
            // playhead to the end and is skipped when the playhead is already at the end.
            long currentPosition = streamingContext.getTimelineCurrentPosition(timeline);
            long duration = timeline.getDuration();
            backgroundFragment.setTimeRange(0, duration, currentPosition, duration);
            if (duration > currentPosition) {
                backgroundFragment.setHighlight(currentPosition, duration);
            }
        }
    }




    /**
     * 创建时间线
     */

    private void createTimeline() {
        // If creation fails the method returns early, leaving videoTrack unset as well.
        timeline = TimelineUtils.createTimeline();
        if (timeline == null) {
            return;
        }
        videoTrack = timeline.getVideoTrackByIndex(0);
        for (int i = 0, trackCount = timeline.videoTrackCount(); i < trackCount; i++) {
            NvsVideoTrack curVideoTrack = timeline.getVideoTrackByIndex(i);
            int clipCount = curVideoTrack.getClipCount();

        }


    }


    /**
     * Builds the preview fragment around the timeline and passes it the aspect ratio and the title
     * and bottom bar heights, taken from their layout params. titleBar and bottomLayout must
     * already be found, and initListener sets listeners on the fragment created here.
     */
    private void setupBackgroundFragment() {
        backgroundFragment = new VideoBackGroundFragment();
        backgroundFragment.setParentActivity(this);
        backgroundFragment.setTimeline(timeline);
        backgroundFragment.setShowPlayBar(true);
        Bundle bundle = new Bundle();
        bundle.putInt("ratio", EditDataManager.getInstance().getRatio());
        I1lilII_2.ii1Iii("背景日志相关", "2", EditDataManager.getInstance().getRatio());
        bundle.putInt("titleHeight", titleBar.getLayoutParams().height);
        bundle.putInt("bottomHeight", bottomLayout.getLayoutParams().height);
        bundle.putBoolean("playBarVisible", true);
        backgroundFragment.setArguments(bundle);

        // All four timeline callbacks are left empty, so playback events cause no action in this
        // activity.
        backgroundFragment.setTimelineListener(new VideoBackGroundFragment.OnTimelineListener() {
            @Override
            public void onPlayStarted(NvsTimeline timeline) {

            }

            @Override
            public void onPlayStopped(NvsTimeline timeline) {

            }

            @Override
            public void onProgress(NvsTimeline timeline, long timestamp) {

            }

            @Override
            public void onTabSelected(int index) {

            }
        });

        // Uses the platform fragment manager and places the fragment in R.id.video_layout.
        getFragmentManager().beginTransaction().add(R.id.video_layout, backgroundFragment).commit();
        getFragmentManager().beginTransaction().show(backgroundFragment);
    }


    /**
     * Returns 0 when the track or clip is missing, so seekToClip sees a zero-length range and
     * skips it.
     */
    private long getClipInPoint(int index) {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) return 0;
        NvsClip clip = videoTrack.getClipByIndex(index);
        if (clip == null) return 0;
        return clip.getInPoint();
    }

    /**
     * Returns 0 in the same missing cases as getClipInPoint.
     */
    private long getClipOutPoint(int index) {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) return 0;
        NvsClip clip = videoTrack.getClipByIndex(index);
        if (clip == null) return 0;
        return clip.getOutPoint();
    }

    /**
     * 销毁timeline
     */
    private void releaseTimeline() {

        // The field is set to null after release so later null checks treat the timeline as gone.
        TimelineUtils.releaseTimeline(timeline);
        timeline = null;



    }




    /**
     * Shows the live config list in a horizontal strip. The click handler keeps that same list
     * instance, ignores positions outside it and selects the clicked clip. configs must not be
     * null, because its size is read straight away.
     */
    private void setupClipList() {
        clipAdapter = new AnimationClipAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        clipList.setLayoutManager(linearLayoutManager);

        ArrayList<BackgroundConfig> configs = EditDataManager.getInstance().getBackgroundConfigs();

        I1lilII_2.ii1Iii("背景日志相关", "2", EditDataManager.getInstance().getRatio(), configs.size());
        clipAdapter.setData(configs);

        clipAdapter.setTimeline(timeline);
        clipList.setAdapter(clipAdapter);

        clipAdapter.setOnItemClickListener(new AnimationClipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (position < 0 || position >= configs.size()) return;
                selectClip(position, configs);
            }
        });



    }

    /**
     * Runs only for a config with no params; it builds them from the clip's property effect
     * according to its "Background Mode" menu value. Blur gives type 2 with the radius, "Color
     * Solid" type 0 with the color as hex, and "Image File" type 1 with the image path. Any other
     * mode gives type 0 with a (0,0,0,0) color. Scale, translation and rotation are copied in
     * every case.
     */
    private void readEffectParams(BackgroundConfig config, NvsVideoClip clip, int index) {
        if (config.getParams() == null) {
            NvsFx videoClipFx = clip.getPropertyVideoFx();
            String mode = videoClipFx.getMenuVal("Background Mode");
            BackgroundParams params;
            if (mode.equals("Blur")) {
                params = config.createParams(2);
                // Besides reading, this branch and the color branch write to the effect: blur
                // switches on the new blur mode, and color clears the background image.
                videoClipFx.setBooleanVal("Background Blur New Mode Enable", true);
                params.setBlurRadius((float) videoClipFx.getFloatVal("Background Blur Radius"));
            } else if (mode.equals("Color Solid")) {
                params = config.createParams(0);
                videoClipFx.setStringVal("Background Image", "");
                String color = ColorUtils.toHex(videoClipFx.getColorVal("Background Color"));
                params.setColor(color);
            } else if (mode.equals("Image File")) {
                params = config.createParams(1);
                NvsColor colorRGBA = new NvsColor(0, 0, 0, 0);
                String imagePath = videoClipFx.getStringVal("Background Image");
                if (!TextUtils.isEmpty(imagePath)) {
                    params.setImagePath(imagePath);
                } else {
                    params.setImageMode(0);
                    String color = ColorUtils.toHex(colorRGBA);
                    params.setColor(color);
                }
            } else {
                params = config.createParams(0);
                NvsColor colorRGBA = new NvsColor(0, 0, 0, 0);
                String color = ColorUtils.toHex(colorRGBA);
                params.setColor(color);
            }
            params.setScaleX((float) videoClipFx.getFloatVal("Scale X"));
            params.setScaleY((float) videoClipFx.getFloatVal("Scale Y"));
            params.setTransX((float) videoClipFx.getFloatVal("Trans X"));
            params.setTransY((float) videoClipFx.getFloatVal("Trans Y"));
            params.setRotation((float) videoClipFx.getFloatVal("Rotation"));
        }
    }


    /**
     * Public so other code can write a config to clip index of track 0. Unlike applyConfig it does
     * not seek, so the preview is not redrawn.
     */
    public void writeParams(BackgroundConfig config, int index, NvsTimeline timeline) {
        if (config == null) return;
        NvsVideoClip clip = timeline.getVideoTrackByIndex(0).getClipByIndex(index);
        BackgroundParams params = config.getParams();
        TimelineUtils.applyBackground(clip, params);
    }

    /**
     * Replaces the config's params with new color-type params set to black, applies them and
     * redraws the preview.
     */
    public void setColorBackground(BackgroundConfig config, NvsVideoClip clip) {
        if (config == null || clip == null) return;
        BackgroundParams params = config.createParams(0);
        params.setColor("#000000");
        TimelineUtils.applyBackground(clip, params);
        backgroundFragment.seekTo(streamingContext.getTimelineCurrentPosition(timeline), 0);


    }



    /**
     * Rebuilds the backup list from clones, so the backup holds different objects from the live
     * list even if that list later changes.
     */
    private void saveBackup(ArrayList<BackgroundConfig> configs) {
        backupConfigs.clear();
        for (int i = 0; i < configs.size(); i++) {
            BackgroundConfig config = configs.get(i);
            BackgroundConfig copy = config.clone();
            backupConfigs.add(copy);
        }
    }

    @Override
    protected int getLayoutId() {
        // streamingContext is assigned here as a side effect. Every seek in this class reads it,
        // so they depend on getLayoutId having been called first.
        streamingContext = NvsStreamingContext.getInstance();
        return R.layout.activity_background;
    }

    /**
     * Writes backup config i to clip i for each backup and stores the backup list in
     * EditDataManager, then navigates back. An empty backup list still gets saved.
     */
    public void saveAndExit() {
        if (backupConfigs != null && backupConfigs.size() > 0) {
            for (int i = 0; i < backupConfigs.size(); i++) {
                writeParams(backupConfigs.get(i), i, timeline);
            }
        }
        EditDataManager.getInstance().saveBackgroundConfigs(backupConfigs);
        ActivityRouter.getInstance().goBack();
    }



    @Override
    protected void findViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        clipList = (RecyclerView) findViewById(R.id.clip_list);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        finishButton = (ImageView) findViewById(R.id.background_finish);
        styleLayout = (LinearLayout) findViewById(R.id.ll_background_style);
        blurLayout = (LinearLayout) findViewById(R.id.ll_background_blur);
        colorLayout = (LinearLayout) findViewById(R.id.ll_background_color);
        bottomView = (BackgroundBottomView) findViewById(R.id.background_bottom_view);
        // The bottom panel starts hidden. selectClip only refreshes its color selection while it
        // is visible.
        bottomView.setVisibility(View.GONE);
    }

    @Override
    protected void setupTitleBar() {
        titleBar.setTextCenter(R.string.background);
        titleBar.setBackImageVisible(View.GONE);
    }



    /**
     * 设置所有的监听者方法
     */
    @Override
    protected void initListener() {
        styleLayout.setOnClickListener(this);
        blurLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path returns RESULT_OK without writing the backups or saving to
                // EditDataManager, unlike onBackPressed.
                timeline = null;
                finishWithResult();
            }
        });
        backgroundFragment.setLoadListener(new VideoBackGroundFragment.OnLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                // After the preview finishes loading, waits 100 ms and then selects clip 0 from
                // the live list. This sets the first clip's time range and the current selection,
                // so the list must not be empty.
                finishButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectClip(0, EditDataManager.getInstance().getBackgroundConfigs());
                    }
                }, 100);
            }
        });

        bottomView.setOnBackgroundBottomItemClickListener(new BackgroundBottomView.OnBottomItemClickListener() {
            @Override
            public void onStyleSelected(View path, ActivityComponent activityComponent) {
                // A style arrives as a color string taken from the component's path. It becomes
                // color-type params, and the same string is stored with setValue.
                if (activityComponent == null) return;
                if (currentConfig == null) return;
                BackgroundParams params = currentConfig.createParams(0);
                String color = activityComponent.getPath();
                params.setColor(color);
                currentConfig.setValue(color);
                applyConfig(currentConfig, currentClip);
            }

            @Override
            public void onImageSelected(String imagePath) {
                // Copies the current config's image path to every other config, creating params of
                // the current type, and applies each to the clip with the same index.
                if (TextUtils.isEmpty(imagePath)) return;
                if (timeline == null) return;
                NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
                if (videoTrack == null) return;
                ArrayList<BackgroundConfig> configs = EditDataManager.getInstance().getBackgroundConfigs();
                if (configs == null || configs.size() <= 0) return;
                for (int i = 0; i < configs.size(); i++) {
                    BackgroundConfig config = configs.get(i);
                    if (config == currentConfig) continue;
                    BackgroundParams params = currentConfig.getParams();
                    if (params == null) continue;
                    BackgroundParams params1 = config.createParams(params.getType());
                    params1.setImagePath(params.getImagePath());
                    applyConfig(config, videoTrack.getClipByIndex(i));
                }
            }

            @Override
            public void onImageItemClick(View view, int position, BackgroundPickListener imageSource) {
                // Position 0 opens the picker (the result comes back in onActivityResult) and
                // position 1 sets a black color. Any later position is a preset image; asset
                // presets get a prefix, for example "a.jpg" becomes
                // "assets:/background/image/a.jpg".
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_media_from", 4011);
                    ActivityRouter.getInstance().startActivity(ActivityRouter.getInstance().getCurrentActivity(), SingleClickActivity.class, bundle, requestPickImage);
                } else if (position == 1) {
                    if (timeline.getVideoRes() == null) return;
                    // The black background is applied only when the timeline reports a video
                    // resolution.
                    setColorBackground(currentConfig, currentClip);
                    applyConfig(currentConfig, currentClip);
                } else {
                    String imagePath = "assets:/background/image/" + imageSource.getPath();
                    if (!imageSource.isAsset()) {
                        imagePath = imageSource.getPath();
                    }
                    BackgroundParams params = currentConfig.createParams(1);
                    params.setImagePath(imagePath);
                    currentConfig.setValue(imagePath);
                    applyConfig(currentConfig, currentClip);
                }
            }

            @Override
            public void onBlurSettingsChanged() {
                // Copies the current config's blur radius to every other config, creating params
                // of the current type, and applies each to its clip.
                if (timeline == null) return;
                NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
                if (videoTrack == null) return;
                ArrayList<BackgroundConfig> configs = EditDataManager.getInstance().getBackgroundConfigs();
                if (configs == null || configs.size() <= 0) return;
                for (int i = 0; i < configs.size(); i++) {
                    BackgroundConfig config = configs.get(i);
                    if (config == currentConfig) continue;
                    BackgroundParams params = currentConfig.getParams();
                    if (params == null) continue;
                    BackgroundParams params1 = config.createParams(params.getType());
                    params1.setBlurRadius(params.getBlurRadius());
                    applyConfig(config, videoTrack.getClipByIndex(i));
                }
            }

            @Override
            public void onBlurRadiusChanged(View view, float radius) {
                // The radius is also kept as text in the config, for example 12.5 becomes "12.5".
                BackgroundParams params = currentConfig.createParams(2);
                params.setBlurRadius(radius);
                currentConfig.setValue(radius + "");
                applyConfig(currentConfig, currentClip);
            }



            @Override
            public void onColorSelected(String color) {
                // The color argument is only checked for emptiness; the color copied to the other
                // configs is the one held in currentConfig's params.
                if (TextUtils.isEmpty(color)) return;
                if (timeline == null) return;
                NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
                if (videoTrack == null) return;
                ArrayList<BackgroundConfig> configs = EditDataManager.getInstance().getBackgroundConfigs();
                if (configs == null || configs.size() <= 0) return;
                for (int i = 0; i < configs.size(); i++) {
                    BackgroundConfig config = configs.get(i);
                    if (config == currentConfig) continue;
                    BackgroundParams params = currentConfig.getParams();
                    if (params == null) continue;
                    BackgroundParams params1 = config.createParams(params.getType());
                    params1.setColor(params.getColor());
                    applyConfig(config, videoTrack.getClipByIndex(i));
                }
            }

            @Override
            public void onReset() {
                // Resetting only pushes the unchanged current config and clip back to the
                // fragment.
                backgroundFragment.refreshParams(currentConfig, currentClip);
            }
        });
        backgroundFragment.setPlayListener(new VideoBackGroundFragment.OnPlayRequestListener() {
            @Override
            public void onPlayRequested() {
                // The current background is applied again right before playback starts.
                refreshCurrent();
            }
        });
    }

    /**
     * 需要刷新当前播放器的调用这个
     */
    public void refreshCurrent() {
        // Only currentConfig is checked for null; currentClip is passed on as it is.
        if (currentConfig == null) return;
        TimelineUtils.applyBackground(currentClip, currentConfig.getParams());
        backgroundFragment.seekTo(streamingContext.getTimelineCurrentPosition(timeline), 0);
    }

    /**
     * 切换剪辑文件
     */
    public void selectClip(int position, ArrayList<BackgroundConfig> configs) {
        // Sets the time range first, then the current clip and config, then the bottom panel and
        // fragment. position must be a valid index into configs, or get throws.
        seekToClip(position);
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack != null) {
            currentClip = videoTrack.getClipByIndex(position);
        }
        currentConfig = configs.get(position);
        if (bottomView != null && bottomView.getVisibility() == View.VISIBLE) {
            bottomView.setSelectColor(currentConfig);
        }
        if (currentConfig == null) return;
        backgroundFragment.refreshParams(currentConfig, currentClip);
        backgroundFragment.setPageIndex(0);
    }

    @Override
    protected void initData() {
        // The timeline must exist before the fragment and the clip strip, because both take it.
        // Syncing runs last, once the strip already holds the config list.
        createTimeline();
        setupBackgroundFragment();
        setupClipList();
        loadCurrentClip();
        syncConfigsFromTimeline();
    }

    private void finishWithResult() {
        // The result intent carries no extras.
        setResult(RESULT_OK, new Intent());
        ActivityRouter.getInstance().goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image is used only if its path is non-empty and the file exists. It becomes
        // image-type params, is applied, and is shown in the bottom panel. currentConfig must be
        // set by then.
        if (requestCode == requestPickImage) {
            if (data == null) return;
            String imagePath = data.getStringExtra("picturePath");
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                if (file.exists()) {
                    BackgroundParams params = currentConfig.createParams(1);
                    params.setImagePath(imagePath);
                    currentConfig.setValue(imagePath);
                    applyConfig(currentConfig, currentClip);
                    bottomView.updateImage(imagePath);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Writes the backups back and saves them before the default back handling runs.
        saveAndExit();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Refreshes the fragment and resets its page before switching modes. Each mode then sets
        // selectedMode and the panel mode, and preselects its entry from currentConfig.
        backgroundFragment.refreshParams(currentConfig, currentClip);
        backgroundFragment.setPageIndex(0);
        int id = v.getId();
        if (id == R.id.ll_background_color) {
            selectedMode = MODE_COLOR;
            bottomView.setMode(MODE_COLOR);
            bottomView.setSelectColor(currentConfig);
        } else if (id == R.id.ll_background_blur) {
            selectedMode = MODE_BLUR;
            bottomView.setMode(MODE_BLUR);
            bottomView.setSelectBlur(currentConfig);

        } else if (id == R.id.ll_background_style) {
            selectedMode = MODE_STYLE;
            bottomView.setMode(MODE_STYLE);
            bottomView.setSelectStyle(currentConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume selects index 0 again for loadCurrentClip.
        selectedClipIndex = 0;
    }

    /**
     * 选中入点和出点与给定片段一致的片段
     */
    @Override
    public void onClipSelected(NvsVideoClip clip) {
        // Finds the first of the adapter's item count clips whose in and out points equal the
        // given clip's, selects it together with the config at the same index, and scrolls the
        // strip to it. If nothing matches, nothing changes.
        int count = clipAdapter.getItemCount();
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        for (int i = 0; i < count; i++) {
            NvsVideoClip videoClip = videoTrack.getClipByIndex(i);
            if (videoClip.getInPoint() == clip.getInPoint() &&
                    videoClip.getOutPoint() == clip.getOutPoint()) {
                clipAdapter.selectItem(i);
                currentClip = videoClip;
                currentConfig = (BackgroundConfig) clipAdapter.getData().get(i);
                backgroundFragment.refreshParams(currentConfig, currentClip);
                backgroundFragment.setPageIndex(0);
                clipList.smoothScrollToPosition(i);
                break;
            }
        }
    }

}
