/*
 * Binds beauty tree nodes to rows of icon and name and marks one row as selected. convert is
 * called per row with its position; the row whose position equals selectedPosition gets the
 * selected state, which its layout can use to look different. Changing the selection rebinds every
 * row, so the old row loses the mark and the new one gains it.
 */
package com.elvivan.implement_module_norbezo.meis.marscene.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;

import tree.TreeNode;

/**
 * A row of beauty items (icon and name) with one selected position (-1 for none).
 */
public class BaseBeautyAdapter extends BaseQuickAdapter<TreeNode, BaseBeautyAdapter.Holder> {
    /**
     * -1 matches no row, so nothing starts selected.
     */
    private int selectedPosition = -1;

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final RecyclerView children;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_beauty_icon);
            name = itemView.findViewById(R.id.tv_beauty_name);
            children = itemView.findViewById(R.id.rv_beauty_child);
        }
    }

    public BaseBeautyAdapter() {
        super(R.layout.item_beauty);
    }

    @Override
    protected Holder createHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    protected void convert(@NonNull Holder holder, TreeNode item, int position) {
        // Set on every bind, as recycled views would otherwise keep the selected state of the row
        // they showed before.
        holder.itemView.setSelected(position == selectedPosition);
        holder.name.setText(item == null ? "" : item.getName());
        if (item != null && item.getIcon() != null) {
            Glide.with(holder.icon).load(item.getIcon()).into(holder.icon);
        } else {
            // Clearing the image stops a recycled row from showing the icon of an earlier item.
            holder.icon.setImageDrawable(null);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // A full rebind is used because both the old and the new selected rows must be redrawn.
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
