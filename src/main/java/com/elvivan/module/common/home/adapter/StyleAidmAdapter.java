/*
 * Shows style entries with an image, a title, a tag image picked by tag_type and a selection
 * highlight. The full convert draws everything and records the position of the row whose id equals
 * selectedId. setSelectedPosition then sends PAYLOAD_DESELECTED to that recorded row and
 * PAYLOAD_SELECTED to the new row. The payload convert only toggles the three selection views and
 * does not reload images. The look of a row depends only on selectedId, and selectedPosition just
 * tells the adapter which old row to refresh.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.databinding.ItemNewStyleLayoutBinding;

import me.charity.core.ImageLoader;

import adapter.viewbinding.BindingsKt;

import java.util.List;

public class StyleAidmAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {

    public static final int PAYLOAD_SELECTED = 1;
    public static final int PAYLOAD_DESELECTED = 2;
    /**
     * Starts at -1 and is updated both by setSelectedPosition and by any full bind that meets the
     * selected id.
     */
    private int selectedPosition = -1;
    /**
     * setSelectedPosition(-1) also sets this to -1. setSelectedId changes it without notifying any
     * row.
     */
    public int selectedId = -1;

    public StyleAidmAdapter() {
        super(R.layout.item_new_style_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, AidmStyleBean item, List<?> payloads) {
        ItemNewStyleLayoutBinding binding = BindingsKt.bindViewBinding(holder, ItemNewStyleLayoutBinding::bind);
        // Each payload is cast to int, so a payload that is not an Integer throws
        // ClassCastException. Both constants take the same branch and recompute from selectedId,
        // which setSelectedPosition has already updated before it notifies.
        for (int i = 0; i < payloads.size(); i++) {
            int payload = (int) payloads.get(i);
            if (payload == PAYLOAD_SELECTED || payload == PAYLOAD_DESELECTED) {
                // The extra id check keeps the icon hidden on the entry with id -1, matching what
                // the full bind does.
                binding.selectedIcon.setVisibility(item.getId() == selectedId && item.getId() != -1 ? View.VISIBLE : View.GONE);
                binding.selectedFrame.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
                binding.unselectedLabel.setVisibility(item.getId() == selectedId ? View.GONE : View.VISIBLE);
            }

        }

    }

    @Override
    public void convert(BaseViewHolder holder, AidmStyleBean item) {
        ItemNewStyleLayoutBinding binding = BindingsKt.bindViewBinding(holder, ItemNewStyleLayoutBinding::bind);
        ImageLoader.with(getContext()).load(item.getImage()).into(binding.styleImage);
        if (item.getId() == selectedId) {
            // Records where the selected row is, even when the selection came from setSelectedId,
            // so a later setSelectedPosition deselects the right row.
            selectedPosition = getItemPosition(item);
        }
        binding.selectedIcon.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
        binding.selectedFrame.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
        binding.unselectedLabel.setVisibility(item.getId() == selectedId ? View.GONE : View.VISIBLE);
        binding.titleText.setText(item.getTitle());

        // tag_type 1 and 2 each pick a tag image, and any other value hides it.
        if (item.getTag_type() == 1) {
            binding.tagImage.setImageResource(R.mipmap.style_new);
            binding.tagImage.setVisibility(View.VISIBLE);
        } else if (item.getTag_type() == 2) {
            binding.tagImage.setImageResource(R.mipmap.style_hot);
            binding.tagImage.setVisibility(View.VISIBLE);
        } else {
            binding.tagImage.setVisibility(View.GONE);

        }

        // An id of -1 marks the "more" entry
        if (item.getId() == -1) {
            // Runs last so it overrides the tag and selection icon set above. It also issues a
            // second load into the same image view using the local resource.
            binding.tagImage.setVisibility(View.GONE);
            ImageLoader.with(getContext()).loadResource(R.mipmap.icon_more).into(binding.styleImage);
            binding.selectedIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Example: if row 2 is selected and position 5 is passed, selectedId becomes row 5's id, row 2
     * gets PAYLOAD_DESELECTED, row 5 gets PAYLOAD_SELECTED, and selectedPosition becomes 5.
     * Passing -1 sets selectedId to -1 and only notifies the old row. Any other value must be a
     * valid index for getItem.
     */
    public void setSelectedPosition(int position) {
        selectedId = position != -1 ? getItem(position).getId() : -1;
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECTED);
        if (position != -1) {
            notifyItemChanged(position, PAYLOAD_SELECTED);
        }
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Stores the id only, so the highlight and selectedPosition catch up on the next full bind of
     * the rows.
     */
    public void setSelectedId(int selectId) {
        this.selectedId = selectId;
    }
}
