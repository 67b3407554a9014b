package timeline;

import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipBean;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackBean;
import com.elvivan.implement_module_norbezo.meis.engine.bean.VideoTrackBean;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.List;

/**
 * Builds timelines: the resolution of a media file, an empty timeline of that resolution, and the
 * tracks of clips laid on it.
 */
public final class TimelineFactory {
    private TimelineFactory() {
    }

    /**
     * The upright size of the file's picture (a video turned by 90 or 270 degrees is swapped),
     * rounded down to even numbers, square pixels; 720x1280 when it can't be read.
     */
    public static NvsVideoResolution getVideoResolution(String path) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        int width = 720;
        int height = 1280;
        NvsAVFileInfo info = NvsStreamingContext.getInstance().getAVFileInfo(path);
        if (info != null) {
            NvsSize size = info.getVideoStreamDimension(0);
            if (size != null && size.width > 0 && size.height > 0) {
                int rotation = info.getVideoStreamRotation(0);
                // Rotation is counted in quarter turns (1 and 3 are sideways).
                boolean sideways = rotation == 1 || rotation == 3 || rotation == 90 || rotation == 270;
                width = sideways ? size.height : size.width;
                height = sideways ? size.width : size.height;
            }
        }
        resolution.imageWidth = width / 2 * 2;
        resolution.imageHeight = height / 2 * 2;
        resolution.imagePAR = new NvsRational(1, 1);
        return resolution;
    }

    /** An empty timeline of that size, 25 fps, 44.1 kHz stereo. */
    public static NvsTimeline createTimeline(NvsVideoResolution resolution) {
        if (resolution.imagePAR == null) {
            resolution.imagePAR = new NvsRational(1, 1);
        }
        NvsAudioResolution audioResolution = new NvsAudioResolution();
        audioResolution.sampleRate = 44100;
        audioResolution.channelCount = 2;
        return NvsStreamingContext.getInstance().createTimeline(resolution, new NvsRational(25, 1), audioResolution);
    }

    /**
     * Lays each track's clips end to end on the timeline's track of the same index (made when
     * missing); each clip keeps the length it was given.
     */
    public static void addTracks(NvsTimeline timeline, List<TrackBean> tracks) {
        if (timeline == null || tracks == null) {
            return;
        }
        for (TrackBean track : tracks) {
            if (!(track instanceof VideoTrackBean)) {
                continue;
            }
            while (timeline.videoTrackCount() <= track.getIndex()) {
                timeline.appendVideoTrack();
            }
            NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(track.getIndex());
            for (Object item : track.getClips()) {
                ClipBean clip = (ClipBean) item;
                videoTrack.appendClip(clip.getPath(), 0, clip.getDuration());
            }
        }
    }
}
