/*
 * Shows a cut-same result and exports it. onCreate reads the template id, the template and the
 * filled clips from the intent, builds a timeline from the installed template with the clips as
 * its footages (or, when that fails, a plain track of the clips), registers it with the shared
 * EditorEngine and connects it to the live window. Every play, seek and compile then goes through
 * EditorEngine, which acts on whatever timeline it holds. edit opens VideoEditActivity, and on
 * RESULT_OK the activity adopts the engine's timeline in place of its own. export compiles the
 * engine's timeline but takes the output height from this activity's timeline field.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityCutSameEditorBinding;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.VideoEditActivity;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.MediaAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.SelectClipAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.contract.TimelineView;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.TimelinePresenter;
import com.elvivan.module.common.util.AppDirectories;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The cut-same result: the template's timeline with the user's media in its footages, played in
 * the live window, and exported to a video file. Extras (from MaterialSelectActivity):
 * "template.id", "template" and "template.clip.list" (every clip filled).
 */
@AndroidEntryPoint
public class CutSameEditorActivity extends HiltMvpActivity<ActivityCutSameEditorBinding, TimelineView, TimelinePresenter>
        implements TimelineView {

    /**
     * Request code matched in onActivityResult to pick out the edit screen's answer.
     */
    private static final int REQUEST_EDIT = 1;

    private String templateId;
    private Template template;
    /**
     * Stays an empty list when the intent carries no clips, so the loops below run zero times
     * instead of failing.
     */
    private ArrayList<TemplateClip> clips = new ArrayList<>();
    private NvsStreamingContext streamingContext;
    private NvsTimeline timeline;

    @Override
    protected boolean isBindingContentView() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        templateId = intent.getStringExtra("template.id");
        template = intent.getParcelableExtra("template");
        ArrayList<TemplateClip> list = intent.getParcelableArrayListExtra("template.clip.list");
        if (list != null) {
            clips = list;
        }
        streamingContext = NvsStreamingContext.getInstance();
        timeline = buildTimeline();
        if (timeline == null) {
            ToastUtils.showShort(getString(R.string.cut_same_build_fail));
            finish();
            return;
        }
        // Registered before the seek, as EditorEngine seeks and plays only the timeline it holds.
        EditorEngine.getInstance().setTimeline(timeline);
        // Connected before the first seek, so the live window shows the frame at 0 as soon as it
        // opens.
        streamingContext.connectTimelineWithLiveWindow(timeline, getBinding().liveWindow);
        EditorEngine.getInstance().seekTo(0);

        SelectClipAdapter clipAdapter = new SelectClipAdapter();
        // -1 selects no clip at first.
        clipAdapter.setSelectedPosition(-1);
        getBinding().rvClip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvClip.setAdapter(clipAdapter);
        clipAdapter.setList(clips);
        // A tap on a clip shows the template from where that clip starts.
        clipAdapter.setOnItemClickListener((adapter, view, position) -> {
            TemplateClip clip = clipAdapter.getItemOrNull(position);
            if (clip != null) {
                EditorEngine.getInstance().pause();
                EditorEngine.getInstance().seekTo(clip.getInPoint());
                updatePlayState();
            }
        });

        getBinding().ivBack.setOnClickListener(v -> finish());
        getBinding().ivPlay.setOnClickListener(v -> togglePlay());
        getBinding().tvExport.setOnClickListener(v -> export());
        getBinding().tvEdit.setOnClickListener(v -> edit());
        updatePlayState();
    }

    /**
     * The installed template filled with the clips' files; when the engine can't open the
     * template, a plain timeline of the clips in order, each as long as the template's clip.
     */
    private NvsTimeline buildTimeline() {
        List<NvsStreamingContext.templateFootageInfo> footages = new ArrayList<>();
        Set<String> footageIds = new HashSet<>();
        for (TemplateClip clip : clips) {
            // Only the first clip of each footage id fills it; later clips with that id are
            // skipped. Clips without a footage id are all kept.
            if (clip.getFootageId() != null && !footageIds.add(clip.getFootageId())) {
                continue;
            }
            NvsStreamingContext.templateFootageInfo info = new NvsStreamingContext.templateFootageInfo();
            info.footageId = clip.getFootageId();
            info.filePath = clip.getFilePath();
            info.reverseFilePath = clip.getReverseFilePath();
            footages.add(info);
        }
        // Must come before createTimeline(templateId), as that overload fills the template from
        // the footages stored here.
        EditorEngine.getInstance().setCurrentProject(templateId, footages);
        NvsTimeline result = EditorEngine.getInstance().createTimeline(templateId);
        if (result != null) {
            return result;
        }
        NvsVideoResolution resolution = new NvsVideoResolution();
        // 720 × 1280 is used when there is no template or it gives no positive size.
        int width = template != null && template.getWidth() > 0 ? template.getWidth() : 720;
        int height = template != null && template.getHeight() > 0 ? template.getHeight() : 1280;
        // The engine wants even sizes.
        resolution.imageWidth = width / 2 * 2;
        // Halving then doubling drops an odd pixel, so 1281 becomes 1280 while 720 stays 720.
        resolution.imageHeight = height / 2 * 2;
        result = presenter.newTimeline(streamingContext, resolution);
        if (result == null) {
            return null;
        }
        NvsVideoTrack track = result.appendVideoTrack();
        for (TemplateClip clip : clips) {
            // The trimmed length is used when set, else the clip's full duration.
            long length = clip.getTrimDuration() > 0 ? clip.getTrimDuration() : clip.getDuration();
            // A reversed clip plays its reversed file when one exists; each clip is appended from
            // its start up to length.
            track.appendClip(clip.isReverse() && clip.getReverseFilePath() != null ? clip.getReverseFilePath() : clip.getFilePath(), 0, length);
        }
        return result;
    }

    private void togglePlay() {
        if (EditorEngine.getInstance().isPlaying()) {
            EditorEngine.getInstance().pause();
        } else {
            // Seen on a paused timeline, the position can be at or past the end after the last
            // playback finished.
            long position = EditorEngine.getInstance().getCurrentPosition();
            // From the end, play again from the start.
            if (position >= EditorEngine.getInstance().getDuration()) {
                position = 0;
            }
            // Playback stops at the timeline's end, so the position stays within [0, duration].
            EditorEngine.getInstance().playBetween(position, EditorEngine.getInstance().getDuration());
        }
        updatePlayState();
    }

    private void updatePlayState() {
        boolean playing = EditorEngine.getInstance().isPlaying();
        // Reads the engine's state right after a change, so the icon and the time show what was
        // just asked for.
        getBinding().ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        getBinding().tvTime.setText(MediaAdapter.formatDuration(EditorEngine.getInstance().getCurrentPosition())
                + " / " + MediaAdapter.formatDuration(EditorEngine.getInstance().getDuration()));
    }

    /**
     * The edit hub over this result: it builds its timeline from the current project, with one
     * clip setting per clip's file; its 确定 hands the edited timeline back (onActivityResult).
     */
    private void edit() {
        // Stopped first so the preview doesn't keep playing behind the edit screen.
        EditorEngine.getInstance().pause();
        updatePlayState();
        // One path per clip in clip order; duplicates of a footage are passed too.
        ArrayList<String> paths = new ArrayList<>();
        for (TemplateClip clip : clips) {
            paths.add(clip.getFilePath());
        }
        startActivityForResult(new Intent(this, VideoEditActivity.class).putExtra("isFrom", "CutSame").putStringArrayListExtra("paths", paths), REQUEST_EDIT);
    }

    /**
     * The hub's RESULT_OK: the engine holds the edited timeline, which the preview shows and 导出
     * compiles from now on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // The edit screen may have put a different timeline in the engine; taking it here
            // keeps the field, the live window and export in step with what the engine plays.
            timeline = EditorEngine.getInstance().getTimeline();
            streamingContext.connectTimelineWithLiveWindow(timeline, getBinding().liveWindow);
            EditorEngine.getInstance().seekTo(0);
            updatePlayState();
        }
    }

    /**
     * Compiles the timeline at its own height into the video folder.
     */
    private void export() {
        EditorEngine.getInstance().pause();
        updatePlayState();
        // Stays disabled until onCompileCompleted, so only one compile runs at a time from this
        // screen.
        getBinding().tvExport.setEnabled(false);
        // The current time in milliseconds makes each file name new per export.
        String outputPath = new File(AppDirectories.getExternalVideoDir(), "cutsame_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // The output keeps the timeline's own height, so the export matches the preview size.
        EditorEngine.getInstance().compileTimeline(outputPath, timeline.getVideoRes().imageHeight, null,
                new NvsStreamingContext.CompileCallback() {
                    @Override
                    public void onCompileProgress(NvsTimeline nvsTimeline, int progress) {
                    }

                    @Override
                    public void onCompileFinished(NvsTimeline nvsTimeline) {
                    }

                    @Override
                    public void onCompileFailed(NvsTimeline nvsTimeline) {
                    }
                }, new NvsStreamingContext.CompileCallback2() {
                    @Override
                    public void onCompileCompleted(NvsTimeline nvsTimeline, boolean isCanceled) {
                        // Drops the callbacks and settings from the shared context, as they refer
                        // to this activity.
                        EditorEngine.getInstance().releaseCompile();
                        getBinding().tvExport.setEnabled(true);
                        // Success needs both an uncancelled compile and a file that exists at the
                        // output path.
                        if (!isCanceled && new File(outputPath).exists()) {
                            ToastUtils.showShort(getString(R.string.cut_same_export_success) + "：" + outputPath);
                        } else {
                            ToastUtils.showShort(getString(R.string.cut_same_export_fail));
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timeline is null when onCreate finished early after a failed build.
        if (timeline != null && EditorEngine.getInstance().isPlaying()) {
            EditorEngine.getInstance().pause();
            updatePlayState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is released only while it still holds this activity's timeline, so a timeline
        // set by any other screen is not removed.
        if (timeline != null && EditorEngine.getInstance().getTimeline() == timeline) {
            EditorEngine.getInstance().release();
        }
    }
}
