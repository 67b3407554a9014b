package com.elvivan.implement_module_norbezo.meis.base.third.pop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout of a drawer popup, holding its content container (x_pop_drawer_popup_view).
 */
public class PopupDrawerLayout extends FrameLayout {
    public PopupDrawerLayout(Context context) {
        super(context);
    }

    public PopupDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
