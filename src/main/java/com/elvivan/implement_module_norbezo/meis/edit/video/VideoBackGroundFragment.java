/*
 * Hosts an NvsLiveWindow connected to the timeline and, when enabled, a PlayControlView at the
 * bottom. showPlayBar is read in onCreateView and the timeline in onViewCreated, so they take
 * effect only if set before the view is created. Times are in microseconds, while the play bar
 * works in milliseconds relative to rangeStart. Play toggles through the streaming context
 * singleton over the highlight when one is set, and otherwise over the time range. Every seek goes
 * through seekTo, which also moves the bar and reports progress. Tapping the picture reports the
 * track-0 clip under the playhead to the parent activity if it implements
 * BackgroundSelectionListener.
 */
package com.elvivan.implement_module_norbezo.meis.edit.video;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.elvivan.implement_module_norbezo.meis.base.utils.TimeUtils;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundConfig;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.BackgroundSelectionListener;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

/**
 * The preview of the background screen: the timeline in a live window and, when asked for, a play
 * bar over the current time range (the selected clip, or from the playhead to the end). A tap on
 * the picture selects the clip under the playhead in the parent activity.
 */
public class VideoBackGroundFragment extends Fragment {
    /** NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE */
    private static final int SIZE_MODE_LIVE_WINDOW = 1;

    private Activity parentActivity;
    private NvsTimeline timeline;
    private boolean showPlayBar;
    private NvsLiveWindow liveWindow;
    private PlayControlView playBar;
    /**
     * Range bounds in microseconds; setTimeline resets the end to the timeline's duration and
     * leaves the start unchanged.
     */
    private long rangeStart;
    private long rangeEnd;
    /**
     * The highlight is used only when out > in. Both start at 0, so the full range plays until
     * setHighlight gives a non-empty span.
     */
    private long highlightIn;
    private long highlightOut;
    /**
     * Stored, and otherwise only passed on to the timeline listener.
     */
    private int pageIndex;
    private OnTimelineListener timelineListener;
    private OnLoadFinishedListener loadListener;
    private OnPlayRequestListener playListener;

    public interface OnTimelineListener {
        void onPlayStarted(NvsTimeline timeline);

        void onPlayStopped(NvsTimeline timeline);

        void onProgress(NvsTimeline timeline, long timestamp);

        void onTabSelected(int index);
    }

    public interface OnLoadFinishedListener {
        void onLoadFinished();
    }

