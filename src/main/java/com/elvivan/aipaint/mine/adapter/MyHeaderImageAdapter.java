/*
 * Shows one thumbnail per MakeHeaderImageBean in a grid and lets the user enter an edit mode to
 * check items. The editMode flag and each bean's ischecked field are the shared state.
 * enterEditMode, exitEditMode and toggleChecked change that state and then post integer payloads.
 * The payload overload of convert uses them to update only the mask, checkbox and selection, while
 * the full convert redraws an item from scratch. getCheckedIds reads the checked beans back as a
 * comma-joined id string.
 */
package com.elvivan.aipaint.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemMineHeaderImageBinding;
import com.elvivan.module.common.bean.MakeHeaderImageBean;

import java.util.List;

import me.charity.core.ImageLoader;
import viewbinding.ViewHolderBindings;

public class MyHeaderImageAdapter extends BaseQuickAdapter<MakeHeaderImageBean, BaseViewHolder> {

    /**
     * Payload codes passed to notifyItemChanged; the payload overload of convert casts every
     * payload to int and switches on these two values.
     */
    private static final int PAYLOAD_EDIT_MODE = 1;
    private static final int PAYLOAD_CHECKED = 2;

    /**
     * Read by both convert overloads to decide whether the mask and checkbox show.
     */
    private boolean editMode = false;

    public MyHeaderImageAdapter() {
        super(R.layout.item_mine_header_image);
    }

    /**
     * Returns the sub-image whose position matches, but null when that entry has an empty image,
     * so a blank slot falls back like a missing one.
     */
    private MakeHeaderImageBean.MakeHeaderImageItemBean findItemByPosition(MakeHeaderImageBean result, int position) {
        if (result != null && result.paintimage_pixiv_info != null) {
            for (MakeHeaderImageBean.MakeHeaderImageItemBean item : result.paintimage_pixiv_info) {
                if (item.position == position) {
                    if (TextUtils.isEmpty(item.image)) {
                        return null;
                    } else {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Clears every check while leaving edit mode. When both payloads reach one bind, the edit-mode
     * one is handled last and hides the mask that the checked payload had just shown.
     */
    public void exitEditMode() {
        editMode = false;
        for (int i = 0; i < getData().size(); i++) {
            MakeHeaderImageBean item = getItem(i);
            if (item.ischecked) {
                item.ischecked = false;   // 退出时取消选中
                notifyItemChanged(i, PAYLOAD_CHECKED);
            }
            notifyItemChanged(i, PAYLOAD_EDIT_MODE);
        }
    }

    public void enterEditMode() {
        editMode = true;
        for (int i = 0; i < getData().size(); i++) {
            notifyItemChanged(i, PAYLOAD_EDIT_MODE);
        }
    }

    /**
     * Joins the ids of checked items with commas and drops the trailing one, e.g. checked ids 5
     * and 9 build "5,9," and return "5,9"; with nothing checked it returns an empty string.
     */
    public String getCheckedIds() {
        String checkedIds = "";
        for (MakeHeaderImageBean value : getData()) {
            if (value.ischecked) {
                checkedIds = checkedIds + value.id + ",";
            }
        }
        if (TextUtils.isEmpty(checkedIds)) {
            return checkedIds;
        }
        checkedIds = checkedIds.substring(0, checkedIds.length() - 1);
        return checkedIds;
    }

    @Override
    public void convert(BaseViewHolder holder, MakeHeaderImageBean item, List<?> payloads) {
        ItemMineHeaderImageBinding binding = ViewHolderBindings.getBinding(holder, ItemMineHeaderImageBinding::bind);
        for (Object payload : payloads) {
            int type = (int) payload;
            switch (type) {
                case PAYLOAD_EDIT_MODE:
                    binding.maskView.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    binding.itemCheckbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    break;
                case PAYLOAD_CHECKED:
                    binding.maskView.setVisibility(item.ischecked ? View.GONE : View.VISIBLE);
                    binding.rootContainer.setSelected(item.ischecked);
                    break;
            }
        }
    }

    /**
     * Picks the sub-image at position 2 when it has an image, else the first entry of
     * paintimage_pixiv_info.
     */
    @Override
    public void convert(BaseViewHolder holder, MakeHeaderImageBean result) {
        // 优先显示位置为2的图片，否则取第一张
        MakeHeaderImageBean.MakeHeaderImageItemBean item = findItemByPosition(result, 2);
        if (item == null) {
            item = result.paintimage_pixiv_info.get(0);
        }
        if (item == null) {
            return;
        }
        ItemMineHeaderImageBinding binding = ViewHolderBindings.getBinding(holder, ItemMineHeaderImageBinding::bind);
        ImageLoader.with(getContext()).load(item.image).into(binding.image);
        // The multi-image label appears only when the bean holds three or more sub-images.
        if (result.paintimage_pixiv_info.size() >= 3) {
            binding.mutiltTxt.setVisibility(View.VISIBLE);
        } else {
            binding.mutiltTxt.setVisibility(View.GONE);

        }
        binding.rootContainer.setSelected(result.ischecked);
        // In edit mode, unchecked items are masked and checked ones are not; outside edit mode
        // there is no mask.
        binding.maskView.setVisibility(editMode && !result.ischecked ? View.VISIBLE : View.GONE);
        binding.itemCheckbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Flips the check at an adapter position and rebinds only the checked payload, so the image is
     * not reloaded.
     */
    public void toggleChecked(int adapterPosition) {
        getData().get(adapterPosition).ischecked = !getData().get(adapterPosition).ischecked;
        notifyItemChanged(adapterPosition, PAYLOAD_CHECKED);
    }

    public boolean isEditMode() {
        return editMode;
    }
}
