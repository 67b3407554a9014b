/*
 * Renders style cards with one selection, kept in each StyleBean's isSelected flag.
 * setSelectedPosition clears the flag at the old position, sets it at the new one and posts
 * DESELECT and SELECT payloads. The payload overload turns those into border, check mark and label
 * visibility without reloading the image. A full bind also draws the name and a new or hot tag
 * from tag_type, and shows a fixed more icon for the id -1 entry. A position of -1 clears the
 * selection without choosing another.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;

import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.TextViewGradientKt;
import viewbinding.ViewHolderBindings;

public class MakeArtStyleAdapter extends BaseQuickAdapter<StyleBean,BaseViewHolder> {
    public MakeArtStyleAdapter() {
        super(R.layout.item_style_layout);
    }

    /**
     * Starts at 0, so the first call deselects position 0. A value of -1 means nothing is chosen.
     */
    private int selectedPosition = 0;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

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
        // The range check keeps a -1 or stale selection from indexing the list after the data has
        // shrunk.
        if(selectedPosition>=0&&selectedPosition<getData().size()){
            getData().get(selectedPosition).isSelected=false;
        }
        notifyItemChanged(selectedPosition,PAYLOAD_DESELECT);
        // Passing -1 only clears: no flag is set and no SELECT is sent, and selectedPosition
        // becomes -1, so the next call skips the flag reset.
        if(position!=-1){
            I1lilII_2.iIi1("这里要选中的","11111",position);
            if(position<getData().size()){
                getData().get(position).isSelected=true;
            }
            notifyItemChanged(position,PAYLOAD_SELECT);
        }
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, StyleBean item, List playloads) {
        I1lilII_2.iIi1("这里要选中的","333333","==============");
        ItemStyleLayoutBinding binding=ViewHolderBindings.bindViewBinding(holder,ItemStyleLayoutBinding::bind);
        // Visibility is recomputed after each payload, so when several are queued the last one
        // decides the look. For example, DESELECT followed by SELECT leaves the card selected.
        for (int i = 0; i < playloads.size(); i++) {
            int state=(int)playloads.get(i);
            switch (state){
                case PAYLOAD_SELECT:
                    item.isSelected=true;
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected=false;
                    break;
            }
            I1lilII_2.iIi1("这里要选中的","22222",item.isSelected);
            // The check mark stays hidden on the id -1 more entry even when it is selected, while
            // the border and label still follow the flag.
            binding.ivSelected.setVisibility(item.isSelected&&item.id!=-1?View.VISIBLE:View.GONE);
            binding.selectedBorder.setVisibility(item.isSelected?View.VISIBLE:View.GONE);
            binding.tvNormalLabel.setVisibility(item.isSelected?View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, StyleBean item) {
        ItemStyleLayoutBinding binding=ViewHolderBindings.bindViewBinding(holder,ItemStyleLayoutBinding::bind);
        ImageLoader.with(getContext())
                .load(item.getImageUrl())
                .into(binding.ivStyle);
        // These visibilities read the same flag that setSelectedPosition writes, so a recycled
        // card rebinds with the state the payloads produced.
        binding.ivSelected.setVisibility(item.isSelected?View.VISIBLE:View.GONE);
        binding.selectedBorder.setVisibility(item.isSelected?View.VISIBLE:View.GONE);
        binding.tvNormalLabel.setVisibility(item.isSelected?View.GONE:View.VISIBLE);
        binding.tvName.setText(item.name);
        // A tag_type of 1 shows the new badge, 2 shows the hot badge, and any other value hides
        // the tag view.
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
            // Requests the more icon after the style image request above, and hides the tag and
            // the check mark. The border and label still follow the flag.
            ImageLoader.with(getContext())
                    .loadResource(R.mipmap.icon_more)
                    .into(binding.ivStyle);
            binding.ivSelected.setVisibility(View.GONE);
            
        }
    }


}
