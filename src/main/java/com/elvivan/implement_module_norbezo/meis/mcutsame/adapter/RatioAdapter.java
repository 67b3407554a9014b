/*
 * Lists the given RatioItems as centred 40dp TextViews built in code. The label of the item whose
 * ratio equals ratioType gets the marked colour. Taps are reported by adapter position to an
 * optional RatioClickListener, and the caller maps that position back to its own list. Each
 * holder's root view is the TextView itself.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.RatioItem;

import java.util.List;

/**
 * The aspect ratios of SelectRatioDialog; the one equal to ratioType (the current one) is marked.
 */
public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.Holder> {
    private final Context context;
    /**
     * Fixed when the adapter is built, so marking a different ratio needs a new adapter.
     */
    private final int ratioType;
    private final List<RatioItem> ratios;
    private RatioClickListener listener;

    public RatioAdapter(Context context, int ratioType, List<RatioItem> ratios) {
        this.context = context;
        this.ratioType = ratioType;
        this.ratios = ratios;
    }

    public void setOnRatioClickListener(RatioClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Converts dp to pixels for this screen: 40 dp at density 2.0 is 80 px, and the int cast
        // truncates any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RatioItem item = ratios.get(position);
        holder.textView.setText(item.getName());
        boolean selected = item.getRatio() == ratioType;
        // The colour is set on every bind, so a recycled view never keeps another item's marked
        // colour.
        holder.textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.red_fc2b55 : R.color.black));
        holder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.ffefefef));
        holder.textView.setOnClickListener(v -> {
            // Read at click time, not captured from the bound position, so the index reflects
            // later moves. NO_POSITION means the item is gone or not yet laid out, and the tap is
            // dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return ratios == null ? 0 : ratios.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    public interface RatioClickListener {
        void onItemClick(int position);
    }
}
