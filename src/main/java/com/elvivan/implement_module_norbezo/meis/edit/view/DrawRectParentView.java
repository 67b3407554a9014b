package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The layer over the live window that holds the selection frame (fragment_video_caption).
 */
public class DrawRectParentView extends FrameLayout {
    public DrawRectParentView(Context context) {
        super(context);
    }

    public DrawRectParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
