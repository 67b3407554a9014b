/*
 * Adds no behaviour to RecyclerView; it offers only the context and context-plus-attributes
 * constructors.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目内统一使用的 RecyclerView。
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
