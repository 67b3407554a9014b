/*
 * Binds TemplateItem cells, each showing a name, an image and selection marks, with one selected
 * position. setSelectedPosition sends an UPDATE_SELECTION payload to every item. The payload
 * overload of convert then toggles only the three selection views and leaves the text and image
 * alone, while the two-argument convert does a full bind. Both paths decide selection by comparing
 * the item's adapter position with selectedPosition.
 */
package com.elvivan.aipaint.aidm.videopreview.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.template.TemplateItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemPreviewTemplateBinding;

import adapter.viewbinding.BindingsKt;

import me.charity.core.extensions.GlideImageViewKt;

import java.util.List;

public class PreviewTemlateAdapter extends BaseQuickAdapter<TemplateItem, BaseViewHolder> {
    /**
     * The payload marker that the payload overload of convert looks for.
     */
    public static final int UPDATE_SELECTION = 1;

    /**
     * Starts at 0, so the first item shows as selected before any call. A value outside 0 to
     * itemCount-1 matches no item, so every cell shows unselected.
     */
    private int selectedPosition = 0;

    public PreviewTemlateAdapter() {
        super(R.layout.item_preview_template);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Notifies the whole range because both the old and the new selection must redraw. For
        // example, moving from 2 to 5 in 8 items sends the payload to all 8 items, not just 2 and
        // 5.
        notifyItemRangeChanged(0, getItemCount(),UPDATE_SELECTION);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateItem item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);

        ItemPreviewTemplateBinding binding = BindingsKt.bindViewBinding(helper, ItemPreviewTemplateBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload is cast to Integer, so payloads sent to this adapter must be Integers.
            if (((Integer)payloads.get(i)).intValue() ==  UPDATE_SELECTION) {
                // A selected item shows imageViewSelect and imageGou and hides the cover. An
                // unselected item keeps imageViewSelect invisible but still laid out, removes
                // imageGou from layout and shows the cover.
                binding.imageViewSelect.setVisibility( getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                binding.txtBlackCover.setVisibility( getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
                binding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateItem item) {

        ItemPreviewTemplateBinding binding = BindingsKt.bindViewBinding(helper, ItemPreviewTemplateBinding::bind);
        binding.txtName.setText(item.getName());
        GlideImageViewKt.loadImage(binding.imageView, item.getImageText());
        // Applies the same selection rules as the payload path, so a full rebind and a
        // selection-only update give the same look.
        binding.imageViewSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);


        binding.txtBlackCover.setVisibility( getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
        binding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);


    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
