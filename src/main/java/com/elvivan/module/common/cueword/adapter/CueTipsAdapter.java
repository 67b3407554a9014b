/*
 * Renders selectable tip cards, each with an image, a title, a selected look and a weight badge
 * with plus and minus buttons. Selection comes from the external list given to setSelectList and
 * is checked with contains, so that list must be set before any bind. A full bind draws the whole
 * card and tags the weight buttons with the item and its position for the shared click listener.
 * Partial binds with the "cover" or "weight" payload redraw only the selection look or only the
 * weight controls. The weight range of -5 to +5 is enforced in the view by disabling the button at
 * each end.
 */
package com.elvivan.module.common.cueword.adapter;

import static me.charity.core.extensions.GlideImageViewKt.loadImage;
import static adapter.viewbinding.BindingsKt.bindViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.ItemCuewordTipsNewBinding;

import java.util.List;

public class CueTipsAdapter extends BaseQuickAdapter<TipsNewBean, BaseViewHolder> {
    /**
     * One handler serves both weight buttons; it can tell them apart and find the item through the
     * tags set in the full bind.
     */
    View.OnClickListener clickListener;
    private int selectedPosition = 0;
    private List<TipsNewBean> selectList;

    public CueTipsAdapter() {
        super(R.layout.item_cueword_tips_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TipsNewBean item, @NonNull List<?> payloads) {
        ItemCuewordTipsNewBinding binding = bindViewBinding(helper, ItemCuewordTipsNewBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            String payload = (String) payloads.get(i);
            if (payload.equals("cover")) {
                // Membership in selectList decides the look; when the item is not in the list, its
                // weight is also set back to 0 on the bean, so a "cover" bind changes data as well
                // as the view.
                if (selectList.contains(item)) {
                    binding.titleText.setVisibility(View.GONE);
                    binding.selectedIcon.setVisibility(View.VISIBLE);
                    binding.background.setBackgroundResource(R.mipmap.item_cuewordselect_bg);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.selectedIcon.setVisibility(View.GONE);
                    binding.background.setBackgroundResource(R.mipmap.item_cueword_bg);
                    // 重置权重
                    item.setWeight(0);
                }
            } else if (payload.equals("weight")) {
                // At +5 the plus button is dimmed and its listener removed, so the weight cannot
                // go higher from this row; at -5 the minus button is handled the same way.
                // Otherwise the listener is reattached, which is null if none was ever set.
                if (item.getWeight() == 5) {
                    binding.plusButton.setAlpha(0.5f);
                    binding.plusButton.setOnClickListener(null);
                } else {
                    binding.plusButton.setAlpha(1f);
                    binding.plusButton.setOnClickListener(clickListener);
                }
                if (item.getWeight() == -5) {
                    binding.minusButton.setAlpha(0.5f);
                    binding.minusButton.setOnClickListener(null);
                } else {
                    binding.minusButton.setAlpha(1f);
                    binding.minusButton.setOnClickListener(clickListener);
                }
                // A weight of 0 shows no text and hides the container. A positive weight gets a
                // leading plus, so 3 shows "+3", while a negative weight prints its own sign, so
                // -2 shows "-2".
                if (item.getWeight() == 0) {
                    binding.weightText.setText("");
                } else if (item.getWeight() > 0) {
                    binding.weightText.setText("+" + item.getWeight());
                } else {
                    binding.weightText.setText(String.valueOf(item.getWeight()));
                }
                binding.weightContainer.setVisibility(item.getWeight() == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 设置选中位置并更新UI
     */
    public void setSelectedPosition(int position) {
        // No payload is passed, so both the old and the new rows go through the full bind.
        int prevPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(prevPosition);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TipsNewBean item) {
        ItemCuewordTipsNewBinding binding = bindViewBinding(helper, ItemCuewordTipsNewBinding::bind);
        loadImage(binding.image, item.getImage());
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getTitle());
        // Uses the same looks as the "cover" branch, but the full bind leaves the weight
        // untouched.
        if (selectList.contains(item)) {
            binding.titleText.setVisibility(View.GONE);
            binding.selectedIcon.setVisibility(View.VISIBLE);
            binding.background.setBackgroundResource(R.mipmap.item_cuewordselect_bg);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.selectedIcon.setVisibility(View.GONE);
            binding.background.setBackgroundResource(R.mipmap.item_cueword_bg);
        }
        // The buttons are wired only if a listener was set before this bind. The item goes in the
        // default tag, and its position goes under R.id.txt_min or R.id.txt_max, which lets the
        // listener tell minus from plus.
        if (clickListener != null) {
            binding.minusButton.setTag(item);
            binding.minusButton.setTag(R.id.txt_min, getItemPosition(item));
            binding.minusButton.setOnClickListener(clickListener);
            binding.plusButton.setTag(item);
            binding.plusButton.setTag(R.id.txt_max, getItemPosition(item));
            binding.plusButton.setOnClickListener(clickListener);
        }

        if (item.getWeight() == 0) {
            binding.weightText.setText("");
            binding.weightContainer.setVisibility(View.GONE);
        } else if (item.getWeight() > 0) {
            binding.weightText.setText("+" + item.getWeight());
        } else {
            binding.weightText.setText(String.valueOf(item.getWeight()));
        }

        binding.weightContainer.setVisibility(item.getWeight() == 0 ? View.GONE : View.VISIBLE);
        // These limit checks run after the wiring above, so a row at +5 or -5 ends up with that
        // button dimmed and without a listener.
        if (item.getWeight() == 5) {
            binding.plusButton.setAlpha(0.5f);
            binding.plusButton.setOnClickListener(null);
        } else {
            binding.plusButton.setAlpha(1f);
        }
        if (item.getWeight() == -5) {
            binding.minusButton.setAlpha(0.5f);
            binding.minusButton.setOnClickListener(null);
        } else {
            binding.minusButton.setAlpha(1f);
        }
    }


    /**
     * Stores the caller's list reference, so later edits to that list appear on the next bind; no
     * redraw is triggered here.
     */
    public void setSelectList(List<TipsNewBean> selectList) {
        this.selectList = selectList;
    }

    /**
     * Must be called before rows are bound, because the full bind only wires the buttons when a
     * listener is present.
     */
    public void setOnWeightClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
