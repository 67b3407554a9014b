/*
 * Shows up to five style titles as text chips, with one chip selected at a time. The selection
 * lives in each bean's isSelected flag. A full bind copies the flag onto the text view's selected
 * state. setSelectedPosition sends DESELECT to the old position and SELECT to the new one, and the
 * payload overload updates both the flag and the view.
 */
package com.elvivan.module.common.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.ItemMakeartStyleBinding;

import java.util.List;

import viewbinding.ViewHolderBindings;

public class MakeArtNewStyleTipsAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    public MakeArtNewStyleTipsAdapter() {
        super(R.layout.item_makeart_style);
    }

    // Shows at most five items
    @Override
    public int getItemCount() {
        // Beans after the fifth stay in the list but are never bound: with 8 beans the count is 5,
        // and with 3 beans it is 3.
        return super.getItemCount() > 5 ? 5 : super.getItemCount();
    }

    /**
     * Starts at 0 while no flag is set, so the first setSelectedPosition call sends DESELECT to
     * position 0 before selecting the new one.
     */
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRecycleViewBean item, List<?> payloads) {
        ItemMakeartStyleBinding binding = ViewHolderBindings.bindViewBinding(holder, ItemMakeartStyleBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Payloads are the int constants above. Any other value leaves both the flag and the
            // chip unchanged.
            int state = (int) payloads.get(i);
            switch (state) {
                case PAYLOAD_SELECT:
                    item.isSelected = true;
                    binding.tvStyle.setSelected(true);
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected = false;
                    binding.tvStyle.setSelected(false);
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecycleViewBean item) {
        ItemMakeartStyleBinding binding = ViewHolderBindings.bindViewBinding(holder, ItemMakeartStyleBinding::bind);
        binding.tvStyle.setText(item.title);
        binding.tvStyle.setSelected(item.isSelected);
    }

    public void setSelectedPosition(int position) {
        // The old position is notified before the field is overwritten, because the DESELECT has
        // to reach the previous value. The flags themselves change only when the payload binds
        // run.
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        notifyItemChanged(position, PAYLOAD_SELECT);
        selectedPosition = position;
    }
}
