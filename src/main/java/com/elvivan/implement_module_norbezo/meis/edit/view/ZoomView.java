/*
 * A FrameLayout subclass that adds no behaviour, only the constructors for creating it in code or
 * from XML.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The zoomable layer of the caption editor (fragment_video_caption).
 */
public class ZoomView extends FrameLayout {
    public ZoomView(Context context) {
        super(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
