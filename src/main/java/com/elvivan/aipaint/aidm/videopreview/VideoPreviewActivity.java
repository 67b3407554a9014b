/*
 * Plays a generated video and lets the user apply templates to it, then share the result or save
 * it to the album. onCreate builds a one-clip timeline from mVideoPath in EditorEngine, mounts a
 * video fragment with play controls, and asks the presenter for the template list.
 * onTemplateListLoaded puts an entry for the plain video at the front of that list. Picking a
 * template either replays the timeline cached on its item or downloads it through the presenter,
 * whose onTemplateInstalled builds a two-clip template timeline and plays it. The EditorEngine
 * singleton holds the current timeline for every step, and currentItem is the entry that share and
 * save act on.
 */
package com.elvivan.aipaint.aidm.videopreview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.aidm.videopreview.adapter.PreviewTemlateAdapter;
import com.elvivan.aipaint.aidm.videopreview.presenter.TemplatePresenter;
import com.elvivan.aipaint.databinding.ActivityResultPreviewBinding;
import com.elvivan.implement_module_norbezo.meis.base.utils.TimeUtils;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipBean;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackBean;
import com.elvivan.implement_module_norbezo.meis.engine.bean.VideoTrackBean;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;
import com.elvivan.implement_module_norbezo.view.dialog.LoadingDialog;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.ShareUtil;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import contract.PreviewContract;
import dagger.hilt.android.AndroidEntryPoint;
import app.adapter.listener.OnItemClickListener;
import app.timeline.api.TimelineEventListener;
import app.template.TemplateItem;
import timeline.TimelineFactory;

import me.charity.core.aop.RequiresPermissions;
import org.aspectj.lang.JoinPoint;
import me.charity.core.extensions.ResourceExtensionsKt;

@Route(path = "/aidm/VideoPreviewActivity")
@AndroidEntryPoint
public class VideoPreviewActivity extends Hilt_VideoPreviewActivity<ActivityResultPreviewBinding, PreviewContract.PreviewView, TemplatePresenter> implements PreviewContract.PreviewView, TimelineEventListener {

  /**
   * Set from Intent extras by the generated ARouter injector. It feeds the preview timeline, the
   * first-frame thumbnail and both template clips.
   */
  @Autowired(name = "videoPath") String mVideoPath;
  /**
   * Read only for the second template clip, and only when it is non-empty and ends in "mp4".
   */
  @Autowired(name = "sourceVideoPath") String sourceVideoPath;
  private PreviewTemlateAdapter templateAdapter;
  private BaseVideoFragment videoFragment;
  // -1 before any interaction, 1 while the seek bar is being dragged, 0 otherwise
  private int trackingState = -1;
  /**
   * Set by buildPreviewTimeline; exportVideo and onTemplateListLoaded read its width and height.
   */
  private NvsVideoResolution videoResolution;
  /**
   * The list entry that share, save and onTemplateInstalled work on. It stays null until the
   * template list arrives.
   */
  private TemplateItem currentItem;
  private LoadingDialog loadingDialog;
  /**
   * Path of the most recent export, read back inside the compile callback.
   */
  private String outputPath;

