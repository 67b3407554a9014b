/*
 * Sets each item's leading and trailing offsets from its position in a linear list. onDraw then
 * fills the gap after each visible child with the paint colour. Until setParams runs, every size
 * is 0 and the colour is 0, so no space is added and nothing is drawn. setParam and setSpacing are
 * other names for setParams.
 */
package me.charity.core.frame.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表间距：相邻两项之间留出 space，第一项前留出 startEdge，最后一项后留出 endEdge，
 * 项与项之间的空隙用 color 填充。方向为 RecyclerView.VERTICAL（默认）或 HORIZONTAL。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int orientation;
    private final Paint paint = new Paint();
    private int space;
    private int startEdge;
    private int endEdge;

    public SpacesItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public SpacesItemDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
        // Colour 0 is the mark for no fill, and onDraw checks for it.
        paint.setColor(0);
    }

    /**
     * 颜色资源、项间距、首项前间距、末项后间距（均为资源 id）。
     */
    public SpacesItemDecoration setParams(int colorRes, int spaceRes, int startEdgeRes, int endEdgeRes) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        // The sizes are converted from dimension resources to whole pixels.
        space = context.getResources().getDimensionPixelSize(spaceRes);
        startEdge = context.getResources().getDimensionPixelSize(startEdgeRes);
        endEdge = context.getResources().getDimensionPixelSize(endEdgeRes);
        return this;
    }

    public SpacesItemDecoration setParam(int colorRes, int spaceRes, int startEdgeRes, int endEdgeRes) {
        return setParams(colorRes, spaceRes, startEdgeRes, endEdgeRes);
    }

    public SpacesItemDecoration setSpacing(int colorRes, int spaceRes, int startEdgeRes, int endEdgeRes) {
        return setParams(colorRes, spaceRes, startEdgeRes, endEdgeRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The last position comes from the state's item count. For an empty list it is -1, which
        // no position matches.
        int last = state.getItemCount() - 1;
        int before = position == 0 ? startEdge : 0;
        // Example with space 8, startEdge 16, endEdge 24 and 3 items: item 0 gets 16 before and 8
        // after, item 1 gets 0 and 8, item 2 gets 0 and 24. A single item gets both edges.
        int after = position == last ? endEdge : space;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is painted when there is no gap or no fill colour.
        if (space <= 0 || paint.getColor() == 0) {
            return;
        }
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last item's trailing area is endEdge rather than space, so it is not filled.
            if (parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                // The fill starts at the child's right edge and is space wide, which covers the
                // offset set in getItemOffsets.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            } else {
                // The fill spans the child's width, from its bottom edge down by space.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
