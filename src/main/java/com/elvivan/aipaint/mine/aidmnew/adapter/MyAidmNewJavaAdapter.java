/*
 * Binds each AidmNewBean row. When the bean has at least one image, the first one is loaded into
 * the image view; otherwise a making animation and a status text take its place.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding;
import com.elvivan.module.common.bean.AidmNewBean;
import me.charity.core.ImageLoader;
import adapter.viewbinding.BindingsKt;

public class MyAidmNewJavaAdapter extends BaseQuickAdapter<AidmNewBean,BaseViewHolder> {

    public MyAidmNewJavaAdapter() {
        super(R.layout.item_aidm_layout);
        lil1l(new int[]{R.id.image_view});
        Il1Il1li(R.id.image_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AidmNewBean item) {
        ItemAidmLayoutBinding binding = BindingsKt.bindViewBinding(helper, ItemAidmLayoutBinding::bind);

        // success needs a non-null, non-empty image array; otherwise image stays empty and is
        // never loaded.
        boolean success = false;
        String image = "";
        if (item.getImage_array() != null && item.getImage_array().size() > 0) {
            success = true;
            image = item.getImage_array().get(0);
        }
        // The making layout and the image view always get opposite states, and the indicator
        // starts hidden so a recycled row never keeps an old one.
        binding.makingLayout.setVisibility(success ? View.INVISIBLE : View.VISIBLE);
        binding.imageView.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        binding.makingIndicator.setVisibility(View.INVISIBLE);

        // The bean is stored on the image view under the vip_image tag key, so code holding only
        // the view can reach the row's data.
        binding.imageView.setTag(R.id.vip_image, item);

        if (success) {
            ImageLoader.with(getContext()).load(image)
                    .into(binding.imageView);
        } else {
            // No result image yet: show the making animation and the current status
            ImageLoader.with(getContext()).loadResource(com.elvivan.module.common.R.mipmap.making_ic_animation)
                    .into(binding.makingAnimation);
            // Status 1 shows the in-progress text with the indicator; any other status, including
            // 0, shows the failure text.
            if (item.getMakeStatus() == 1) {
                binding.makingText.setText("AI制作中...");
                binding.makingIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.makingText.setText("AI制作失败...");
                binding.makingIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }
}
