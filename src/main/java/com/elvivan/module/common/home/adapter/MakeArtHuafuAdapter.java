/*
 * Binds HaoFuBean items into image tiles where one tile is selected: the tile at selectedPosition
 * shows the bean's checked image and all other tiles show the plain image. A full bind sizes the
 * tile to a fixed height at the bean's aspect ratio and preloads both images. setSelectedPosition
 * then sends the "select" payload to every row, and the payload overload reloads only the image,
 * skipping the sizing.
 */
package com.elvivan.module.common.home.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.databinding.ItemMakeartHaofuLayoutBinding;

import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.R;
import me.charity.core.extensions.ResourceExtensionsKt;
import viewbinding.ViewHolderBindings;

public class MakeArtHuafuAdapter extends BaseQuickAdapter<HaoFuBean, BaseViewHolder> {
    public MakeArtHuafuAdapter() {
        super(com.elvivan.module.common.R.layout.item_makeart_haofu_layout);
    }

    /**
     * Adapter position of the chosen tile. It starts at 0, so the first item shows its checked
     * image until a caller picks another.
     */
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Every row is refreshed because the previous selection is not remembered, so the old tile
        // cannot be targeted alone. The "select" payload sends each bind to the payload overload,
        // which skips resizing.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, HaoFuBean item, List<?> payloads) {
        ItemMakeartHaofuLayoutBinding binding = ViewHolderBindings.bindViewBinding(holder, ItemMakeartHaofuLayoutBinding::bind);
        // Each payload is cast to String and only "select" does anything. The image is chosen by
        // comparing the stored selection with this item's current adapter position.
        for (int i = 0; i < payloads.size(); i++) {
            String select = (String) payloads.get(i);
            switch (select) {
                case "select":
                    ImageLoader.with(getContext())
                            .load(selectedPosition == getItemPosition(item) ? item.getImage_check() : item.getImage())
                            .into(binding.ivImage);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, HaoFuBean item) {
        ItemMakeartHaofuLayoutBinding binding = ViewHolderBindings.bindViewBinding(holder, ItemMakeartHaofuLayoutBinding::bind);
        ViewGroup.LayoutParams layoutParams = binding.ivImage.getLayoutParams();
        // Width keeps the bean's aspect ratio at the dp_80 height using integer math. If dp_80
        // resolves to 240 px, a 300x200 bean gets 240*300/200 = 360 px. Multiplying before
        // dividing keeps the truncation to the last step.
        layoutParams.width = ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.dp_80) * item.getWidth() / item.getHeight();
        layoutParams.height = ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.dp_80);
        binding.ivImage.setLayoutParams(layoutParams);
        // Preload both the checked and the normal image
        ImageLoader.with(getContext()).load(item.getImage_check()).preload();
        ImageLoader.with(getContext()).load(item.getImage()).preload();
        // Uses the same position rule as the payload overload, so a full rebind and a "select"
        // refresh show the same image.
        ImageLoader.with(getContext())
                .load(selectedPosition == getItemPosition(item) ? item.getImage_check() : item.getImage())
                .into(binding.ivImage);
    }
}
