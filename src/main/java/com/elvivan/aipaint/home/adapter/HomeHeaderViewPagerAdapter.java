/*
 * Binds header pager items. Each item's image URL is loaded as a bitmap, passed through
 * BitmapProcessor, and shown in headerImage. Each bound view keeps its current load target in a
 * view tag, so a recycled view can cancel the load started for its previous item before starting a
 * new one.
 */
package com.elvivan.aipaint.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.HeaderRecycleviewItemBinding;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import bitmap.BitmapProcessor;
import me.charity.core.ImageLoader;
import adapter.viewbinding.BindingsKt;

public class HomeHeaderViewPagerAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    public HomeHeaderViewPagerAdapter() {
        super(com.elvivan.aipaint.R.layout.header_recycleview_item);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRecycleViewBean item) {
        HeaderRecycleviewItemBinding binding = BindingsKt.bindViewBinding(holder, HeaderRecycleviewItemBinding::bind);
        // The tag holds the target from this view's last bind. Clearing it stops a late result for
        // an earlier item from overwriting the image of the current one.
        Object previous = binding.headerImage.getTag(com.elvivan.aipaint.R.id.image);
        if (previous instanceof CustomTarget) {
            ImageLoader.with(getContext()).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap processed = BitmapProcessor.with(getContext()).process(resource);
                binding.headerImage.setImageBitmap(processed);
            }
        };
        // The tag is stored before the load starts, so the next bind of this same view can find
        // the target and clear it.
        binding.headerImage.setTag(com.elvivan.aipaint.R.id.image, target);
        ImageLoader.with(getContext()).asBitmap().load(item.getImageUrl()).into(target);

    }
}
