/*
 * Makes header and footer rows fill a whole grid row while ordinary items take one column, by
 * asking the sectioned adapter about each position. With four columns a header spans 4 and an item
 * spans 1.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionedSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {
    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> aAdapter, GridLayoutManager aLayoutManager) {
        this.adapter = aAdapter;
        this.layoutManager = aLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if ((this.adapter.isHeader(position)) || (this.adapter.isFooter(position))) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
