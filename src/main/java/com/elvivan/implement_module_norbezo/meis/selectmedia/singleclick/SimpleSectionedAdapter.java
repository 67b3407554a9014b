/*
 * Sectioned adapter base whose sections have a header row and never a footer. Headers are inflated
 * from a fixed layout and bound with the section's title, a selected flag and the image loader.
 * Subclasses supply the titles, the item list, the loader and the item rows.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;

import contract.MediaImageLoader;

import java.util.List;

public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder>
        extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, RecyclerView.ViewHolder> {
    private int headerViewId;
    private int selectedState;

    public SimpleSectionedAdapter() {
        // Each header holder gets -1 unless setSelectedState is called first. This value and
        // headerViewId are read only when a holder is created, so later changes reach only new
        // holders.
        this.selectedState = -1;
    }

    protected abstract MediaImageLoader getImageLoader();

    protected abstract String getSectionTitle(int paramInt);

    protected @IdRes
    int getTimeViewId() {
        return R.id.meida_head_time;
    }

    @Override
    protected HeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getHeaderLayoutId(), parent, false);
        return new HeaderViewHolder(view, getTimeViewId(), headerViewId, selectedState);
    }

    @Override
    protected void bindHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.itemView.setTag("Which line：       " + section);
        // The selected flag is read from getItems() at the section index, so that list needs an
        // entry for every section position.
        holder.bindTitle(getSectionTitle(section), getItems().get(section).isSelected());
        holder.bindSection(section, getImageLoader());
    }

    protected abstract List<DraftItem> getItems();

    @LayoutRes
    protected int getHeaderLayoutId() {
        return R.layout.item_head_media;
    }

    public void setHeaderViewId(int headerViewId) {
        this.headerViewId = headerViewId;
    }

    public void setSelectedState(int selectedState) {
        this.selectedState = selectedState;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder aHolder, int aSection) {
    }
}
