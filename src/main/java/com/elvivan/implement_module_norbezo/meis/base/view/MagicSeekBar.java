/*
 * A plain AppCompat seek bar subclass that adds no behaviour; both constructors only pass through,
 * so the inflater can build it from layout XML.
 */
package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the animation panel (activity_animation_bottom).
 */
public class MagicSeekBar extends AppCompatSeekBar {
    public MagicSeekBar(Context context) {
        super(context);
    }

    public MagicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
