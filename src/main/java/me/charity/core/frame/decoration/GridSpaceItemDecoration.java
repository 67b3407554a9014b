/*
 * Sets each grid item's offsets from its column index and the span count. The column offsets are
 * split so that every gap between columns is the same width. The spacing comes from a dimension
 * resource. It is read at construction when a Context is given, otherwise at the first
 * getItemOffsets. The span count is either fixed by the constructor or, when it is 0 or below,
 * read from the layout manager on each call.
 */
package me.charity.core.frame.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距：每列之间、每行之间留出同样的间距；includeEdge 为 true 时四周也留出该间距。
 * 列数未指定时取自 GridLayoutManager / StaggeredGridLayoutManager。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private final int spacingRes;
    /**
     * -1 means the spacing has not been read yet. The spanCount constructor leaves it at -1, and
     * getItemOffsets fills it once.
     */
    private int spacing = -1;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(Context context, int spacingRes) {
        this(context, spacingRes, true);
    }

    public GridSpaceItemDecoration(Context context, int spacingRes, boolean includeEdge) {
        this.spacingRes = spacingRes;
        this.spacing = context.getResources().getDimensionPixelSize(spacingRes);
        this.includeEdge = includeEdge;
    }

    public GridSpaceItemDecoration(int spanCount, int spacingRes) {
        this.spanCount = spanCount;
        this.spacingRes = spacingRes;
        this.includeEdge = true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (spacing < 0) {
            spacing = parent.getResources().getDimensionPixelSize(spacingRes);
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount;
        int column;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            if (spans <= 0) spans = ((GridLayoutManager) manager).getSpanCount();
            // The span size lookup gives the column with wider items taken into account.
            column = ((GridLayoutManager) manager).getSpanSizeLookup().getSpanIndex(position, spans);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            if (spans <= 0) spans = ((StaggeredGridLayoutManager) manager).getSpanCount();
            // A staggered grid stores each item's column in its layout params.
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else {
            if (spans <= 0) spans = 1;
            column = position % spans;
        }
        // A negative index, such as a staggered item with no span assigned yet, falls back to the
        // position modulo the span count.
        if (column < 0) {
            column = position % spans;
        }
        if (includeEdge) {
            // Example with spacing 30 and 3 spans: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30. Each gap between columns is then 30, and so
            // is each outer edge.
            outRect.left = spacing - column * spacing / spans;
            outRect.right = (column + 1) * spacing / spans;
            // Only the first spans positions get top spacing. Every row gets bottom spacing, which
            // together covers each row gap once.
            if (position < spans) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spacing 30 and 3 spans: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0. The inner gaps are 30 and the outer edges
            // are 0.
            outRect.left = column * spacing / spans;
            outRect.right = spacing - (column + 1) * spacing / spans;
            // Every position after the first spans gets top spacing, so each row gap comes only
            // from the row below it.
            if (position >= spans) {
                outRect.top = spacing;
            }
        }
    }
}
