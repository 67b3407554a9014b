/*
 * Adds no behaviour to NestedScrollView; it offers only the context and context-plus-attributes
 * constructors.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 项目内统一使用的 NestedScrollView。
 */
public class XNestedScrollView extends NestedScrollView {

    public XNestedScrollView(Context context) {
        super(context);
    }

    public XNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
