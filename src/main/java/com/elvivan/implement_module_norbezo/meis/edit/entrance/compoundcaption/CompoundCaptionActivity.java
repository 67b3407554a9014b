/*
 * Lets the user add and edit text captions on the current timeline. initData copies the clips held
 * by EditDataManager into a working list, applies them to the timeline and hosts a VideoFragment
 * for the preview. Every change to the list is reapplied with TimelineUtils.applyClips, and the
 * fragment is then refreshed. OK writes the working list back to EditDataManager, while back
 * reapplies the stored clips so the timeline matches the unchanged data. Every click handler needs
 * a timeline; without one, clicks do nothing.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.compoundcaption;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.utils.TimeUtils;
import com.elvivan.implement_module_norbezo.meis.bean.Clip;
import com.elvivan.implement_module_norbezo.meis.bean.EditDataManager;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseActivity;
import com.elvivan.implement_module_norbezo.meis.edit.video.VideoFragment;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;

import listener.TitleBarListener;

/**
 * Captions on the edited video: "add" puts a text at the playhead (for CAPTION_DURATION or to the
 * end), "modify" changes the text of the caption under the playhead, OK keeps the captions in
 * EditDataManager for the video edit screen. The preview shows them as they are made.
 */
public class CompoundCaptionActivity extends MeisBaseActivity {
    /** How long a new caption shows, in microseconds. */
    private static final long CAPTION_DURATION = 3000000L;

    private CustomTitleBar titleBar;
    private ImageView addButton;
    private Button modifyButton;
    private ImageView okButton;
    private Button playButton;
    private TextView timeView;
    private NvsTimeline timeline;
    private VideoFragment videoFragment;
    /**
     * Working copies: the clones keep edits made here out of EditDataManager's clips until OK is
     * pressed.
     */
    private ArrayList<Clip> clips = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compound_caption;
    }

    @Override
    protected void findViews() {
        titleBar = findViewById(R.id.title_bar);
        addButton = findViewById(R.id.add_caption_btn);
        modifyButton = findViewById(R.id.modifyButton);
        okButton = findViewById(R.id.ok_btn);
        playButton = findViewById(R.id.play_btn);
        timeView = findViewById(R.id.play_cur_time);
    }

    @Override
    protected void setupTitleBar() {
        titleBar.setTextCenter(R.string.comcaption);
    }

    @Override
    protected void initData() {
        timeline = TimelineUtils.getCurrentTimeline();
        for (Clip clip : EditDataManager.getInstance().getClips()) {
            clips.add(clip.clone());
        }
        // The clips are copied before this check. Without a timeline, no preview fragment is added
        // and onClick returns early.
        if (timeline == null) {
            return;
        }
        videoFragment = new VideoFragment();
        videoFragment.setTimeline(timeline);
        videoFragment.setPlaybackListener(new VideoFragment.OnPlaybackListener() {
            @Override
            public void onPlaybackStateChanged(int currentState) {
                showTime();
            }

            @Override
            public void onPlaybackPositionChanged(NvsTimeline timeline, long position) {
                showTime();
            }

            @Override
            public void onPlaybackStarted(NvsTimeline timeline) {
            }

            @Override
            public void onPlaybackNearEnd(NvsTimeline timeline) {
            }
        });
        getFragmentManager().beginTransaction().add(R.id.video_layout, videoFragment).commit();
        // Puts the working copies on the timeline, so the preview shows the same captions as the
        // list.
        TimelineUtils.applyClips(timeline, clips);
        showTime();
    }

    @Override
    protected void initListener() {
        titleBar.setOnTitleBarClickListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onTitleClick() {
            }

            @Override
            public void onConfirmClick() {
            }
        });
        addButton.setOnClickListener(this);
        modifyButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (timeline == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.add_caption_btn) {
            // The dialog starts empty, and addCaption runs only for text that is non-empty after
            // trimming.
            askText("", this::addCaption);
        } else if (id == R.id.modifyButton) {
            // Modify acts on the caption under the playhead; if no caption covers it, no dialog
            // opens.
            Clip clip = clipAtPlayhead();
            if (clip != null) {
                askText(clip.getLabel(), text -> {
                    // The clip is the object held in clips, so changing its label edits the
                    // working list directly before it is reapplied.
                    clip.setLabel(text);
                    TimelineUtils.applyClips(timeline, clips);
                    videoFragment.refresh();
                });
            }
        } else if (id == R.id.ok_btn) {
            // Hands over the working list itself rather than a new copy.
            EditDataManager.getInstance().setClips(clips);
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.play_btn) {
            NvsStreamingContext context = getStreamingContext();
            // Toggles playback: stop if playing, otherwise play from the playhead to the end of
            // the timeline.
            if (context.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                context.stop();
            } else {
                context.playbackTimeline(timeline, currentPosition(), timeline.getDuration(), 1, true, 0);
            }
            // Updates the time text at once; the playback listener keeps it current as the
            // position changes.
            showTime();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without OK drops the captions made here: the timeline shows the saved ones again.
        if (timeline != null) {
            TimelineUtils.applyClips(timeline, EditDataManager.getInstance().getClips());
        }
        super.onBackPressed();
    }

    private void addCaption(String text) {
        long start = currentPosition();
        // Caps the length by the time left. For example, a duration of 10,000,000 µs with the
        // playhead at 8,500,000 gives 1,500,000 µs instead of 3,000,000.
        long length = Math.min(CAPTION_DURATION, timeline.getDuration() - start);
        // At or past the end no time is left, so the caption moves to 0. For example, the playhead
        // at 10,000,000 in a 10,000,000 µs timeline gives start 0 and length 3,000,000.
        if (length <= 0) {
            start = 0;
            length = Math.min(CAPTION_DURATION, timeline.getDuration());
        }
        Clip clip = new Clip();
        clip.setLabel(text);
        clip.setStartTime(start);
        clip.setDuration(length);
        // The layer is the list size before adding, so each new caption is layered above the
        // earlier ones.
        clip.setLayer(clips.size());
        clip.setEnabled(true);
        clips.add(clip);
        TimelineUtils.applyClips(timeline, clips);
        videoFragment.refresh();
    }

    /** The top caption showing at the playhead, or null. */
    private Clip clipAtPlayhead() {
        long position = currentPosition();
        // Walking from the end finds the most recently added caption first, which matches the
        // layer order set in addCaption.
        for (int i = clips.size() - 1; i >= 0; i--) {
            Clip clip = clips.get(i);
            // The end is exclusive, so a caption ending exactly at the playhead is not matched.
            if (position >= clip.getStartTime() && position < clip.getStartTime() + clip.getDuration()) {
                return clip;
            }
        }
        return null;
    }

    private void askText(String text, TextCallback callback) {
        EditText input = new EditText(this);
        input.setHint(R.string.cut_same_caption_hint);
        input.setText(text);
        new AlertDialog.Builder(this)
                .setTitle(R.string.comcaption)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Whitespace is trimmed, so pressing OK with blank text does nothing, the same
                    // as Cancel.
                    String value = input.getText().toString().trim();
                    if (!value.isEmpty()) {
                        callback.onText(value);
                    }
                })
                .show();
    }

    private long currentPosition() {
        // Playhead in microseconds from the streaming context, used both to place new captions and
        // to find existing ones.
        return getStreamingContext().getTimelineCurrentPosition(timeline);
    }

    private void showTime() {
        if (timeline != null) {
            timeView.setText(TimeUtils.formatTime(currentPosition()) + " / " + TimeUtils.formatTime(timeline.getDuration()));
        }
    }

    private interface TextCallback {
        void onText(String text);
    }
}
