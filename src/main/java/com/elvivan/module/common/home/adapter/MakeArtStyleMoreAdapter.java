/*
 * Renders the same style cards but tracks the selection by style id in selectedId, not by a flag
 * on the beans. A full bind marks the card whose id equals selectedId, ignoring -1, and records
 * that card's position in selectedPosition. selectPosition takes the id from the item at the given
 * position and posts DESELECT and SELECT payloads, so only the two affected cards redraw.
 * setSelectedId changes the id without notifying, so visible cards keep their old look until they
 * are bound again.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;

import java.util.List;

import me.charity.core.ImageLoader;
import viewbinding.ViewHolderBindings;

public class MakeArtStyleMoreAdapter extends BaseQuickAdapter<StyleBean,BaseViewHolder> {
    public MakeArtStyleMoreAdapter() {
        super(R.layout.item_style_layout);
    }
    /**
     * A value of -1 means no selection. It is also the id of the more entry, which the full bind
     * therefore never marks.
     */
    public int selectedId = -1;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    /**
     * Position of the selected card, learned during full binds or set by selectPosition. It is -1
     * until one of those runs.
     */
    private int selectedPosition=-1;

    @Override
    public void convert(BaseViewHolder holder, StyleBean item, List playloads) {
        ItemStyleLayoutBinding binding=ViewHolderBindings.bindViewBinding(holder,ItemStyleLayoutBinding::bind);
        for (int i = 0; i < playloads.size(); i++) {
            int state=(int)playloads.get(i);
            switch (state){
                case PAYLOAD_SELECT:
                // Both payloads recompute from selectedId rather than from the payload value,
                // because selectPosition updates selectedId before posting them.
                case PAYLOAD_DESELECT:
                    binding.ivSelected.setVisibility(item.id==selectedId?View.VISIBLE:View.GONE);
                    binding.selectedBorder.setVisibility(item.id==selectedId?View.VISIBLE:View.GONE);
                    binding.tvNormalLabel.setVisibility(item.id==selectedId?View.GONE:View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, StyleBean item) {
        ItemStyleLayoutBinding binding=ViewHolderBindings.bindViewBinding(holder,ItemStyleLayoutBinding::bind);
        ImageLoader.with(getContext())
                .load(item.getImageUrl())
                .into(binding.ivStyle);
        // Recording the position here lets selectPosition deselect the right card after a caller
        // set only the id. For example, setSelectedId(42) followed by a full bind of the bean with
        // id 42 at position 3 sets selectedPosition to 3.
        if(item.id==selectedId&&selectedId!=-1){
            selectedPosition=getItemPosition(item);
        }
        binding.ivSelected.setVisibility(item.id==selectedId&&selectedId!=-1?View.VISIBLE:View.GONE);
        binding.selectedBorder.setVisibility(item.id==selectedId&&selectedId!=-1?View.VISIBLE:View.GONE);
        binding.tvNormalLabel.setVisibility(item.id==selectedId&&selectedId!=-1?View.GONE:View.VISIBLE);

        binding.tvName.setText(item.name);
        if (item.tag_type == 1) {
            binding.ivTag.setImageResource(R.mipmap.style_new);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else if (item.tag_type == 2) {
            binding.ivTag.setImageResource(R.mipmap.style_hot);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else {
            binding.ivTag.setVisibility(View.GONE);
        }
        // An id of -1 marks the "more" entry
        if(item.id==-1){
            binding.ivTag.setVisibility(View.GONE);
            ImageLoader.with(getContext())
                    .loadResource(R.mipmap.icon_more)
                    .into(binding.ivStyle);
            binding.ivSelected.setVisibility(View.GONE);

        }
    }
    public void selectPosition(int position) {
        // The id is stored before notifying because the payload bind compares against it. A
        // position of -1 clears it to -1.
        selectedId=position==-1?-1:(int)getItem(position).id;
        // DESELECT goes to the previously stored position, and only afterwards does the field take
        // the new one.
        notifyItemChanged(selectedPosition,PAYLOAD_DESELECT);
        if(position!=-1){
            notifyItemChanged(position,PAYLOAD_SELECT);
        }
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }


}
