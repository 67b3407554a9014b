/*
 * Shows MirrorModelBean items as image cells, with at most one cell selected. A full bind loads
 * the image, shows the tag view only for items with a non-zero id, and sets the selection views.
 * setSelectedPosition records the index and sends integer payloads, so partial binds only toggle
 * the selection views. Choosing position 0 repaints every row; any other choice repaints just the
 * old row and the new one.
 */
package com.elvivan.module.common.home.immersion.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MirrorModelBean;
import com.elvivan.module.common.databinding.ItemPhotoMakeBinding;

import java.util.List;

import me.charity.core.ImageLoader;

import adapter.viewbinding.BindingsKt;

public class PhotoMakeAdapter extends BaseQuickAdapter<MirrorModelBean, BaseViewHolder> {

    public PhotoMakeAdapter() {
        super(R.layout.item_photo_make);
    }

    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        int oldPos = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // For example, with 10 items, selecting 0 refreshes rows 0 through 9 with
        // PAYLOAD_REFRESH_ALL. Selecting 4 after 7 refreshes row 7 and then row 4.
        if (selectedPosition == 0) {
            notifyItemRangeChanged(0, getItemCount(), PAYLOAD_REFRESH_ALL);
        } else {
            notifyItemChanged(oldPos, PAYLOAD_REFRESH_ALL);
        }
        // Passing -1 clears the selection: the old row is repainted, but no row receives
        // PAYLOAD_SELECT.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition, PAYLOAD_SELECT);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MirrorModelBean item, List payloads) {
        ItemPhotoMakeBinding mBinding = BindingsKt.bindViewBinding(holder, ItemPhotoMakeBinding::bind);
        int p = 0;
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload must be an Integer here because of the cast; each one is handled in
            // turn, and unknown values fall through to default.
            p = (int) payloads.get(i);
            switch (p) {
                // Both payload cases apply the same rule: the frame and check icon show only on
                // the selected row, and the unselected label shows on every other row.
                case PAYLOAD_SELECT:
                    mBinding.selectedFrame.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                    mBinding.ivSelected.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
                    mBinding.tvUnselected.setVisibility(getItemPosition(item) != selectedPosition ? View.VISIBLE : View.GONE);
                    break;
                case PAYLOAD_REFRESH_ALL:
                    mBinding.selectedFrame.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                    mBinding.ivSelected.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
                    mBinding.tvUnselected.setVisibility(getItemPosition(item) != selectedPosition ? View.VISIBLE : View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * These are the payload keys sent by setSelectedPosition and read by the payload convert. They
     * must stay distinct for the switch to tell them apart.
     */
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_REFRESH_ALL = 2;

    @Override
    public void convert(BaseViewHolder baseViewHolder, MirrorModelBean item) {
        ItemPhotoMakeBinding mBinding = BindingsKt.bindViewBinding(baseViewHolder, ItemPhotoMakeBinding::bind);
        ImageLoader.with(getContext()).load(item.getImage()).into(mBinding.ivCover);
        // An id of 0 hides the tag view; any other id shows it.
        mBinding.tagView.setVisibility(item.getId() != 0 ? View.VISIBLE : View.GONE);
        mBinding.selectedFrame.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        mBinding.ivSelected.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
        mBinding.tvUnselected.setVisibility(getItemPosition(item) != selectedPosition ? View.VISIBLE : View.GONE);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
