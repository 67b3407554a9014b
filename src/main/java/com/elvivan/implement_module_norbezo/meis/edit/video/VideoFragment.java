/*
 * Shows the editor's timeline in an engine live window with an optional seekable play bar, and
 * keeps both in step with the streaming engine. The setters must run before the view is created,
 * because onCreateView reads the height and the play bar flag, and onViewCreated connects the
 * timeline through refresh. While resumed, a main-thread poll calls dispatchState every 100 ms,
 * and each tap calls it too. dispatchState is where state changes, position updates and the
 * near-end event are worked out, using the shared fields lastState and nearEndDelivered. The play
 * bar counts in milliseconds and the engine in microseconds, so values are divided or multiplied
 * by 1000 between them.
 */
package com.elvivan.implement_module_norbezo.meis.edit.video;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.elvivan.implement_module_norbezo.meis.base.utils.TimeUtils;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

/**
 * The preview of the video edit screen: the timeline in a live window (at most videoHeight px
 * high) and, when enabled, a play bar. A tap plays or pauses. While it shows, it tells its
 * playback listener the engine's state changes, the position while playing, the start of
 * playback, and when playback nears the end.
 */
public class VideoFragment extends Fragment {
    /** NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE */
    private static final int SIZE_MODE_LIVE_WINDOW = 1;
    /**
     * Delay in milliseconds between polls, as passed to Handler.postDelayed, so a playing timeline
     * reports its position about ten times a second.
     */
    private static final long POLL_INTERVAL = 100;
    /** Within this much of the end (microseconds), playback counts as near its end. */
    private static final long NEAR_END = 40000;

    /**
     * Bound to the main looper so the poll runs on the UI thread, where it touches views and calls
     * the listener.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by refresh, seekTo, togglePlay and dispatchState, each of which returns early while it
     * is null; set it before the view is created, or call refresh afterwards.
     */
    private NvsTimeline timeline;
    /**
     * Read only in onCreateView; zero or less makes the live window fill its parent.
     */
    private int videoHeight;
    /**
     * Read only in onCreateView, so changing it later does not add or remove the bar of an
     * existing view.
     */
    private boolean playBarEnabled;
    private NvsLiveWindow liveWindow;
    private PlayControlView playBar;
    private PositionProvider positionProvider;
    private CallbackListener callbackListener;
    private OnPlaybackListener playbackListener;
    /**
     * Starts at -1, a value the comparison in dispatchState treats as different from any engine
     * state, so the first poll always reports the current state.
     */
    private int lastState = -1;
    /**
     * Stops onPlaybackNearEnd from firing more than once per play; cleared in dispatchState
     * whenever playback starts.
     */
    private boolean nearEndDelivered;

    /**
     * Reposts itself after each run, so it keeps going until onPause removes it.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            dispatchState();
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    /** Brings the preview to the engine's current position. */
    public interface PositionProvider {
        void syncPosition();
    }

    /** Told after a tap on the preview. */
    public interface CallbackListener {
        void onPreviewClick();
    }

    public interface OnPlaybackListener {
        void onPlaybackStateChanged(int currentState);

        void onPlaybackPositionChanged(NvsTimeline timeline, long position);

        void onPlaybackStarted(NvsTimeline timeline);

