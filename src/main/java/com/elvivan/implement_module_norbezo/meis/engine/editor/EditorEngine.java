package com.elvivan.implement_module_norbezo.meis.engine.editor;

import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateData;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The one editing engine: holds the current timeline on the Meishe streaming context and plays,
 * seeks and compiles it. The current project is the template (package id and the files given to
 * its footages) that the cut-same editor works on.
 */
public class EditorEngine {
    /** NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE */
    private static final int SIZE_MODE_LIVE_WINDOW = 1;

    private static volatile EditorEngine instance;

    private NvsTimeline timeline;
    private String currentProject;
    private List<NvsStreamingContext.templateFootageInfo> currentFootages = new ArrayList<>();

    private EditorEngine() {
    }

    public static EditorEngine getInstance() {
        if (instance == null) {
            synchronized (EditorEngine.class) {
                if (instance == null) {
                    instance = new EditorEngine();
                }
            }
        }
        return instance;
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public NvsTimeline getTimeline() {
        return timeline;
    }

    /** The template id of the cut-same project, and the files given to its footages. */
    public void setCurrentProject(String templateId, List<NvsStreamingContext.templateFootageInfo> footages) {
        this.currentProject = templateId;
        this.currentFootages = footages == null ? new ArrayList<>() : footages;
    }

    public String getCurrentProject() {
        return currentProject;
    }

    /** A timeline for the template, filled with the current project's footages. */
    public NvsTimeline createTimeline(String templateId) {
        return createTimeline(getStreamingContext(), templateId, currentFootages);
    }

    public NvsTimeline createTimeline(NvsStreamingContext streamingContext, String templateId,
                                      List<NvsStreamingContext.templateFootageInfo> footages) {
        if (streamingContext == null || templateId == null) {
            return null;
        }
        return streamingContext.createTimeline(templateId, footages);
    }

    /** The footages (replaceable slots) of an installed template. */
    public List<TemplateData> getTemplateFootageList(String templateId) {
        List<TemplateData> list = new ArrayList<>();
        List<NvsAssetPackageManager.NvsTemplateFootageDesc> footages =
                getStreamingContext().getAssetPackageManager().getTemplateFootages(templateId);
        if (footages != null) {
            for (NvsAssetPackageManager.NvsTemplateFootageDesc desc : footages) {
                list.add(new TemplateData(desc));
            }
        }
        return list;
    }

    /**
     * The clip of the timeline at the given track and index whose span is [inPoint, outPoint);
     * null when the timeline has no such clip.
     */
    public NvsClip addClip(NvsTimeline timeline, long inPoint, long outPoint, int trackIndex, int clipIndex) {
        if (timeline == null) {
            return null;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(trackIndex);
        if (track == null) {
            return null;
        }
        NvsClip clip = track.getClipByIndex(clipIndex);
        if (clip == null) {
            return null;
        }
        if (outPoint > inPoint && clip.getOutPoint() - clip.getInPoint() != outPoint - inPoint) {
            clip.changeTrimOutPoint(clip.getTrimIn() + (outPoint - inPoint), false);
        }
        return clip;
    }

    /** Length of a media file in microseconds (0 when it can't be read). */
    public long getMediaDuration(String path) {
        NvsAVFileInfo info = getStreamingContext().getAVFileInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    public long getClipDuration(String path) {
        return getMediaDuration(path);
    }

    public long getDuration() {
        return timeline == null ? 0 : timeline.getDuration();
    }

    public long getCurrentPosition() {
        return getStreamingContext().getTimelineCurrentPosition(timeline);
    }

    public void seekTo(long timestamp) {
        getStreamingContext().seekTimeline(timeline, timestamp, SIZE_MODE_LIVE_WINDOW, 0);
    }

    public void play() {
        playFrom(getCurrentPosition());
    }

    public void playFrom(long startTime) {
        playBetween(startTime, -1);
    }

    public void playBetween(long startTime, long endTime) {
        getStreamingContext().playbackTimeline(timeline, startTime, endTime, SIZE_MODE_LIVE_WINDOW, true, 0);
    }

    public void pause() {
        getStreamingContext().stop();
    }

    public boolean isPlaying() {
        return getStreamingContext().getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
    }

    /** Time (microseconds) at a scroll offset, for a strip drawn at pixelPerMicrosecond. */
    public long pixelToTime(int pixel, double pixelPerMicrosecond) {
        return (long) Math.floor(pixel / pixelPerMicrosecond + 0.5);
    }

    public int timeToPixel(long time, double pixelPerMicrosecond) {
        return (int) Math.floor(time * pixelPerMicrosecond + 0.5);
    }

    /**
     * Compiles the whole current timeline to outputPath at the given output height (the short
     * side); the callbacks report progress and the end.
     */
    public boolean compileTimeline(String outputPath, int height, Hashtable<String, Object> configurations,
                                   NvsStreamingContext.CompileCallback callback,
                                   NvsStreamingContext.CompileCallback2 callback2) {
        if (timeline == null) {
            return false;
        }
        NvsStreamingContext context = getStreamingContext();
        context.stop();
        context.setCompileCallback(callback);
        context.setCompileCallback2(callback2);
        if (configurations != null) {
            context.setCompileConfigurations(configurations);
        }
        context.setCustomCompileVideoHeight(height);
        return context.compileTimeline(timeline, 0, timeline.getDuration(), outputPath,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0);
    }

    public boolean compile(String outputPath, int height, Hashtable<String, Object> configurations,
                           NvsStreamingContext.CompileCallback callback,
                           NvsStreamingContext.CompileCallback2 callback2) {
        return compileTimeline(outputPath, height, configurations, callback, callback2);
    }

    /** Drops the compile callbacks and settings, so later compiles start clean. */
    public void releaseCompile() {
        NvsStreamingContext context = getStreamingContext();
        context.setCompileCallback(null);
        context.setCompileCallback2(null);
        context.setCompileConfigurations(null);
    }

    /** Stops the engine and drops the current timeline. */
    public void release() {
        releaseCompile();
        NvsStreamingContext context = getStreamingContext();
        context.stop();
        if (timeline != null) {
            context.removeTimeline(timeline);
            timeline = null;
        }
    }
}
