/*
 * Gives each RecyclerView item the same fixed margins, set once in pixels in the constructor.
 * getItemOffsets writes them into outRect for every item whatever its position, so neighbouring
 * items get both spacings: right 8 plus left 8 make a 16px gap.
 */
package com.elvivan.implement_module_norbezo.meis.base.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space (px) on the given sides of every item.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
