/*
 * Runs the timeline editing screen. When opened with isFrom "CutSame", initData builds a timeline
 * from the engine's current project and stores it in EditDataManager, together with background
 * configs made from the passed image paths. It then takes the current timeline from TimelineUtils,
 * and stops setup if there is none or it lacks a first video track. Otherwise it adds a
 * VideoFragment player and a horizontal list of editor entries. Tapping an entry opens caption,
 * background, music or transition editing for a result, and onActivityResult applies the data
 * those screens left in EditDataManager to the timeline before refreshing the player. Confirm,
 * title back and system back all reset the shared edit state.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.AudioClipInfo;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundConfig;
import com.elvivan.implement_module_norbezo.meis.bean.Clip;
import com.elvivan.implement_module_norbezo.meis.bean.EditDataManager;
import com.elvivan.implement_module_norbezo.meis.bean.EditorStateManager;
import com.elvivan.implement_module_norbezo.meis.bean.ItemLabel;
import com.elvivan.implement_module_norbezo.meis.bean.ProjectData;
import com.elvivan.implement_module_norbezo.meis.bean.Transition;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseActivity;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.BackgroundActivity;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.compoundcaption.CompoundCaptionActivity;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.music.MusicActivity;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.transition.TransitionActivity;
import com.elvivan.implement_module_norbezo.meis.edit.video.VideoFragment;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.implement_module_norbezo.utils.meis.AppDialogUtils;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import listener.TitleBarListener;

import java.util.ArrayList;
import java.util.List;

import router.ActivityRouter;

/**
 * 视频编辑
 */
public class VideoEditActivity extends MeisBaseActivity {
  private static final String TAG2 = "VideoEditActivity";
  public static final int REQUEST_CODE_1001 = 1001;
  public static final int REQUEST_CODE_1002 = 1002;
  public static final int REQUEST_CODE_1003 = 1003;
  public static final int REQUEST_CODE_1004 = 1004;
  public static final int REQUEST_CODE_1005 = 1005;
  /**
   * onActivityResult acts only on REQUEST_TRANSITION, REQUEST_MUSIC, REQUEST_COMPOUND_CAPTION and
   * REQUEST_BACKGROUND; an accepted result with any other code only refreshes the player.
   */
  public static final int REQUEST_TRANSITION = 1006;
  public static final int REQUEST_MUSIC = 1007;
  public static final int REQUEST_CODE_1008 = 1008;
  public static final int REQUEST_CODE_1009 = 1009;
  public static final int REQUEST_COMPOUND_CAPTION = 1010;
  public static final int REQUEST_CODE_1011 = 1011;
  public static final int REQUEST_BACKGROUND = 1012;
  public static final int REQUEST_CODE_1013B = 1013;
  public static final int REQUEST_CODE_1013 = 1013;
  public static final int REQUEST_CODE_1014 = 1014;
  public static final int REQUEST_CODE_1015 = 1015;

  private CustomTitleBar titleBar;// 标题栏

  private RelativeLayout bottomLayout;// 底部布局

  private RecyclerView assetList;// 底部编辑功能
  private ArrayList<ItemLabel> assets;
  /**
   * Paired by index with R.array.videoEdit in loadAssets, so it needs at least as many entries as
   * that array, in the same order.
   */
  private final int[] assetIcons = {
      R.mipmap.icon_compound_caption,
      R.mipmap.icon_edit_background,
      R.mipmap.icon_edit_transition,
      R.mipmap.icon_edit_music,
  };

  private NvsStreamingContext streamingContext2;
  private String fromSource;
  private VideoFragment videoFragment;// 播放器
  private NvsAudioTrack audioTrack;
  private NvsAudioTrack secondAudioTrack;
  private NvsVideoTrack videoTrack;
  private NvsTimeline timeline;
  /**
   * Set when an editor screen is launched and cleared in onResume, so taps arriving before this
   * screen resumes are ignored.
   */
  private boolean launchingActivity = false;

