/*
 * Feeds a day-sectioned media grid and keeps the selection. Sections come from the sections list
 * and titles from items, both given by the caller. bindItemViewHolder draws each cell from its
 * DraftItem: a selection number when multi-selecting, otherwise a video's length, and a dimmed
 * cell when selected. A tap goes to onItemClick, which updates selectedItems and the items'
 * selected flags, redraws every cell, and hands a copy of the selection to the listener.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;
import com.elvivan.implement_module_norbezo.utils.meis.DimensionUtils;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import contract.MediaImageLoader;
import contract.MediaItemListener;
import contract.MediaSelectListener;

/**
 * The media grid in day sections. With clickType 0 a tap picks one item; otherwise taps toggle
 * items, up to maxSelectCount (-1: no limit). Each change is told to the select listener.
 */
public class AgendaSimpleSectionAdapter extends SimpleSectionedAdapter<AgendaSimpleSectionAdapter.ItemHolder> {
    private final List<List<DraftItem>> sections;
    private final List<DraftItem> items;
    private final MediaSelectListener selectListener;
    private final int mediaType;
    private final Activity activity;
    private final int clickType;
    private final int maxSelectCount;
    private final Fragment fragment;
    /**
     * Order of taps; a cell's shown number is its index here plus one.
     */
    private final List<DraftItem> selectedItems = new ArrayList<>();
    private MediaItemListener mediaListener;
    private int fromType;

    /**
     * Glide.with(fragment) ties image loads to the fragment's lifecycle.
     */
    private final MediaImageLoader imageLoader = new MediaImageLoader() {
        @Override
        public void load(ImageView imageView, String path) {
            Glide.with(fragment).load(new File(path)).into(imageView);
        }
    };

    public AgendaSimpleSectionAdapter(List<List<DraftItem>> sections, List<DraftItem> items, RecyclerView recyclerView,
                                      MediaSelectListener selectListener, int mediaType, Activity activity,
                                      int clickType, int maxSelectCount, Fragment fragment) {
        this.sections = sections;
        this.items = items;
        this.selectListener = selectListener;
        this.mediaType = mediaType;
        this.activity = activity;
        this.clickType = clickType;
        this.maxSelectCount = maxSelectCount;
        this.fragment = fragment;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setMediaListener(MediaItemListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** The media item with that path, or null. */
    public DraftItem findItem(List<List<DraftItem>> sections, String path) {
        for (List<DraftItem> section : sections) {
            for (DraftItem item : section) {
                if (item.getTitle().equals(path)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    protected MediaImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    protected String getSectionTitle(int section) {
        return items.get(section).getTitle();
    }

    @Override
    protected List<DraftItem> getItems() {
        return items;
    }

    @Override
    protected int getSectionCount() {
        return sections.size();
    }

    @Override
    protected int getItemCountInSection(int section) {
        return sections.get(section).size();
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Cell height is a quarter of screen width for SPAN_COUNT 4, e.g. 1080 px gives 270 px
        // rows.
        int size = DimensionUtils.getScreenWidth(parent.getContext()) / MediaFragment.SPAN_COUNT;
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView label = new TextView(parent.getContext());
        label.setTextColor(0xFFFFFFFF);
        label.setTextSize(11);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.END;
        frame.addView(label, labelParams);
        return new ItemHolder(frame, cover, label);
    }

    @Override
    protected void bindItemViewHolder(ItemHolder holder, int section, int position) {
        DraftItem item = sections.get(section).get(position);
        imageLoader.load(holder.cover, item.getTitle());
        String text = "";
        // The number is the 1-based tap order. With selectedItems [A, B, C], C shows "3".
        if (item.isSelected() && clickType != 0) {
            text = String.valueOf(selectedItems.indexOf(item) + 1);
        } else if (item.getType() == MediaLoader.TYPE_VIDEO) {
            // Divides by 1,000,000 to whole seconds. Minutes are not wrapped at an hour:
            // 75,500,000 gives "01:15" and 3,700 s gives "61:40".
            long seconds = item.getDuration() / 1000000L;
            text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        }
        holder.label.setText(text);
        // Selected cells are drawn at 60% opacity.
        holder.itemView.setAlpha(item.isSelected() ? 0.6f : 1f);
        // The position is read when the tap happens, so it is the holder's current adapter
        // position, not the one at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(item, holder.getAdapterPosition()));
    }

    private void onItemClick(DraftItem item, int position) {
        // The item listener hears every tap first, including a tap that the limit check below then
        // rejects.
        if (mediaListener != null) {
            mediaListener.onMediaItemClick(item, position);
        }
        // Single-pick mode replaces the selection without touching isSelected, so no number or
        // dimming is drawn.
        if (clickType == 0) {
            selectedItems.clear();
            selectedItems.add(item);
        } else if (item.isSelected()) {
            item.setSelected(false);
            // Removing shifts the numbers after it: deselecting B from [A, B, C] leaves C showing
            // "2".
            selectedItems.remove(item);
        } else {
            // Only a positive limit is enforced. With maxSelectCount 3 and three picked, a fourth
            // tap returns before the redraw and the listener, so nothing changes.
            if (maxSelectCount > 0 && selectedItems.size() >= maxSelectCount) {
                return;
            }
            item.setSelected(true);
            selectedItems.add(item);
        }
        // The whole list is redrawn because a removal renumbers other cells.
        notifyDataSetChanged();
        if (selectListener != null) {
            // A copy is passed, so later taps don't change a list the listener kept.
            selectListener.onSelectChanged(new ArrayList<>(selectedItems), item);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView label;

        ItemHolder(View itemView, ImageView cover, TextView label) {
            super(itemView);
            this.cover = cover;
            this.label = label;
        }
    }
}