        void onPlaybackNearEnd(NvsTimeline timeline);
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void setPlaybackListener(OnPlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setPlayBarEnabled(boolean playBarEnabled) {
        this.playBarEnabled = playBarEnabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        liveWindow = new NvsLiveWindow(inflater.getContext());
        // The requested height is capped at the screen height; for example, 2000 on a 1920 px high
        // screen gives 1920, and 0 gives MATCH_PARENT.
        int height = videoHeight > 0 ? Math.min(videoHeight, inflater.getContext().getResources().getDisplayMetrics().heightPixels)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        root.addView(liveWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.CENTER));
        // Playback is toggled before the listener runs, so onPreviewClick already sees the new
        // engine state.
        liveWindow.setOnClickListener(v -> {
            togglePlay();
            if (callbackListener != null) {
                callbackListener.onPreviewClick();
            }
        });
        // The bar appears only if it is enabled and the "playBarVisible" argument is not false; a
        // fragment without arguments counts as visible.
        boolean barVisible = playBarEnabled && (getArguments() == null || getArguments().getBoolean("playBarVisible", true));
        if (barVisible) {
            playBar = new PlayControlView(inflater.getContext());
            root.addView(playBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            playBar.setOnPlayClickListener(this::togglePlay);
            playBar.setListener(new PlayControlView.OnSeekBarListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // Progress is in milliseconds, because refresh sets the maximum to
                        // duration / 1000, so 2500 becomes 2,500,000 µs. Only user drags seek, so
                        // setProgress calls from setPosition do not lead back into seekTo.
                        seekTo(progress * 1000L, 0);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Stops playback when a drag begins; once stopped, dispatchState no longer
                    // moves the bar under the finger.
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
        // The live window exists by now, so refresh can connect the timeline and draw the current
        // frame.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the preview to the engine's position before polling starts.
        if (positionProvider != null) {
            positionProvider.syncPosition();
        }
        // Posted, not run directly, so the first poll happens on the next pass of the main loop.
        handler.post(poll);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(poll);
    }

    /** Shows the timeline again (after an editor changed it), at the engine's position. */
    public void refresh() {
        // Does nothing until both the timeline and the view exist.
        if (timeline == null || liveWindow == null) {
            return;
        }
        NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(timeline, liveWindow);
        if (playBar != null) {
            // The bar's maximum is in milliseconds, for example 15,000,000 µs gives 15000; the
            // current text shows the total duration.
            playBar.setMax((int) (timeline.getDuration() / 1000L));
            playBar.setCurrentText(TimeUtils.formatTime(timeline.getDuration()));
        }
        // Seeks to where the engine already is, so the changed timeline is redrawn at the same
        // time position.
        seekTo(NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline), 0);
    }

    /**
     * Takes the timestamp in microseconds and passes flags to seekTimeline unchanged; it then
     * moves the bar to match.
     */
    public void seekTo(long timestamp, int flags) {
        if (timeline == null) {
            return;
        }
        NvsStreamingContext.getInstance().seekTimeline(timeline, timestamp, SIZE_MODE_LIVE_WINDOW, flags);
        setPosition(timestamp);
    }

    /** Moves the play bar to the time, without seeking. */
    public void setPosition(long timestamp) {
        // The position is truncated to whole milliseconds, for example 1,234,567 µs gives 1234.
        if (playBar != null) {
            playBar.setProgress((int) (timestamp / 1000L));
            playBar.setStartText(TimeUtils.formatTime(timestamp));
        }
    }

    private void togglePlay() {
        if (timeline == null) {
            return;
        }
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        // Playing stops; any other engine state starts playback from the current position to the
        // end.
        if (context.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            context.stop();
        } else {
            long position = context.getTimelineCurrentPosition(timeline);
            // At or past the end, playback restarts from 0, so a tap after the video finishes
            // plays it again.
            if (position >= timeline.getDuration()) {
                position = 0;
            }
            context.playbackTimeline(timeline, position, timeline.getDuration(), SIZE_MODE_LIVE_WINDOW, true, 0);
        }
        // Reports at once, so the bar icon and the listener change without waiting for the next
        // poll.
        dispatchState();
    }

    private void dispatchState() {
        if (timeline == null) {
            return;
        }
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        int state = context.getStreamingEngineState();
        long position = context.getTimelineCurrentPosition(timeline);
        // A change is reported once: the bar icon is updated, the listener gets the new state, and
        // onPlaybackStarted follows when the new state is playback.
        if (state != lastState) {
            // Read before lastState is overwritten on the next line.
            boolean wasPlaying = lastState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
            lastState = state;
            if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                nearEndDelivered = false;
            }
            if (playBar != null) {
                playBar.updatePlayState(state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK);
            }
            if (playbackListener != null) {
                if (wasPlaying) {
                    // When playback has just stopped, the final position gets one more near-end
                    // check, because a play can end between polls. For example, with a duration of
                    // 10,000,000, a last poll at 9,930,000 (70,000 left) does not fire, and the
                    // stop at 10,000,000 does.
                    deliverNearEnd(position);
                }
                playbackListener.onPlaybackStateChanged(state);
                if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    playbackListener.onPlaybackStarted(timeline);
                }
            }
        }
        // While playing, every poll pushes the position to the bar and the listener, even when the
        // position has not changed.
        if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            setPosition(position);
            if (playbackListener != null) {
                playbackListener.onPlaybackPositionChanged(timeline, position);
                deliverNearEnd(position);
            }
        }
    }

    /** Tells the listener, once per play, that the position is within NEAR_END of the end. */
    private void deliverNearEnd(long position) {
        // Callers have already checked the timeline and the listener. For example, with a duration
        // of 10,000,000 and a position of 9,965,000, 35,000 is left, which is within 40,000, so
        // the event fires.
        if (!nearEndDelivered && timeline.getDuration() - position <= NEAR_END) {
            nearEndDelivered = true;
            playbackListener.onPlaybackNearEnd(timeline);
        }
    }
}
