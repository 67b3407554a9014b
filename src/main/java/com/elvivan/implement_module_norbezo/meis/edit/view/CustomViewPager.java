/*
 * A ViewPager subclass that adds no behaviour, only the constructors used from code and from XML
 * inflation.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pages of the compound caption panel (activity_compound_caption).
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
