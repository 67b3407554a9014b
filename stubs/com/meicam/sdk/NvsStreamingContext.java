/* Stand-in for the Meishe video SDK (not rebuilt): NvsStreamingContext, the one engine instance (no license is
   checked; getInstance makes it on first use). It makes timelines, holds the asset package manager, keeps the
   engine state and each timeline's position, reads frames and file info, and compiles: compiling writes the
   output file at once (a copy of the first clip's file of the first video track when that is an MP4, else an
   MP4's file-type box alone, the header a player reads its type from) and then tells the compile callbacks on
   the main thread: progress 100, finished, completed (not cancelled); a file that can't be written is told as
   failed. Nothing is decoded, rendered or played. */
package com.meicam.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;

    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;
    public static final int COMPILE_BITRATE_GRADE_HIGH = 2;

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    /** A file given to a template's footage. */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    private static NvsStreamingContext instance;

    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private Hashtable<String, Object> compileConfigurations;
    private int customCompileVideoHeight;

    private NvsStreamingContext() {
    }

    public static synchronized NvsStreamingContext getInstance() {
        if (instance == null) {
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    public static NvsStreamingContext init(Context context, String licenseFilePath, int flags) {
        return getInstance();
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        return new NvsTimeline(videoEditRes, videoFps, audioEditRes);
    }

    /**
     * A timeline from an installed template: one video track holding the footage files, sized as the first file.
     * Null when the template is not installed.
     */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> templateFootages) {
        if (!assetPackageManager.isInstalled(templateId)) {
            return null;
        }
        NvsVideoResolution res = new NvsVideoResolution();
        res.imagePAR = new NvsRational(1, 1);
        NvsTimeline timeline = new NvsTimeline(res, new NvsRational(25, 1), new NvsAudioResolution());
        NvsVideoTrack track = timeline.appendVideoTrack();
        if (templateFootages != null) {
            // A footage the template file describes fills its clips (by clip index, trimmed as there); any other
            // footage is one clip of its whole file.
            List<Object[]> clips = new ArrayList<>();
            for (templateFootageInfo footage : templateFootages) {
                boolean described = false;
                for (NvsAssetPackageManager.NvsTemplateFootageDesc desc : assetPackageManager.getTemplateFootages(templateId)) {
                    if (desc.id.equals(footage.footageId)) {
                        for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo info : desc.correspondingClipInfos) {
                            clips.add(new Object[]{info.clipIndex, footage.filePath, info.trimIn, info.trimOut});
                            described = true;
                        }
                    }
                }
                if (!described) {
                    clips.add(new Object[]{Integer.MAX_VALUE, footage.filePath, 0L, NvsTrack.fileDuration(footage.filePath)});
                }
            }
            clips.sort((a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));
            for (Object[] clip : clips) {
                track.appendClip((String) clip[1], (Long) clip[2], (Long) clip[3]);
            }
            NvsAVFileInfo info = templateFootages.isEmpty() ? null : NvsAVFileInfo.read(templateFootages.get(0).filePath);
            if (info != null) {
                res.imageWidth = info.getVideoStreamDimension(0).width;
                res.imageHeight = info.getVideoStreamDimension(0).height;
            }
        }
        return timeline;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        return timeline != null;
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        return timeline != null && liveWindow != null;
    }

    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (timeline == null) {
            return false;
        }
        timeline.position = Math.max(0, Math.min(timestamp, timeline.getDuration()));
        state = STREAMING_ENGINE_STATE_STOPPED;
        return true;
    }

    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode,
                                    boolean preload, int flags) {
        if (timeline == null) {
            return false;
        }
        timeline.position = Math.max(0, startTime);
        state = STREAMING_ENGINE_STATE_PLAYBACK;
        return true;
    }

    public void stop() {
        if (state != STREAMING_ENGINE_STATE_COMPILE) {
            state = STREAMING_ENGINE_STATE_STOPPED;
        }
    }

    public int getStreamingEngineState() {
        return state;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return timeline == null ? 0 : timeline.position;
    }

    public void clearCachedResources(boolean asynchronous) {
    }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String videoFilePath) {
        return new NvsVideoFrameRetriever(videoFilePath);
    }

    public NvsAVFileInfo getAVFileInfo(String avFilePath) {
        return NvsAVFileInfo.read(avFilePath);
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
        compileConfigurations = configurations;
    }

    public void setCustomCompileVideoHeight(int videoHeight) {
        customCompileVideoHeight = videoHeight;
    }

    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        if (timeline == null || outputFilePath == null) {
            return false;
        }
        state = STREAMING_ENGINE_STATE_COMPILE;
        boolean written = writeOutput(timeline, new File(outputFilePath));
        CompileCallback cb = compileCallback;
        CompileCallback2 cb2 = compileCallback2;
        mainHandler.post(() -> {
            state = STREAMING_ENGINE_STATE_STOPPED;
            if (written) {
                if (cb != null) {
                    cb.onCompileProgress(timeline, 100);
                    cb.onCompileFinished(timeline);
                }
            } else if (cb != null) {
                cb.onCompileFailed(timeline);
            }
            if (cb2 != null) {
                cb2.onCompileCompleted(timeline, false);
            }
        });
        return true;
    }

    /** An MP4's file-type box alone (size 24, "ftyp", brand isom), as the server replacement's clip.mp4. */
    private static final byte[] MP4_HEADER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** Whether the file starts with an MP4 file-type box ("ftyp" after the box's size). */
    private static boolean isMp4(File file) throws IOException {
        if (!file.isFile()) {
            return false;
        }
        byte[] head = new byte[8];
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return in.read(head) == 8 && new String(head, 4, 4, StandardCharsets.US_ASCII).equals("ftyp");
        }
    }

    private static boolean writeOutput(NvsTimeline timeline, File output) {
        File parent = output.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        NvsVideoClip first = track == null ? null : track.getClipByIndex(0);
        try {
            if (first != null && first.getFilePath() != null && isMp4(new File(first.getFilePath()))) {
                Files.copy(new File(first.getFilePath()).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                try (OutputStream out = new FileOutputStream(output)) {
                    out.write(MP4_HEADER);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
