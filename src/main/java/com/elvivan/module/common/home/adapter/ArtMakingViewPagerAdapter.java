/*
 * Shows each string as an image: it loads the bitmap with ImageLoader, passes it through
 * BitmapProcessor, and then sets it on the item's ImageView. The running target is kept in the
 * view's tag under R.id.image, so rebinding a recycled row cancels the previous request before the
 * new one starts.
 */
package com.elvivan.module.common.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;

import bitmap.BitmapProcessor;
import me.charity.core.ImageLoader;

public class ArtMakingViewPagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ArtMakingViewPagerAdapter() {
        super(R.layout.item_image);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.image);

        // Uses the keyed tag slot, R.id.image, rather than the default tag.
        Object previous = imageView.getTag(R.id.image);
        if (previous instanceof CustomTarget) {
            ImageLoader.with(getContext()).clear((CustomTarget<?>) previous);
        }

        CustomTarget<Bitmap> target = ImageLoader.with(getContext())
                .asBitmap()
                .load(s)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only the processed bitmap reaches the view; the loaded resource itself
                        // is never displayed.
                        Bitmap bitmap = BitmapProcessor.with(getContext()).process(resource);
                        imageView.setImageBitmap(bitmap);
                    }
                });
        // Saved so the next convert on this holder can clear the request.
        imageView.setTag(R.id.image, target);
    }
}
