/*
 * Builds a horizontal play bar in code and forwards its seek bar events to one listener. The
 * constructor adds four children in a fixed order: a 36dp square play button, the left time label,
 * a seek bar that takes all remaining width, and the right time label. Callers set the range and
 * position with setMax and setProgress, write both labels as ready text, and swap the play or
 * pause icon with updatePlayState. The view keeps no playback state of its own.
 */
package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A play bar: play/pause button, the current time, a seek bar and the total time.
 */
public class PlayControlView extends LinearLayout {
    private final ImageView playButton;
    private final TextView startText;
    private final SeekBar seekBar;
    private final TextView currentText;
    /**
     * Null until setListener is called; the seek bar callbacks check it each time, so events that
     * arrive before then, or after it is cleared, are dropped.
     */
    private OnSeekBarListener listener;

    public interface OnSeekBarListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnPlayClickListener {
        void onPlayClick();
    }

    public PlayControlView(Context context) {
        this(context, null);
    }

    public PlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 36dp converted to pixels for this screen's density, used for both sides of the play
        // button.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(size, size));

        startText = new TextView(context);
        startText.setTextColor(Color.WHITE);
        startText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(startText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(context);
        // Zero width with weight 1 lets the seek bar stretch between the two labels.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        currentText = new TextView(context);
        currentText.setTextColor(Color.WHITE);
        currentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(currentText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // One inner listener is installed once, so swapping the outer listener later needs no
        // re-registration.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(bar);
                }
            }
        });
    }

    public void setListener(OnSeekBarListener listener) {
        this.listener = listener;
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        // Passing null removes the click handler; otherwise each tap calls onPlayClick and
        // discards the view argument.
        playButton.setOnClickListener(listener == null ? null : v -> listener.onPlayClick());
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    /** The current time label. */
    public void setStartText(String text) {
        startText.setText(text);
    }

    /** The total time label. */
    public void setCurrentText(String text) {
        currentText.setText(text);
    }

    public void updatePlayState(boolean isPlaying) {
        // Uses the platform's built-in media icons: pause while playing, play otherwise.
        playButton.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
