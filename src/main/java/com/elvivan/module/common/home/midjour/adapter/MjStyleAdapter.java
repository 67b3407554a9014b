/*
 * RecyclerView adapter that renders style cards with an image, a name, a new or hot tag and a
 * selected state. A full bind draws everything from the StyleBean, treats id -1 as a special
 * "more" entry, and then lets the adapter-held selectedStyle override the item's own isSelected
 * flag. setSelectedStyle stores the new selection and notifies every row with a "select" payload,
 * so the payload bind only toggles the check icon, mask and name instead of reloading images.
 */
package com.elvivan.module.common.home.midjour.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutMjBinding;
import com.elvivan.module.res.R;

import java.util.List;

import adapter.viewbinding.BindingsKt;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.TextViewGradientKt;

/**
 * The type Mj style adapter.
 */
public class MjStyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {

    /**
     * Compared by id, not by reference, so a different StyleBean object with the same id still
     * counts as selected; null means no adapter-level selection has been set.
     */
    private StyleBean selectedStyle;
    /**
     * Values of StyleBean.tag_type that pick the tag image; any other value hides the tag.
     */
    public static final int TAG_TYPE_NEW = 1;
    public static final int TAG_TYPE_HOT = 2;

    private boolean isStyleSelected(StyleBean item) {
        if (selectedStyle == null) {
            return false;
        }
        return selectedStyle.id == item.id;
    }

    private void applyTextSelection(AppCompatTextView titleText, boolean selected) {
        if (selected) {
            TextViewGradientKt.setLinearGradientRes(titleText, R.color.c_theme_start_color, R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(titleText);
        }
    }


    /**
     * Instantiates a new Mj style adapter.
     */
    public MjStyleAdapter() {
        super(com.elvivan.module.common.R.layout.item_style_layout_mj);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StyleBean item, @NonNull List<?> payloads) {
        I1lilII_2.iIi1("\u8fd9\u91cc\u8981\u9009\u4e2d\u7684", "333333", "==============");
        final ItemStyleLayoutMjBinding binding = BindingsKt.bindViewBinding(helper, ItemStyleLayoutMjBinding::bind);
        // Each payload is cast to String, so a payload of another type would throw
        // ClassCastException; strings other than "select" are ignored.
        for (int i = 0; i < payloads.size(); i++) {
            String data = (String) payloads.get(i);
            switch (data) {
                case "select":
                    // Only visibility changes here; the image, name text and tag keep whatever the
                    // last full bind set.
                    binding.ivSelect.setVisibility(isStyleSelected(item) ? VISIBLE : GONE);
                    binding.tvMask.setVisibility(isStyleSelected(item) ? VISIBLE : GONE);
                    binding.tvName.setVisibility(isStyleSelected(item) ? GONE : VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StyleBean item) {
        final ItemStyleLayoutMjBinding binding = BindingsKt.bindViewBinding(helper, ItemStyleLayoutMjBinding::bind);
        ImageLoader.with(getContext()).load(item.getImageUrl()).into(binding.ivImage);
        // The initial state comes from the item's own isSelected flag; the block at the end of
        // this method may override it.
        binding.ivSelect.setVisibility(item.isSelected ? VISIBLE : View.GONE);
        binding.tvMask.setVisibility(item.isSelected ? VISIBLE : View.GONE);
        binding.tvName.setVisibility(item.isSelected ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(item.name);
        if (item.tag_type == TAG_TYPE_NEW) {
            binding.ivTag.setImageResource(com.elvivan.module.common.R.mipmap.style_new);
            binding.ivTag.setVisibility(VISIBLE);
        } else if (item.tag_type == TAG_TYPE_HOT) {
            binding.ivTag.setImageResource(com.elvivan.module.common.R.mipmap.style_hot);
            binding.ivTag.setVisibility(VISIBLE);
        } else {
            binding.ivTag.setVisibility(GONE);
        }
        // id -1 marks the "more" entry: the tag and check icon are hidden and the image is
        // replaced with icon_more after the URL load above was already started.
        if (item.id == -1) {
            binding.ivTag.setVisibility(GONE);
            ImageLoader.with(getContext()).load(com.elvivan.module.common.R.mipmap.icon_more).into(binding.ivImage);
            binding.ivSelect.setVisibility(GONE);
        }
        I1lilII_2.iIi1("\u6211\u770b\u770b\u8fd9\u91cc\u7684\u6570\u636e", "==================", selectedStyle != null);
        // Once a selection has been set through setSelectedStyle it wins over item.isSelected, so
        // rows rebound later, e.g. after scrolling, agree with what the payload path showed.
        if (selectedStyle != null) {
            binding.ivSelect.setVisibility(isStyleSelected(item) ? VISIBLE : View.GONE);
            binding.tvMask.setVisibility(isStyleSelected(item) ? VISIBLE : View.GONE);
            binding.tvName.setVisibility(!isStyleSelected(item) ? VISIBLE : View.GONE);
        }
    }

    public void setSelectedStyle(StyleBean selectStyle) {
        this.selectedStyle = selectStyle;
        // Rebinds every row, not just the old and new selection, because the previous selected
        // position is not stored; the payload keeps each row on the cheap toggle path.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    /**
     * Gets selected style.
     *
     * @return the selected style
     */
    public StyleBean getSelectedStyle() {
        return selectedStyle;
    }
}
