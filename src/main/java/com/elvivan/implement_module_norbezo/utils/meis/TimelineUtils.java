package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.elvivan.implement_module_norbezo.meis.bean.AudioClipInfo;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundConfig;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundParams;
import com.elvivan.implement_module_norbezo.meis.bean.Clip;
import com.elvivan.implement_module_norbezo.meis.bean.EditDataManager;
import com.elvivan.implement_module_norbezo.meis.bean.Transition;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import java.util.List;

/**
 * Engine set-up and timeline edits shared by the editing screens.
 */
public final class TimelineUtils {
    /** The built-in timeline effect that carries an animated watermark sticker. */
    private static final String STORYBOARD_FX = "Storyboard";

    private TimelineUtils() {
    }

    /** Starts the effect engine with the licence file. */
    public static NvsEffectSdkContext createEffectSdkContext(Context context, String licenseFile) {
        return NvsEffectSdkContext.init(context, licenseFile, 0);
    }

    /** Starts the streaming engine with the licence file. */
    public static NvsStreamingContext createStreamingContext(Context context, String licenseFile) {
        return NvsStreamingContext.init(context, licenseFile, 0);
    }

    /** Removes the animated watermark stickers (storyboard effects) from the timeline. */
    public static void removeWatermarkFx(NvsTimeline timeline) {
        if (timeline == null) {
            return;
        }
        NvsTimelineVideoFx fx = timeline.getFirstTimelineVideoFx();
        while (fx != null) {
            if (STORYBOARD_FX.equals(fx.getBuiltinTimelineVideoFxName())) {
                fx = timeline.removeTimelineVideoFx(fx);
            } else {
                fx = timeline.getNextTimelineVideoFx(fx);
            }
        }
    }

    /** The timeline being edited (EditDataManager). */
    public static NvsTimeline getCurrentTimeline() {
        return EditDataManager.getInstance().getTimeline();
    }

    /** The timeline an editor screen works on: the one being edited. */
    public static NvsTimeline createTimeline() {
        return getCurrentTimeline();
    }

    /** Stops playback of the timeline an editor screen was showing. */
    public static void releaseTimeline(NvsTimeline timeline) {
        if (timeline != null) {
            NvsStreamingContext.getInstance().stop();
        }
    }

    /**
     * Sets the clip's background from the params: solid colour, image, or blur of the clip, and the
     * transform of the clip's picture.
     */
    public static void applyBackground(NvsVideoClip clip, BackgroundParams params) {
        if (clip == null || params == null) {
            return;
        }
        NvsFx fx = clip.getPropertyVideoFx();
        if (fx == null) {
            return;
        }
        switch (params.getType()) {
            case BackgroundParams.TYPE_IMAGE:
                fx.setMenuVal("Background Mode", "Image File");
                fx.setStringVal("Background Image", params.getImagePath() == null ? "" : params.getImagePath());
                break;
            case BackgroundParams.TYPE_BLUR:
                fx.setMenuVal("Background Mode", "Blur");
                fx.setBooleanVal("Background Blur New Mode Enable", true);
                fx.setFloatVal("Background Blur Radius", params.getBlurRadius());
                break;
            case BackgroundParams.TYPE_COLOR:
            default:
                fx.setMenuVal("Background Mode", "Color Solid");
                fx.setStringVal("Background Image", "");
                fx.setColorVal("Background Color", toNvsColor(params.getColor()));
                break;
        }
        fx.setFloatVal("Scale X", params.getScaleX());
        fx.setFloatVal("Scale Y", params.getScaleY());
        fx.setFloatVal("Trans X", params.getTransX());
        fx.setFloatVal("Trans Y", params.getTransY());
        fx.setFloatVal("Rotation", params.getRotation());
    }

    /** Sets the background of each clip of video track 0 from the config of the same index. */
    public static void applyBackground(NvsTimeline timeline, List<BackgroundConfig> configs) {
        if (timeline == null || configs == null) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        for (int i = 0; i < configs.size() && i < track.getClipCount(); i++) {
            BackgroundConfig config = configs.get(i);
            if (config != null) {
                applyBackground(track.getClipByIndex(i), config.getParams());
            }
        }
    }

    /** Puts transition i between clips i and i + 1 of video track 0 (none where it is switched off). */
    public static void applyTransitions(NvsTimeline timeline, List<Transition> transitions) {
        if (timeline == null || transitions == null) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        for (int i = 0; i < track.getClipCount() - 1 && i < transitions.size(); i++) {
            Transition transition = transitions.get(i);
            track.setBuiltinTransition(i, transition != null && transition.isEnabled() ? transition.getName() : "");
        }
    }

    /** Replaces the music of audio track 0 with the given pieces, in order. */
    public static void applyMusic(NvsTimeline timeline, List<AudioClipInfo> musics) {
        if (timeline == null) {
            return;
        }
        NvsAudioTrack track = timeline.audioTrackCount() > 0 ? timeline.getAudioTrackByIndex(0) : timeline.appendAudioTrack();
        track.removeAllClips();
        if (musics == null) {
            return;
        }
        for (AudioClipInfo music : musics) {
            if (music != null && !TextUtils.isEmpty(music.getFilePath())) {
                track.appendClip(music.getFilePath(), music.getTrimIn(), music.getTrimOut());
            }
        }
    }

    /**
     * Replaces the timeline's captions with the compound caption clips: each enabled clip's text
     * over its span, placed at its position, rotation and pivot, stacked by its layer.
     */
    public static void applyClips(NvsTimeline timeline, List<Clip> clips) {
        if (timeline == null) {
            return;
        }
        NvsTimelineCaption caption = timeline.getFirstCaption();
        while (caption != null) {
            caption = timeline.removeCaption(caption);
        }
        if (clips == null) {
            return;
        }
        for (Clip clip : clips) {
            if (clip == null || !clip.isEnabled() || clip.getDuration() <= 0) {
                continue;
            }
            NvsTimelineCaption added = timeline.addCaption(clip.getLabel(), clip.getStartTime(), clip.getDuration(), "");
            if (clip.getPosition() != null) {
                added.setCaptionTranslation(clip.getPosition());
            }
            if (clip.getPivot() != null) {
                added.setAnchorPoint(clip.getPivot());
            }
            added.setRotationZ(clip.getRotation());
            added.setZValue(clip.getLayer());
        }
    }

    /** "#RRGGBB" or "#AARRGGBB" as an engine colour; black when it can't be read. */
    private static NvsColor toNvsColor(String color) {
        int value = Color.BLACK;
        if (!TextUtils.isEmpty(color)) {
            try {
                value = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                value = Color.BLACK;
            }
        }
        return new NvsColor(Color.red(value) / 255f, Color.green(value) / 255f, Color.blue(value) / 255f, Color.alpha(value) / 255f);
    }
}
