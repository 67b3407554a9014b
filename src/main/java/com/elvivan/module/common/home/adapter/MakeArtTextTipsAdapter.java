/*
 * Lists tip texts with one tip marked by an indicator, keeping the mark in each bean's isSelected
 * flag. setSelectedPosition moves the flag from the old position to the new one through
 * setSelectedFlag. It then posts payloads so the payload overload only toggles the indicator. A
 * full bind shows the false_tips text and reads the flag. The selection is assumed to start at
 * position 0.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.databinding.ItemTipsLayoutBinding;

import java.util.List;

import viewbinding.ViewHolderBindings;

public class MakeArtTextTipsAdapter extends BaseQuickAdapter<MakeArtNewStyleTipsBean,BaseViewHolder> {
    public MakeArtTextTipsAdapter() {
        super(R.layout.item_tips_layout);
    }
    private int selectedPosition = 0;
    public static final int PAYLOAD_SELECT = 1;
    /**
     * DESELECT is 0 here, while the other adapters in this package use 2. These payload values
     * only have meaning inside this adapter.
     */
    public static final int PAYLOAD_DESELECT = 0;
    public void setSelectedPosition(int position) {
        // Flags change before the notifications, so a full rebind still reads the new state.
        // Because the old flag is cleared first, selecting the same position again leaves it set.
        setSelectedFlag(selectedPosition, false);
        setSelectedFlag(position, true);
        notifyItemChanged(selectedPosition,PAYLOAD_DESELECT);
        notifyItemChanged(position,PAYLOAD_SELECT);
        selectedPosition = position;
    }

    private void setSelectedFlag(int position, boolean selected) {
        List<MakeArtNewStyleTipsBean> data = getData();
        // Out-of-range positions, including -1 and any position on an empty list, are skipped
        // without touching the data.
        if (position >= 0 && position < data.size()) {
            data.get(position).isSelected = selected;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, MakeArtNewStyleTipsBean item, List<?> payloads) {
        ItemTipsLayoutBinding binding=ViewHolderBindings.bindViewBinding(holder,ItemTipsLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            int state=(int)payloads.get(i);
            switch (state){
                case PAYLOAD_SELECT:
                    item.isSelected = true;
                    binding.selectedIndicator.setVisibility(View.VISIBLE);
                    break;

                case PAYLOAD_DESELECT:
                    item.isSelected = false;
                    binding.selectedIndicator.setVisibility(View.GONE);
                    break;
            }
        }
    }



    @Override
    public void convert(BaseViewHolder holder, MakeArtNewStyleTipsBean item) {
        ItemTipsLayoutBinding binding=ViewHolderBindings.bindViewBinding(holder,ItemTipsLayoutBinding::bind);
        binding.tvTips.setText(item.false_tips);
        // The indicator comes from the flag, which setSelectedPosition keeps current, so a
        // recycled row shows the right mark.
        binding.selectedIndicator.setVisibility(item.isSelected?View.VISIBLE:View.GONE);
    }
}
