/* Replacement for hongyang's flowlayout TagAdapter (the part this app uses), kept in stubs/. The
   list is kept by reference: change it, then call notifyDataChanged(). */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view for one tag; parent is the layout it will be added to. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the attached TagFlowLayout's tags from the list. */
    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
