/*
 * Wraps one seek bar spanning 0 to 64 and reports user drags as a blur radius. Only changes made
 * by touch reach the listener, so setRadius can restore a saved value without it being sent back.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The blur strength of the background (radius 0 to MAX_RADIUS), on a seek bar.
 */
public class BackgroundBlurView extends FrameLayout {
    public static final int MAX_RADIUS = 64;

    private final SeekBar seekBar;
    /**
     * Null until set; changes made while it is null are dropped.
     */
    private OnBlurChangeListener listener;

    public interface OnBlurChangeListener {
        void onBlurRadiusChanged(BackgroundBlurView view, float radius);
    }

    public BackgroundBlurView(Context context) {
        this(context, null);
    }

    public BackgroundBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX_RADIUS);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress is passed on as a whole-number float: the thumb at 32 reports 32.0.
                if (fromUser && listener != null) {
                    listener.onBlurRadiusChanged(BackgroundBlurView.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setOnBlurChangeListener(OnBlurChangeListener listener) {
        this.listener = listener;
    }

    public void setRadius(float radius) {
        // Rounded to the nearest step; the seek bar clamps values outside 0 to MAX_RADIUS, so 70
        // shows as 64.
        seekBar.setProgress(Math.round(radius));
    }
}
