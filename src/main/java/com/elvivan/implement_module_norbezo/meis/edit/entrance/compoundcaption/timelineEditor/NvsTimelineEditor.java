/*
 * A FrameLayout with no behaviour of its own; both constructors pass straight to FrameLayout, so
 * it can be created from code or inflated from a layout.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.compoundcaption.timelineEditor;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The timeline strip of the compound caption screen (activity_compound_caption).
 */
public class NvsTimelineEditor extends FrameLayout {
    public NvsTimelineEditor(Context context) {
        super(context);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
