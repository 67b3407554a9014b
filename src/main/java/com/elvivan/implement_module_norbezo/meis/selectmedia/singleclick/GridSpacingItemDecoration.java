/*
 * Puts an equal gap around each media cell of a sectioned grid and none around headers.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.utils.meis.DimensionUtils;

/**
 * A thin gap round every item of the media grid (the section headers span the whole row).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridSpacingItemDecoration(Context context, int spanCount) {
        this.space = DimensionUtils.dp2px(context, 1f);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION occurs for a view whose adapter item is gone.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Headers, positions no longer in the adapter, and adapters that are not sectioned get no
        // offsets.
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof SectionedRecyclerViewAdapter)
                || ((SectionedRecyclerViewAdapter<?, ?, ?>) adapter).isHeader(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Each side gets the gap, so two neighbours end up 2 × space apart. At density 3 that is 3
        // px per side and 6 px between cells.
        outRect.set(space, space, space, space);
    }
}
