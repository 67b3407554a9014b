package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import contract.MediaImageLoader;

/**
 * The header of a day section of the media grid: the day, and (when the layout has one) a view
 * marking the whole section selected.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView timeView;
    private final View selectView;
    private final int selectedState;
    private int section;

    public HeaderViewHolder(View itemView, @IdRes int timeViewId, @IdRes int headerViewId, int selectedState) {
        super(itemView);
        timeView = itemView.findViewById(timeViewId);
        selectView = headerViewId != 0 ? itemView.findViewById(headerViewId) : null;
        this.selectedState = selectedState;
    }

    public void bindTitle(String title, boolean selected) {
        if (timeView != null) {
            timeView.setText(title);
        }
        if (selectView != null) {
            // A selectedState of -1 (not set) keeps the select view hidden.
            selectView.setVisibility(selectedState == -1 ? View.GONE : View.VISIBLE);
            selectView.setSelected(selected);
        }
    }

    public void bindSection(int section, MediaImageLoader imageLoader) {
        this.section = section;
    }

    public int getSection() {
        return section;
    }
}
