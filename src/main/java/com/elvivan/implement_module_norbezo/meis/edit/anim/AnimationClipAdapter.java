/*
 * Shows a row of clip thumbnails for the timeline's first video track. The number of cells comes
 * from data, but each cell's picture and length are read from the timeline by position. setData
 * and setTimeline both trigger a full rebind, and selectItem moves the highlight and rebinds every
 * row. Tapping a cell selects it and then notifies the listener with its current adapter position.
 * The data entries are never read, only counted, so they must line up one to one with the track's
 * clips.
 */
package com.elvivan.implement_module_norbezo.meis.edit.anim;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.databinding.ItemAnimationClipBinding;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The clips of video track 0 in a row (item i is clip i): a frame of the clip and its length;
 * the selected one is framed.
 */
public class AnimationClipAdapter extends RecyclerView.Adapter<AnimationClipAdapter.Holder> {
    private final Context context;
    private final List<Object> data = new ArrayList<>();
    private NvsTimeline timeline;
    /**
     * Starts at 0, so the first cell is highlighted before any selection; a value outside the list
     * highlights nothing.
     */
    private int selectedPosition;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AnimationClipAdapter(Context context) {
        this.context = context;
    }

    /** One entry per clip, in clip order. */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<Object> getData() {
        return data;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void selectItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnimationClipBinding binding = ItemAnimationClipBinding.inflate(LayoutInflater.from(context), parent, false);
        // 64dp in pixels, applied to the cell, its image and its frame overlay so all three share
        // one square.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(size, size));
        binding.imageAsset.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        binding.viewFrame.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NvsVideoClip clip = clipAt(position);
        if (clip != null) {
            // A retriever is created and released on every bind, so each time a cell scrolls into
            // view its frame is decoded again.
            NvsVideoFrameRetriever retriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(clip.getFilePath());
            // Takes the frame at the clip's trim-in, the first frame of its file that the clip
            // uses.
            holder.binding.imageAsset.setImageBitmap(retriever.getFrameAtTime(clip.getTrimIn(), 0));
            retriever.release();
            // Length on the timeline in whole seconds, truncated: in 0 and out 2,900,000 µs shows
            // "2s".
            long seconds = (clip.getOutPoint() - clip.getInPoint()) / 1000000L;
            holder.binding.nameAsset.setText(String.format(Locale.getDefault(), "%ds", seconds));
        } else {
            holder.binding.imageAsset.setImageDrawable(null);
            holder.binding.nameAsset.setText("");
        }
        // Semi-transparent tint over the selected cell only.
        holder.binding.viewFrame.setBackgroundColor(position == selectedPosition ? Color.parseColor("#66FC2B55") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than taken from the bound position, since items may have
            // moved; NO_POSITION means the holder is being removed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selectItem(adapterPosition);
            if (listener != null) {
                listener.onItemClick(v, adapterPosition);
            }
        });
    }

    private NvsVideoClip clipAt(int position) {
        if (timeline == null) {
            return null;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        return track == null ? null : track.getClipByIndex(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemAnimationClipBinding binding;

        Holder(ItemAnimationClipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