    public interface OnPlayRequestListener {
        void onPlayRequested();
    }

    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
        rangeEnd = timeline == null ? 0 : timeline.getDuration();
    }

    public void setShowPlayBar(boolean showPlayBar) {
        this.showPlayBar = showPlayBar;
    }

    public void setTimelineListener(OnTimelineListener timelineListener) {
        this.timelineListener = timelineListener;
    }

    public void setLoadListener(OnLoadFinishedListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setPlayListener(OnPlayRequestListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        liveWindow = new NvsLiveWindow(inflater.getContext());
        root.addView(liveWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        liveWindow.setOnClickListener(v -> selectClipAtPlayhead());
        // The bar needs setShowPlayBar(true) and, when arguments exist, a "playBarVisible" value
        // that is not false; a missing key counts as true.
        boolean barVisible = showPlayBar && (getArguments() == null || getArguments().getBoolean("playBarVisible", true));
        if (barVisible) {
            playBar = new PlayControlView(inflater.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            root.addView(playBar, params);
            playBar.setOnPlayClickListener(this::togglePlay);
            playBar.setListener(new PlayControlView.OnSeekBarListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // Progress is a millisecond offset from rangeStart; for example, progress
                        // 2500 with rangeStart 4,000,000 seeks to 6,500,000.
                        seekTo(rangeStart + progress * 1000L, 0);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Any playback stops when a drag starts; the drag itself then seeks through
                    // onProgressChanged.
                    NvsStreamingContext.getInstance().stop();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (timeline != null) {
            // Links the window to the timeline, then shows the frame at the current playhead and
            // syncs the bar.
            NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(timeline, liveWindow);
            seekTo(NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline), 0);
        }
        if (loadListener != null) {
            // The load listener is called even when no timeline was set.
            loadListener.onLoadFinished();
        }
    }

    /** Shows the frame at timestamp. */
    public void seekTo(long timestamp, int flags) {
        if (timeline == null) {
            return;
        }
        NvsStreamingContext.getInstance().seekTimeline(timeline, timestamp, SIZE_MODE_LIVE_WINDOW, flags);
        updateBar(timestamp);
        if (timelineListener != null) {
            timelineListener.onProgress(timeline, timestamp);
        }
    }

    /** The range the play bar covers and plays, and the playhead in it. */
    public void setTimeRange(long start, long end, long current, long duration) {
        rangeStart = Math.max(0, start);
        // Clamps the range to the timeline. For example, start -5, end 12,000,000 and duration
        // 10,000,000 give 0 to 10,000,000, so the bar max is 10,000 ms and the right-hand text
        // shows the span length.
        rangeEnd = Math.min(end, duration);
        if (playBar != null) {
            playBar.setMax((int) ((rangeEnd - rangeStart) / 1000L));
            playBar.setCurrentText(TimeUtils.formatTime(rangeEnd - rangeStart));
        }
        // current is not clamped to the range.
        seekTo(current, 0);
    }

    /** The part of the range that belongs to the selected clip; playing plays this part. */
    public void setHighlight(long inPoint, long outPoint) {
        highlightIn = inPoint;
        highlightOut = outPoint;
    }

    /** Shows the clip with its new background at the playhead. */
    public void refreshParams(BackgroundConfig config, NvsVideoClip clip) {
        if (timeline == null || config == null || clip == null) {
            return;
        }
        // config and clip are only checked for null; the frame comes from seeking again at the
        // current position.
        seekTo(NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline), 0);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        if (timelineListener != null) {
            timelineListener.onTabSelected(pageIndex);
        }
    }

    private void togglePlay() {
        if (timeline == null) {
            return;
        }
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        // A second press while playing stops playback and reports the stop instead of restarting.
        if (context.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            context.stop();
            if (playBar != null) {
                playBar.updatePlayState(false);
            }
            if (timelineListener != null) {
                timelineListener.onPlayStopped(timeline);
            }
            return;
        }
        if (playListener != null) {
            // The play listener is told before playback starts.
            playListener.onPlayRequested();
        }
        // For example, a highlight of 2,000,000 to 5,000,000 plays that span, while a highlight of
        // 0 to 0 plays rangeStart to rangeEnd.
        long start = highlightOut > highlightIn ? highlightIn : rangeStart;
        long end = highlightOut > highlightIn ? highlightOut : rangeEnd;
        context.playbackTimeline(timeline, start, end, SIZE_MODE_LIVE_WINDOW, true, 0);
        if (playBar != null) {
            playBar.updatePlayState(true);
        }
        if (timelineListener != null) {
            timelineListener.onPlayStarted(timeline);
        }
    }

    private void updateBar(long timestamp) {
        if (playBar != null) {
            // The bar position is the millisecond offset from rangeStart; only the start text is
            // clamped at 0.
            playBar.setProgress((int) ((timestamp - rangeStart) / 1000L));
            playBar.setStartText(TimeUtils.formatTime(Math.max(0, timestamp - rangeStart)));
        }
    }

    /** Tells the parent the clip of video track 0 under the playhead. */
    private void selectClipAtPlayhead() {
        if (timeline == null || !(parentActivity instanceof BackgroundSelectionListener)) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        long position = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline);
        // Out points are exclusive, so at a boundary the later clip matches. The first match is
        // reported, and if none matches, nothing is reported.
        for (int i = 0; i < track.getClipCount(); i++) {
            NvsVideoClip clip = track.getClipByIndex(i);
            if (clip != null && position >= clip.getInPoint() && position < clip.getOutPoint()) {
                ((BackgroundSelectionListener) parentActivity).onClipSelected(clip);
                return;
            }
        }
    }
}
