/*
 * Adapter for the horizontal tab list. Each PorcelainBean row shows its image through the
 * loadImage extension, and its title in the item_home_hori_tab layout.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeHoriTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;

import me.charity.core.extensions.GlideImageViewKt;
import adapter.viewbinding.BindingsKt;

/**
 * 横向列表的adapter
 */

public class HomeHoriTabAdapter extends BaseQuickAdapter<PorcelainBean,BaseViewHolder> {

    public HomeHoriTabAdapter() {
        super(R.layout.item_home_hori_tab);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, PorcelainBean item) {
        ItemHomeHoriTabBinding binding = BindingsKt.bindViewBinding(helper, ItemHomeHoriTabBinding::bind);

        // The title is set on every bind, replacing whatever a recycled row showed before.
        GlideImageViewKt.loadImage(binding.tabImage,item.getImage());
        binding.tabTitle.setText(item.getTitle());
    }
}
