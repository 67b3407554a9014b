package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The frame drawn round the selected caption or sticker (fragment_video_caption).
 */
public class DrawRect extends View {
    public DrawRect(Context context) {
        super(context);
    }

    public DrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
