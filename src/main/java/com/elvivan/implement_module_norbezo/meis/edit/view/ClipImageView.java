package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of a clip in the caption editor (fragment_video_caption).
 */
public class ClipImageView extends AppCompatImageView {
    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