  /**
   * Sizes the seek bar from the engine's duration and wires it to seeking and play/pause. The bar
   * counts in thousandths of the engine's time value: a duration of 5,000,000 gives a max of 5000,
   * and progress 2500 seeks to 2,500,000. The loading shown here is hidden by the first progress
   * change the user did not make, which comes from onPlaybackPositionChanged.
   */
  private void setupPlayControl() {
    showLoading("加载视频");
    int maxProgress = (int) (EditorEngine.getInstance().getDuration() / 1000.0F);
    binding.playControl.setMax(maxProgress);
    String formattedTime = TimeUtils.formatTime(EditorEngine.getInstance().getDuration());
    binding.playControl.setStartText("00:00");
    binding.playControl.setCurrentText(formattedTime);

    binding.playControl.setListener(new PlayControlView.OnSeekBarListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) hideLoading();
        LogUtils.iIi1("看看当前的数据",progress,fromUser);
        long time = progress * 1_000L;
        String formattedTime = TimeUtils.formatTime(time);
        binding.playControl.setStartText(formattedTime);
        // Updates from onPlaybackPositionChanged run with trackingState 0, so they don't seek back
        // to where playback already is. Drags (1) and the initial state (-1) do seek.
        if (trackingState != 0) {
          EditorEngine.getInstance().seekTo(time);
        }
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
        // Playback is paused for the drag and is not resumed on release; the user has to press
        // play again.
        EditorEngine.getInstance().pause();
        trackingState = 1;
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
        trackingState = 0;
      }
    });
    binding.playControl.setOnPlayClickListener(new PlayControlView.OnPlayClickListener() {
      @Override public void onPlayClick() {
        if (EditorEngine.getInstance().isPlaying()) {
          EditorEngine.getInstance().pause();
        } else {
          EditorEngine.getInstance().play();
        }
      }
    });
  }


  /**
   * Replaces any existing video fragment with a new one that reports to this activity, resets the
   * controls and restarts playback from 0. playTimeline calls it on every timeline switch, so
   * EditorEngine must already hold the timeline to show.
   */
  private void loadVideoFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (videoFragment != null) {
      fragmentManager.beginTransaction().remove(videoFragment).commit();
    }
    videoFragment = BaseVideoFragment.newInstance(true);
    videoFragment.setTimelineEventListener(this);
    fragmentManager.beginTransaction().add(R.id.video_layout, videoFragment).commit();
    fragmentManager.beginTransaction().show(videoFragment);

    setupPlayControl();
    // commit() only schedules the fragment transaction, so the seek and play are posted 100 ms
    // later rather than run at once.
    binding.playControl.postDelayed(new Runnable() {
      @Override public void run() {
        EditorEngine.getInstance().seekTo(0L);
        EditorEngine.getInstance().play();
      }
    }, 100L);
  }

  /**
   * Makes sure folder exists and is emptied. It returns at once for null or empty input. mkdir
   * creates only the last level, and a non-empty subdirectory is left in place because File.delete
   * removes only empty directories.
   */
  private void prepareDirectory(String folder) {
    if (TextUtils.isEmpty(folder)) return;
    File file = new File(folder);
    if (!file.exists()) {
      file.mkdir();
    } else {
      if (file.isDirectory()) {
        if (file.listFiles() != null) {
          File[] files = file.listFiles();
          for (File f : files) {
            f.delete();
          }
        }
      }
    }
  }

  /**
   * Compiles the engine's current timeline at 30 fps into a timestamped mp4 under the external
   * video directory. The file is then saved to the album when mode is 2 and shared for any other
   * mode.
   */
  private void exportVideo(final int mode) {
    showLoading("");
    outputPath = AppDirectories.getExternalVideoDir() + "video_" + System.currentTimeMillis() + ".mp4";
    Hashtable<String, Object> exportSetting = new Hashtable<>();
    exportSetting.put("fps", new NvsRational(30, 1));
    exportSetting.put("use operating rate", Boolean.TRUE);
    // scale the longer side relative to a 720 short side
    int shortSide = 720;
    int width = videoResolution.imageWidth;
    int height = videoResolution.imageHeight;
    // For 1920x1080 the else branch gives 1920 * 720 / 1080 = 1280, and 1080x1920 also gives 1280.
    // The value passed to compile is the long side when the short side is scaled to 720, truncated
    // by integer division.
    if (height > width) {
      shortSide = height * shortSide / width;
    } else {
      shortSide = width * shortSide / height;
    }

    EditorEngine.getInstance().compile(outputPath, shortSide, exportSetting, new NvsStreamingContext.CompileCallback() {

      @Override public void onCompileFailed(NvsTimeline nvsTimeline) {
        hideLoading();
        ToastUtils.IIil("剪裁失败，请稍后重试");
      }

      @Override public void onCompileFinished(NvsTimeline nvsTimeline) {

      }

      @Override public void onCompileProgress(NvsTimeline nvsTimeline, int i) {

      }
    }, new NvsStreamingContext.CompileCallback2() {
      // A false flag is the success path. The output path is stored on currentItem so later share
      // or save clicks reuse the file without exporting again, and then the engine is released. A
      // true flag shows the failure toast.
      @Override public void onCompileCompleted(NvsTimeline nvsTimeline, boolean b) {
        hideLoading();
        if (!b) {
          File file = new File(outputPath);
          if (file.exists()) {
            currentItem.setSaveVidoPath(outputPath);
            if (mode == 2) {
              saveToAlbum(false, outputPath);
            } else {
              LogUtils.iIi1("查看文件路径", "1111", currentItem.getSaveVidoPath());
              ShareUtil.shareFile(VideoPreviewActivity.this, currentItem.getSaveVidoPath());
            }
          }
          EditorEngine.getInstance().release();
        } else {
          ToastUtils.IIil("剪裁失败，请稍后重试");
        }

      }
    });
  }

  private void initTitleBar() {
    ImmersionBar.with(this)
      .statusBarDarkFont(false)
      .init();
    this.getTitleBar().iI1i1(ResourceExtensionsKt.getColorCompat(this, com.elvivan.implement_module_norbezo.R.color.white)).iiIi1llli1("滤镜")
      .IlliIllI1(ResourceExtensionsKt.getColorCompat(this, com.elvivan.implement_module_norbezo.R.color.white))
      .setBackgroundColor(ResourceExtensionsKt.getColorCompat(this, com.elvivan.module.common.R.color.c_242424));
  }

  /**
   * Does nothing until currentItem is first assigned in onTemplateListLoaded. A stored save path is
   * reused, and without one the item is exported first.
   */
  @Override public void onClick(@NonNull View paramView) {
    super.onClick(paramView);
    if (currentItem == null) return;
    // Mode 1 shares after export and mode 2 saves, matching the branch taken in exportVideo's
    // completion callback.
    if (paramView.getId() == R.id.txt_share) {
      if (!TextUtils.isEmpty(currentItem.getSaveVidoPath())) {
        ShareUtil.shareFile(this, currentItem.getSaveVidoPath());
        LogUtils.iIi1("查看文件路径", "1111", currentItem.getSaveVidoPath());
      } else {
        exportVideo(1);
      }
    } else if (paramView.getId() == R.id.txt_save) {
      if (!TextUtils.isEmpty(currentItem.getSaveVidoPath())) {
        saveToAlbum(false, currentItem.getSaveVidoPath());
      } else {
        exportVideo(2);
      }
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogUtils.iIi1("看看是否传送过来了", mVideoPath);
    setOnClickListeners(binding.txtShare, binding.txtSave);
    initTitleBar();
    // buildPreviewTimeline must run first: it sets the engine timeline that setupPlayControl reads
    // the duration from, and it sets videoResolution.
    buildPreviewTimeline();
    loadVideoFragment();
    // The adapter must exist before the presenter can deliver onTemplateListLoaded.
    setupTemplateList();
    presenter.loadTemplateList();
  }

  /**
   * Builds a template timeline from the template file at fxFilePath, with one footage entry per
   * clip that carries its id, file path and reverse path. It returns null when the engine cannot
   * create the timeline. Otherwise it attaches the clips' files with applyClipFilePaths.
   */
  private NvsTimeline createTemplateTimeline(NvsStreamingContext streamingContext, List<TemplateClip> clipList, String fxFilePath) {
    List<NvsStreamingContext.templateFootageInfo> footages = new ArrayList<>();
    for (TemplateClip clip : clipList) {
      NvsStreamingContext.templateFootageInfo info = new NvsStreamingContext.templateFootageInfo();
      info.footageId = clip.getFootageId();
      info.reverseFilePath = clip.getReverseFilePath();
      info.filePath = clip.getFilePath();
      footages.add(info);
    }
    NvsTimeline timeline = EditorEngine.getInstance().createTimeline(streamingContext, fxFilePath, footages);
    if (timeline == null) return null;
    applyClipFilePaths(timeline, clipList);
    return timeline;
  }

  /**
   * The annotation ties this call to the two storage permissions before the presenter starts
   * preparing the template.
   */
  @RequiresPermissions({
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE"
  }) public void downloadItem(TemplateItem templateItem) {
    // onDownloadStart and updateDownloadProgress use loadingDialog without a null check, so it is
    // created before prepareTemplate.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    presenter.prepareTemplate(templateItem);
  }

  /**
   * The body of downloadItem, as VideoPreviewAroundClosure runs it once the permissions are granted.
   */
  static void showDialogForItem(VideoPreviewActivity activity, TemplateItem templateItem, JoinPoint joinPoint) {
    activity.downloadItem(templateItem);
  }

  /**
   * Both queries answer false to the timeline listener, because this screen neither records nor
   * tracks seeking.
   */
  @Override
  public boolean isRecording() {
    return false;
  }

  @Override
  public boolean isSeeking() {
    return false;
  }

  @Override public void reset() {

  }

  /**
   * Builds the default preview: a timeline sized to mVideoPath's resolution, with one video track
   * (index 0) that holds the whole file as a single clip. It also stores that resolution in
   * videoResolution.
   */
  private void buildPreviewTimeline() {
    NvsTimeline timeline = TimelineFactory.createTimeline(videoResolution = TimelineFactory.getVideoResolution(mVideoPath));
    EditorEngine.getInstance().setTimeline(timeline);
    List<TrackBean> tracks = new ArrayList<>();
    TrackBean<NvsVideoTrack> videoTrack = new VideoTrackBean(0);
    long duration = EditorEngine.getInstance().getClipDuration(mVideoPath);
    ClipBean clipBean = new ClipBean(mVideoPath, "video", duration);
    clipBean.setDuration(duration);
    videoTrack.getClips().add(clipBean);
    tracks.add(videoTrack);
    TimelineFactory.addTracks(EditorEngine.getInstance().getTimeline(), tracks);
  }

  /**
   * Adds each clip at its in/out points, track and index, and points it at the reverse file when
   * the clip is reversed, otherwise at the normal file. Clips the engine fails to add are skipped
   * without failing the timeline.
   */
  private void applyClipFilePaths(NvsTimeline timeline, List<TemplateClip> clipParams) {
    for (TemplateClip param : clipParams) {
      NvsClip clip = EditorEngine.getInstance().addClip(timeline,
        param.getInPoint(),
        param.getOutPoint(),
        param.getTrackIndex(),
        param.getClipIndex()
      );
      if (clip == null) continue;
      if (param.isReverse()) {
        clip.changeFilePath(param.getReverseFilePath());
      } else {
        clip.changeFilePath(param.getFilePath());
      }
    }
  }


  private void setupTemplateList() {
    templateAdapter = new PreviewTemlateAdapter();
    binding.templateRecycler.setAdapter(templateAdapter);
    templateAdapter.l1l1Iii(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the item that is already selected does nothing, so it neither restarts playback
        // nor downloads again.
        if (templateAdapter.getSelectedPosition() != position) {
          templateAdapter.setSelectedPosition(position);
          TemplateItem item = (TemplateItem) templateAdapter.getItem(position);
          // Set before downloading so onTemplateInstalled stores the built timeline on this
          // item.
          currentItem = item;
          if (currentItem.getNvsTimeline() != null) {
            playTimeline(currentItem.getNvsTimeline());
          } else {
            downloadItem(item);
          }
        }
      }

    });
  }

  /**
   * Closes the download dialog and shows the install-failure message.
   */
  @Override public void onTemplateFailed() {
    dismissLoadingDialog();
    ToastUtils.iili(com.elvivan.implement_module_norbezo.R.string.install_fail);
  }

  /**
   * Does nothing for a null list. Otherwise it adds an entry for the untouched video at index 0,
   * so the list passed in must accept additions. That entry reuses the current engine timeline,
   * and its save path is mVideoPath, so share and save use the source file directly without
   * exporting.
   */
  @Override public void onTemplateListLoaded(List<TemplateItem> templates) {
    if (templates == null) return;
    NvsVideoFrameRetriever retriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(mVideoPath);
    String cacheDir = AppDirectories.getInternalPictureTempDir() + "frames_preview" + "/";
    prepareDirectory(cacheDir);
    // The thumbnail is the frame at time 0, requested at the video's own height, and written into
    // the frames_preview folder that was just emptied.
    String frameFile = MediaLoader.saveFrame(retriever.getFrameAtTime(0L, videoResolution.imageHeight), cacheDir, System.currentTimeMillis() + ".JPEG");
    retriever.release();
    TemplateItem originalItem = new TemplateItem();
    originalItem.setImageText(frameFile);
    originalItem.setName("纯AI");
    originalItem.setNvsTimeline(EditorEngine.getInstance().getTimeline());
    originalItem.setSaveVidoPath(mVideoPath);
    currentItem = originalItem;
    templates.add(0, originalItem);
    templateAdapter.IIIl1i1i(templates);
  }

  /**
   * Expects exactly two template clips and shows a data error for anything else. Clip 0 always
   * plays mVideoPath. Clip 1 plays sourceVideoPath when it is a non-empty path ending in "mp4",
   * and otherwise also mVideoPath.
   */
  @Override public void onTemplateInstalled(String fxFilePath, List<TemplateClip> clipList) {
    if (clipList == null || clipList.size() != 2) {
      dismissLoadingDialog();
      ToastUtils.IIil("数据异常~");
      return;
    }
    LogUtils.iIi1("看看当前这些数据", sourceVideoPath, mVideoPath);
    if (!TextUtils.isEmpty(sourceVideoPath) && sourceVideoPath.endsWith("mp4")) {
      clipList.get(1).setFilePath(sourceVideoPath);
    } else {
      clipList.get(1).setFilePath(mVideoPath);
    }
    clipList.get(0).setFilePath(mVideoPath);
    NvsTimeline template_timeline = createTemplateTimeline(EditorEngine.getInstance().getStreamingContext(), clipList, fxFilePath);
    if (template_timeline == null) {
      dismissLoadingDialog();
      ToastUtils.IIil("数据异常~");
      return;
    }
    // currentItem was set when the template was tapped, so the built timeline is cached there and
    // replayed on the next selection without a download.
    currentItem.setNvsTimeline(template_timeline);
    dismissLoadingDialog();
    playTimeline(template_timeline);
  }

  /**
   * Does nothing when the dialog was never created or is not showing. Progress is reset to 0
   * before dismissing, so the next download's dialog starts empty.
   */
  public void dismissLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.setProgress(0);
      loadingDialog.dismiss();
    }
  }

  /**
   * Switches the engine to the given timeline and rebuilds the fragment and controls around it.
   */
  public void playTimeline(NvsTimeline timeline) {
    EditorEngine.getInstance().setTimeline(timeline);
    loadVideoFragment();
  }

  /**
   * trackingState is set to 0 before the bar moves, so the onProgressChanged it triggers does not
   * seek. Position 3,000,000 gives progress 3000.
   */
  @Override public void onPlaybackPositionChanged(NvsTimeline timeline, long position) {
    trackingState = 0;
    binding.playControl.setProgress((int) (position / 1000f));
  }

  @Override public void onSeekingTimelinePosition(NvsTimeline timeline, long position) {

  }

  /**
   * When playback starts, the fragment's view is refreshed, the play icon is shown and the bar is
   * put back to 0.
   */
  @Override public void onTimelineStarted(NvsTimeline timeline) {
    if (videoFragment != null) {
      stopFragmentPlayback();
      videoFragment.setPlayIconVisible(true);
      binding.playControl.setProgress(0);
    }
  }

  @Override public void onTimelineStopped(NvsTimeline timeline) {
    // Shows the play icon again once the timeline stops.
    if (videoFragment != null) videoFragment.setPlayIconVisible(true);
  }

  /**
   * Inserts the video at path into the media store off the main thread through ThreadUtils. Every
   * outcome dismisses the loading: success, a false result, an exception or cancellation. showMsg
   * only chooses between the download wording and the album wording of the toasts.
   */
  public void saveToAlbum(boolean showMsg, String path) {
    showLoadingMessage("");
    ThreadUtils.iiiIl111(new ThreadUtils.l1lll1IlII_2<Boolean>() {
      @Nullable @Override public Boolean l1lll1IlII() throws Throwable {
        return MediaStoreUtils.insertVideoFile(VideoPreviewActivity.this, path);
      }

      @Override public void lii1(Boolean result) {
        dismissLoading();
        if (result) {
          ToastUtils.IIil(showMsg ? "下载成功" : "已保存到相册");
        } else {
          ToastUtils.IIil(showMsg ? "下载失败" : "保存失败");
        }
      }

      @Override public void iIi1(Throwable t) {
        dismissLoading();
        ToastUtils.IIil(showMsg ? "下载失败" : "保存失败");
      }

      @Override public void lII1lll() {
        dismissLoading();
      }
    });
  }

  /**
   * Keeps the fragment's play icon and the play control in step with the engine's playing state.
   * While playing, trackingState is cleared so position updates don't seek.
   */
  @Override public void onTimelineEvent(int eventId) {
    boolean isPlaying = EditorEngine.getInstance().isPlaying();
    if (videoFragment != null) {
      videoFragment.setPlayIconVisible(!isPlaying);
      if (isPlaying) {
        videoFragment.updatePlayerView();
      }
    }
    binding.playControl.updatePlayState(isPlaying);
    if (isPlaying) trackingState = 0;
  }

  /**
   * videoFragment must be non-null; its only caller, onTimelineStarted, checks this first.
   */
  public void stopFragmentPlayback() {
    videoFragment.updatePlayerView();
  }

  @Override public void onDownloadStart() {
    loadingDialog.show();
  }

  @Override public void updateDownloadProgress(int progress) {
    loadingDialog.setProgress(progress);
  }


}