  @Override
  protected int getLayoutId() {
    // Read here because the base onCreate calls getLayoutId only after it has fetched or created
    // the streaming context, and before any of this class's setup that plays or stops the
    // timeline.
    streamingContext2 = NvsStreamingContext.getInstance();
    return R.layout.activity_video_edit;
  }

  @Override
  protected void findViews() {
    titleBar = findViewById(R.id.title_bar);
    assetList = findViewById(R.id.assetRecycleList);
    bottomLayout = findViewById(R.id.bottomLayout);
  }

  @Override
  protected void setupTitleBar() {
    titleBar.setTextCenter(R.string.videoEdit);
    titleBar.setTextRight("确定");
    titleBar.setTextRightVisible(View.VISIBLE);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void initListener() {
    // title监听
    titleBar.setOnTitleBarClickListener(new TitleBarListener() {
      @Override
      public void onBackClick() {
        // Unlike confirm, this does not pass the timeline to EditorEngine; after the reset it asks
        // ActivityRouter to clear its activities.
        finishEditing();
        ActivityRouter.getInstance().clearActivities();
      }

      @Override
      public void onTitleClick() {

      }

      @Override
      public void onConfirmClick() {
        // The edited timeline goes back to the opener (the cut-same editor) through the engine.
        if (null != timeline) EditorEngine.getInstance().setTimeline(timeline);
        finishEditing();
        finish();
      }
    });
    // 播放器监听
    if (null != videoFragment) {
      videoFragment.setCallbackListener(() -> {

      });
    }

  }

  @Override
  protected void initData() {
    // A null or empty isFrom skips the CutSame branch, and the screen edits whatever timeline
    // TimelineUtils already holds.
    fromSource = (String) getIntent().getSerializableExtra("isFrom");
    if (!TextUtils.isEmpty(fromSource)) {
      if (fromSource.equals("CutSame")) {
        ArrayList<String> imagePathList = getIntent().getStringArrayListExtra("paths");
        ArrayList<BackgroundConfig> clipList = buildClipList(imagePathList);
        String path = EditorEngine.getInstance().getCurrentProject();
        NvsTimeline nvsTimeline = EditorEngine.getInstance().createTimeline(path);
        EditDataManager.getInstance().setTimeline(nvsTimeline);
        EditDataManager.getInstance().saveBackgroundConfigs(clipList);
        EditDataManager.getInstance().setSource(EditorEngine.getInstance().getCurrentProject());
      }
    }
    timeline = TimelineUtils.getCurrentTimeline();
    if (null == timeline) return;
    // The assignment inside the check keeps the track. Without a track at index 0, neither the
    // player nor the asset list is set up.
    if (null == (videoTrack = timeline.getVideoTrackByIndex(0))) return;
    setupVideoFragment();
    loadAssets();
    setupAssetList();
  }

  private void setupVideoFragment() {
    // 播放器
    videoFragment = new VideoFragment();
    // Lets the fragment ask the activity for a seek to the engine's current position, through
    // syncPlayPosition.
    videoFragment.setPositionProvider(this::syncPlayPosition);
    videoFragment.setTimeline(timeline);
    videoFragment.setVideoHeight(2080);
    videoFragment.setPlayBarEnabled(true);
    // 传值
    Bundle bundle = new Bundle();
    ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
    // These are the declared layout param heights, so MATCH_PARENT or WRAP_CONTENT would arrive as
    // their negative constants.
    bundle.putInt("titleHeight", layoutParams.height);
    ViewGroup.LayoutParams layoutParams1 = bottomLayout.getLayoutParams();
    bundle.putInt("bottomHeight", layoutParams1.height);
    int ratio = EditDataManager.getInstance().getRatio();
    bundle.putInt("ratio", ratio);
    bundle.putBoolean("playBarVisible", true);
    bundle.putBoolean("voiceButtonVisible", false);
    videoFragment.setArguments(bundle);
    getFragmentManager().beginTransaction().add(R.id.video_layout, videoFragment).commit();
    getFragmentManager().beginTransaction().show(videoFragment);
    videoFragment.setPlaybackListener(new VideoFragment.OnPlaybackListener() {
      @Override
      public void onPlaybackStateChanged(int currentState) {

      }

      @Override
      public void onPlaybackPositionChanged(NvsTimeline timeline, long position) {
      }

      //开始播放
      @Override
      public void onPlaybackStarted(NvsTimeline timeline) {

      }

      // 只要超过了时长就循环播放
      @Override
      public void onPlaybackNearEnd(NvsTimeline timeline) {
        // With duration 10,000,000 and position 9,970,000, the gap of 30,000 is within 40000, so
        // playback returns to 0; at 9,950,000 the gap of 50,000 leaves playback alone.
        long duration = timeline.getDuration();
        // Holds the playback position of this activity's timeline field, not of the callback's
        // timeline parameter.
        long engineState = streamingContext2.getTimelineCurrentPosition(VideoEditActivity.this.timeline);
        if (duration - engineState <= 40000) {
          videoFragment.setPosition(0);
          videoFragment.seekTo(0, 0);
        }
      }
    });

  }

  /**
   * 点击列表item
   *
   * @param view     item
   * @param position 位置
   */
  private void onAssetItemClick(View view, int position) {
    // 防止快速点击
    if (launchingActivity)
      return;
    // Playback stops before any choice is made, even when the transition case ends with only a
    // tip.
    streamingContext2.stop();
    String tag = (String) view.getTag();
    // The tag comes from R.array.videoEdit, so these branches match only if that array's entries
    // equal the comcaption, background, music and transition strings; any other tag does nothing
    // beyond stopping playback.
    if (tag.equals(resolveString(R.string.comcaption))) {
      startEditorActivity(CompoundCaptionActivity.class, REQUEST_COMPOUND_CAPTION);
    } else if (tag.equals(resolveString(R.string.background))) {
      startEditorActivity(BackgroundActivity.class, REQUEST_BACKGROUND);
    } else if (tag.equals(resolveString(R.string.music))) {
      startEditorActivity(MusicActivity.class, REQUEST_MUSIC);
    } else if (tag.equals(resolveString(R.string.transition))) {
      NvsTimeline timeline = this.timeline;
      if (null != timeline) {
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (null != track) {
          int clipCount = track.getClipCount();
          LogUtils.ii1Iii("是这里吗", clipCount);
          // A transition needs at least two clips. With zero or one, a tip dialog is built from
          // the first two entries of R.array.transition_tips and nothing is launched. A missing
          // timeline or track skips this check and the editor opens anyway.
          if (clipCount <= 1) {
            String[] strings2 = getResources().getStringArray(R.array.transition_tips);
            AppDialogUtils.showTipDialog(this, strings2[0], strings2[1]);
            return;
          }
        }
      }
      startEditorActivity(TransitionActivity.class, REQUEST_TRANSITION);
    }
  }

  private void loadAssets() {
    assets = new ArrayList<>();
    String[] strings = getResources().getStringArray(R.array.videoEdit);
    for (int i = 0; i < strings.length; i++) {
      assets.add(new ItemLabel(strings[i], assetIcons[i]));
    }
  }

  private void setupAssetList() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    assetList.setLayoutManager(linearLayoutManager);

    AssetRecyclerViewAdapter assetAdapter = new AssetRecyclerViewAdapter(this);
    assetAdapter.setAssets(assets);
    assetList.setAdapter(assetAdapter);
    // Eight pixels on each side gives 16 between items and none before the first.
    assetList.addItemDecoration(new SpaceItemDecoration(8, 8));
    assetAdapter.setOnItemClickListener(this::onAssetItemClick);
  }




