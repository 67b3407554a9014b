/*
 * Binds small tabs that show only a thumbnail, fitted to a fixed dp_32 height with a width taken
 * from the thumbnail's aspect ratio. The thumbnail is loaded through the loadWithTransforms
 * extension, passing ic_mine_bg.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.ItemHomeSmallTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;

import me.charity.core.R;
import me.charity.core.extensions.GlideImageViewKt;
import me.charity.core.extensions.ResourceExtensionsKt;
import adapter.viewbinding.BindingsKt;

public class HomeSmallTabAdapter extends BaseQuickAdapter<PorcelainBean, BaseViewHolder> {


    public HomeSmallTabAdapter() {
        super(com.elvivan.aipaint.R.layout.item_home_small_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PorcelainBean item) {
        ItemHomeSmallTabBinding binding = BindingsKt.bindViewBinding(holder, ItemHomeSmallTabBinding::bind);
        // Width is changed only when these fields are non-zero; otherwise it stays as the layout
        // or an earlier bind left it. Multiplication runs before the integer division. Example:
        // dp_32 at 96px and a 200x100 thumbnail give 96*200/100 = 192px.
        if (item.getImage_height() != 0 && item.getImage_width() != 0 && item.getThumbnail_height() != 0){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
            int targetDesiredHight = ResourceExtensionsKt.getDimensionPixelSize2(binding.getRoot().getContext(),R.dimen.dp_32);
            layoutParams.width = targetDesiredHight * item.getThumbnail_width() / item.getThumbnail_height();
            binding.imageView.setLayoutParams(layoutParams);
        }

        LogUtils.iI1i1("没有执行吗",item.getThumbnail());
        GlideImageViewKt.loadWithTransforms(binding.imageView,item.getThumbnail(),com.elvivan.aipaint.R.mipmap.ic_mine_bg);

    }
}
