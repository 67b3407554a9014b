/*
 * A ProgressBar subclass that adds no behaviour, only the constructors needed to create it in code
 * or inflate it from layout XML.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The download progress of a caption font (item_asset_caption_font).
 */
public class CircleProgressBar extends ProgressBar {
    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
