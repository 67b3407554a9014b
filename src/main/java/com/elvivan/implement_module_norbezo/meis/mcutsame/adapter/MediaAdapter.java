/*
 * Binds each DraftItem of the media grid to item_cut_media. Glide loads the cover from the item's
 * title, used as a file path, and only videos get an mm:ss length from formatDuration.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.io.File;
import java.util.Locale;

/**
 * Grid of the device's media: the cover, and the length of a video.
 */
public class MediaAdapter extends BaseQuickAdapter<DraftItem, BaseViewHolder> {
    public MediaAdapter() {
        super(R.layout.item_cut_media);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DraftItem item) {
        ImageView cover = holder.getView(R.id.iv_media_cover);
        Glide.with(cover).load(new File(item.getTitle())).into(cover);
        // Non-video items get an empty string, so a recycled view doesn't keep an earlier video's
        // length.
        holder.setText(R.id.tv_media_duration, item.getType() == MediaLoader.TYPE_VIDEO ? formatDuration(item.getDuration()) : "");
    }

    /** mm:ss of a length in microseconds. */
    public static String formatDuration(long durationUs) {
        // Integer division drops the fraction: 125,500,000 µs gives 125 s, shown as "02:05".
        // Minutes are not split into hours, so 6,000 s gives "100:00".
        long seconds = durationUs / 1000000L;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
