/*
 * Shows artist cards with one selection, stored in each ArtistBean's isSelected flag and mirrored
 * in selectedPosition. setSelectedPosition moves the flag and posts DESELECT and SELECT payloads.
 * The payload overload sets the flag again, toggles the border and switches the name between a
 * theme gradient and plain text through applyTextStyle. A full bind loads the artist image and
 * applies the same two visual rules from the flag, so both paths show the same state.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.databinding.MakeChoiseArtistBinding;

import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.TextViewGradientKt;
import viewbinding.ViewHolderBindings;

public class MakeArtistAdapter extends BaseQuickAdapter<ArtistBean, BaseViewHolder> {

    /**
     * Starts at 0, so on the first call the first artist is treated as the previous selection.
     */
    private int selectedPosition = 0;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    /**
     * A selected name gets a linear gradient between the theme start and end colors. Deselecting
     * clears it so that a recycled view does not keep the gradient.
     */
    private void applyTextStyle(AppCompatTextView tv, boolean isSelected) {
        if (isSelected) {
            TextViewGradientKt.setLinearGradientRes(tv,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(tv);
        }
    }

    public void setSelectedPosition(int position) {
        // Only the upper bound is checked, so both the stored and the new position must be zero or
        // more.
        if (selectedPosition < getData().size()) {
            getData().get(selectedPosition).isSelected = false;
        }
        if (position < getData().size()) {
            getData().get(position).isSelected = true;
        }
        // The old row is notified before the new one. When the two are equal, the flag was cleared
        // and then set, so the row ends selected.
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        notifyItemChanged(position, PAYLOAD_SELECT);
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public MakeArtistAdapter() {
        super(R.layout.make_choise_artist);
    }

    @Override
    public void convert(BaseViewHolder holder, ArtistBean item, List playloads) {
        MakeChoiseArtistBinding binding = ViewHolderBindings.bindViewBinding(holder, MakeChoiseArtistBinding::bind);
        // Border and text style are recomputed after each payload, so the last payload in the list
        // decides the look.
        for (int i = 0; i < playloads.size(); i++) {
            int state = (int) playloads.get(i);
            switch (state) {
                case PAYLOAD_SELECT:
                    item.isSelected = true;
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected = false;
                    break;
            }
            binding.selectedBorder.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            applyTextStyle(binding.tvName, item.isSelected);


        }
    }

    @Override
    public void convert(BaseViewHolder holder, ArtistBean item) {
        MakeChoiseArtistBinding binding = ViewHolderBindings.bindViewBinding(holder, MakeChoiseArtistBinding::bind);
        ImageLoader.with(getContext())
                .load(item.getImageUrl())
                .into(binding.ivArtist);
        // A full bind reads the flag kept by setSelectedPosition, so rebound cards match what the
        // payload updates showed.
        binding.selectedBorder.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        binding.tvName.setText(item.name);
        applyTextStyle(binding.tvName, item.isSelected);
    }

}
