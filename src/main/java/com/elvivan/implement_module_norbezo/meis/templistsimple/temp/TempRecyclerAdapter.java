/*
 * Binds template items into a two-column grid, sizing each cover image so its height follows the
 * image's aspect ratio. When the item reports a positive aspect ratio, the height is computed up
 * front from the item's width and height, and the image loads straight into the view. Otherwise
 * the bitmap is fetched first and the height is set from its real size. The item is stored as the
 * view's tag so that late bitmap callbacks for a recycled row can be told apart.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_norbezo.databinding.ItemTemplateBinding;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.ResourceExtensionsKt;
import app.template.TemplateItem;
import adapter.viewbinding.BindingsKt;

public class TempRecyclerAdapter extends BaseQuickAdapter<TemplateItem, BaseViewHolder> {
    public TempRecyclerAdapter() {
        super(com.elvivan.implement_module_norbezo.R.layout.item_template);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TemplateItem item) {
        ItemTemplateBinding binding = BindingsKt.bindViewBinding(holder, ItemTemplateBinding::bind);

        binding.tvUsage.setText(String.format("使用量 %s", 10));

        binding.tvName.setText(item.getName());

        binding.tvDescription.setText(item.getDescription());

        // The tag records which item currently owns this recycled view. The async callbacks below
        // compare against it by identity.
        binding.ivCover.setTag(item);

        if (item.getAspectRatio() > 0) {
            // 有宽高信息的时候，直接设定高度
            loadTemplateImage(binding.ivCover, item.getImageText(), item.getWidth(), item.getHeight());
        } else {
            // 需要先解析图片大小，然后再根据图片大小调整布局
            ImageLoader.with(getContext()).clear(binding.ivCover);
            ImageLoader.with(getContext())
                    .asBitmap()
                    .load(item.getImageText())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // A recycled holder may have been rebound to another item before this
                            // bitmap arrived. In that case the result is dropped, so it cannot
                            // resize or fill the wrong row.
                            if (binding.ivCover.getTag() != item) {
                                return;
                            }
                            adjustImageHeight(binding.ivCover, resource.getWidth(), resource.getHeight());
                            binding.ivCover.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable errorDrawable) {
                            // Only clears the image if the view still belongs to this item, so a
                            // newer row's picture is left alone.
                            if (binding.ivCover.getTag() == item) {
                                binding.ivCover.setImageDrawable(errorDrawable);
                            }
                        }
                    });
        }
    }

    private void loadTemplateImage(ImageView imageView, String url, int width, int height) {
        int screenWidth = ScreenUtils.getScreenWidth();
        screenWidth = screenWidth - ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_30);
        int defColumnCount = 2;
        // The division is done in int before widening to float, so an odd width loses its half
        // pixel.
        float itemWidth = screenWidth / defColumnCount;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

        // Example: with a screen width of 1080 px and dp_30 at 90 px, itemWidth is 495. An item of
        // 600x800 then gets a height of 495*800/600 = 660.
        int newHeight = (int) (itemWidth * height / width);

        // The layout params are reset only when the height actually changes, which avoids a
        // needless layout pass on rebinding.
        if (null != params && params.height != newHeight) {
            params.height = newHeight;
            imageView.setLayoutParams(params);
        }

        ImageLoader.with(getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * Scales the bitmap's height by the factor that maps its width onto the column width. Example:
     * a 1000x1500 bitmap in a 495 px column gives a ratio of about 2.02 and a height of 742.
     */
    private void adjustImageHeight(ImageView imageView, int originWidth, int originHeight) {
        float screenWidth = (float) ScreenUtils.getScreenWidth();
        int itemWidth = (int) ((screenWidth - ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_30)) / 2);
        float ratio = originWidth / (float) itemWidth;
        int newHeight = (int) (originHeight / ratio);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.height = newHeight;
        imageView.setLayoutParams(params);
    }
}
