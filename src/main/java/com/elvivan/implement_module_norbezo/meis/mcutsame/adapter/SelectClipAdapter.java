/*
 * Shows each TemplateClip slot with its picked media, its trimmed length in seconds, and a frame
 * whose colour marks selectedPosition. The host reads selectedPosition to know which slot to fill
 * next.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import java.io.File;

/**
 * The template's slots: the media picked for each (or its length while empty); the slot being
 * filled is framed.
 */
public class SelectClipAdapter extends BaseQuickAdapter<TemplateClip, BaseViewHolder> {
    /**
     * Starts at 0, so the first slot is framed before any tap.
     */
    private int selectedPosition;

    public SelectClipAdapter() {
        super(R.layout.item_select_clip);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is redrawn, since both the old and the new framed slot change.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TemplateClip item) {
        ImageView cover = holder.getView(R.id.iv_clip_cover);
        if (item.getFilePath() != null) {
            Glide.with(cover).load(new File(item.getFilePath())).into(cover);
        } else {
            // Clearing cancels a pending load and drops the old image, so a recycled view of an
            // empty slot shows no other slot's media.
            Glide.with(cover).clear(cover);
            cover.setImageDrawable(null);
        }
        // Converts microseconds to seconds with one decimal: 2,500,000 becomes "2.5s".
        holder.setText(R.id.tv_clip_duration, String.format("%.1fs", item.getTrimDuration() / 1000000f));
        holder.getView(R.id.fl_clip_frame).setBackgroundColor(
                getItemPosition(item) == selectedPosition ? Color.parseColor("#FFFC2B55") : Color.parseColor("#FF444444"));
    }
}