  /**
   * Each path becomes a BackgroundConfig with only its path set, in the same order. The list must
   * be non-null, since it is iterated without a check.
   */
  private ArrayList<BackgroundConfig> buildClipList(ArrayList<String> imagePaths) {
    ArrayList<BackgroundConfig> clipList = new ArrayList<>();
    for (String path : imagePaths) {
      BackgroundConfig clip = new BackgroundConfig();
      clip.setPath(path);
      clipList.add(clip);
    }
    return clipList;
  }

  /**
   * Resets the three shared singletons and sets RESULT_OK with an empty intent; callers decide
   * whether to finish. Confirm stores the timeline in EditorEngine before this reset.
   */
  private void finishEditing() {
    EditDataManager.getInstance().reset();
    ProjectData.getInstance().reset();
    EditorStateManager.getInstance().reset();
    Intent intent = new Intent();
    setResult(RESULT_OK, intent);
  }

  private void launchActivity(Class<? extends Activity> cls, Bundle data, int requestCode) {
    // Set before routing so that a second tap before onResume is ignored. The router starts cls
    // for a result from its current activity; startEditorActivity always passes null data.
    launchingActivity = true;
    ActivityRouter.getInstance().startActivity(ActivityRouter.getInstance().getCurrentActivity(),
        cls, data, requestCode);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK, or results with no intent, leave the timeline and player
    // untouched.
    if (resultCode != RESULT_OK)
      return;
    if (null == data)
      return;
    switch (requestCode) {
      case REQUEST_TRANSITION:
        ArrayList<Transition> transitions = EditDataManager.getInstance().getTransitions();
        // Transitions are applied only when the list is non-empty, while music and backgrounds are
        // applied with whatever list EditDataManager returns.
        if ((null != transitions && !transitions.isEmpty())) {
          TimelineUtils.applyTransitions(timeline, transitions);
        }
        break;
      case REQUEST_MUSIC:
        List<AudioClipInfo> audioClipInfos = EditDataManager.getInstance().getMusics();
        TimelineUtils.applyMusic(timeline, audioClipInfos);
        break;
      case REQUEST_COMPOUND_CAPTION:
        applyCaptions();
        break;
      case REQUEST_BACKGROUND:
        ArrayList<BackgroundConfig> backgroundConfigs = EditDataManager.getInstance().getBackgroundConfigs();
        TimelineUtils.applyBackground(timeline, backgroundConfigs);
        break;
    }
    // Runs for every accepted result, including unmatched request codes, and needs videoFragment,
    // which exists only when setup found a timeline.
    videoFragment.refresh();
  }

