/*
 * Binds each SchoolBean to an item_school_use row, showing the bean's image, its title, and its
 * subtitle as the description.
 */
package com.elvivan.aipaint.home.school;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemSchoolUseBinding;
import com.elvivan.module.common.bean.SchoolBean;

import adapter.viewbinding.BindingsKt;

import me.charity.core.extensions.GlideImageViewKt;

public class SchoolUseAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    public SchoolUseAdapter() {
        super(R.layout.item_school_use);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolBean schoolBean) {
        // Gets the row's ItemSchoolUseBinding through bindViewBinding with
        // ItemSchoolUseBinding::bind, then fills every field from the bean at this position.
        ItemSchoolUseBinding binding = BindingsKt.bindViewBinding(holder, ItemSchoolUseBinding::bind);
        GlideImageViewKt.loadImage(binding.image, schoolBean.getImage());
        binding.txtTitle.setText(schoolBean.getTitle());
        binding.txtDes.setText(schoolBean.getSub_title());
    }


}
