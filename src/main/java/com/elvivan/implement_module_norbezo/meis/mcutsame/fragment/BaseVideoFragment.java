/*
 * While resumed, polls the shared EditorEngine every POLL_INTERVAL on the main thread and turns
 * each reading into TimelineEventListener calls. The host sets the listener, which also gets
 * onTimelineStarted on the first resume. The engine's timeline is attached to the live window when
 * the view is created, and again when the host calls updatePlayerView. Polling stops in onPause
 * and onDestroyView. After the view is destroyed binding is null, so view methods called then do
 * nothing.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvivan.implement_module_norbezo.databinding.FragmentBaseVideoBinding;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import app.timeline.api.TimelineEventListener;

/**
 * Shows EditorEngine's timeline in a live window and tells the host how playback goes: started
 * (once the window is shown), each change of the engine state, the position while playing, and
 * stopped. A tap is offered to the host first (isSeeking); when the host doesn't take it, it
 * plays or pauses. When playback reaches the end, the host is asked to reset.
 */
public class BaseVideoFragment extends Fragment {
    /**
     * Milliseconds between polls, so about ten checks per second.
     */
    private static final long POLL_INTERVAL = 100;

    private FragmentBaseVideoBinding binding;
    private TimelineEventListener timelineEventListener;
    /**
     * Uses the main looper, so polling and every listener call run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1 so the first poll reports the engine state as a change.
     */
    private int lastState = -1;
    /**
     * Makes onTimelineStarted fire only on this instance's first resume. If the timeline or
     * listener is missing then, it is not retried.
     */
    private boolean started;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            dispatchState();
            // Re-posts itself; only removeCallbacks in onPause or onDestroyView ends the loop.
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    /** showPlayIcon: whether the play icon shows over the paused video. */
    public static BaseVideoFragment newInstance(boolean showPlayIcon) {
        BaseVideoFragment fragment = new BaseVideoFragment();
        Bundle bundle = new Bundle();
        // setPlayIconVisible reads this back and treats a missing argument as true.
        bundle.putBoolean("play_icon", showPlayIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setTimelineEventListener(TimelineEventListener timelineEventListener) {
        this.timelineEventListener = timelineEventListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBaseVideoBinding.inflate(inflater, container, false);
        binding.getRoot().setOnClickListener(v -> {
            // When isSeeking returns true the host takes the tap, and playback is left as it is.
            if (timelineEventListener == null || !timelineEventListener.isSeeking()) {
                if (EditorEngine.getInstance().isPlaying()) {
                    EditorEngine.getInstance().pause();
                } else {
                    EditorEngine.getInstance().play();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updatePlayerView();
    }

    /** Connects the engine's current timeline to the live window (again, after it changed). */
    public void updatePlayerView() {
        NvsTimeline timeline = EditorEngine.getInstance().getTimeline();
        // There is nothing to connect before the view exists or while the engine has no timeline.
        if (binding == null || timeline == null) {
            return;
        }
        EditorEngine.getInstance().getStreamingContext().connectTimelineWithLiveWindow(timeline, binding.liveWindow);
    }

    public void setPlayIconVisible(boolean visible) {
        if (binding == null) {
            return;
        }
        boolean allowed = getArguments() == null || getArguments().getBoolean("play_icon", true);
        // The icon shows only when requested and allowed by the arguments.
        binding.ivPlayIcon.setVisibility(visible && allowed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            NvsTimeline timeline = EditorEngine.getInstance().getTimeline();
            if (timelineEventListener != null && timeline != null) {
                timelineEventListener.onTimelineStarted(timeline);
            }
        }
        // Posted on every resume, so polling restarts after a pause.
        handler.post(poll);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(poll);
        // Keeps playback from going on while the fragment is paused.
        if (EditorEngine.getInstance().isPlaying()) {
            EditorEngine.getInstance().pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(poll);
        // With the binding dropped, later updatePlayerView and setPlayIconVisible calls return
        // early.
        binding = null;
    }

    private void dispatchState() {
        NvsTimeline timeline = EditorEngine.getInstance().getTimeline();
        TimelineEventListener listener = timelineEventListener;
        if (timeline == null || listener == null) {
            return;
        }
        int state = EditorEngine.getInstance().getStreamingContext().getStreamingEngineState();
        long position = EditorEngine.getInstance().getCurrentPosition();
        if (state != lastState) {
            // The old state is kept here because lastState is overwritten before the transition
            // check.
            int previous = lastState;
            lastState = state;
            listener.onTimelineEvent(state);
            // Only a change from playback to stopped counts as playback ending; a stop that
            // follows seeking does not.
            if (previous == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK
                    && state == NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED) {
                listener.onTimelineStopped(timeline);
                // Resets only when the position reached the end: duration 10,000,000 with position
                // 10,000,000 resets. A pause at 4,000,000 only reports stopped.
                if (position >= timeline.getDuration()) {
                    listener.reset();
                }
            }
        }
        // Positions are sent on every poll while playing or seeking, not only when they change.
        if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            listener.onPlaybackPositionChanged(timeline, position);
        } else if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_SEEKING) {
            listener.onSeekingTimelinePosition(timeline, position);
        }
    }
}