  private void applyCaptions() {
    ArrayList<Clip> clips = EditDataManager.getInstance().getClips();
    TimelineUtils.applyClips(timeline, clips);
  }


  @Override
  public void onClick(View view) {
    int viewId = view.getId();
  }

  @Override
  public void onBackPressed() {
    // Unlike title back, the system back lets super finish first, then resets the shared state,
    // sets the result and clears the router's activities.
    super.onBackPressed();
    finishEditing();
    ActivityRouter.getInstance().clearActivities();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clearing the flag here lets taps through again once an editor screen returns.
    launchingActivity = false;
    // 音乐
    if (null != timeline) {
      // The first and second audio tracks are fetched again on every resume, after any editor has
      // returned.
      audioTrack = timeline.getAudioTrackByIndex(0);
      secondAudioTrack = timeline.getAudioTrackByIndex(1);
    }

    LogUtils.ii1Iii("来自转场编辑", "==onResume==");
  }

  private void startEditorActivity(Class<? extends Activity> activity, int requestCode) {
    launchActivity(activity, null, requestCode);
  }

  private void syncPlayPosition() {
    // Moves the player to the engine's current position on this activity's timeline.
    long engineState = streamingContext2.getTimelineCurrentPosition(timeline);
    videoFragment.seekTo(engineState, 0);
  }

  private String resolveString(int id) {
    return getApplicationContext().getResources().getString(id);
  }
}
