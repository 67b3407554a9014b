/*
 * Binds ActionBean items into a list where at most one row is highlighted. A full bind loads the
 * cover image and title, then sets the selection views. setSelectedPosition stores the new index
 * and sends a "select" payload to the old and new rows. Those rows then pass through the payload
 * overload, which only reruns updateSelectionState and does not reload the image.
 */
package com.elvivan.module.common.home.immersion.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.databinding.ItemActionlistLayoutBinding;

import java.util.List;

import me.charity.core.extensions.GlideImageViewKt;

import adapter.viewbinding.BindingsKt;

public class ActionsListAdapter extends BaseQuickAdapter<ActionBean, BaseViewHolder> {

    public ActionsListAdapter() {
        super(R.layout.item_actionlist_layout);
    }

    /**
     * -1 means no row is selected; this is also the value before the first selection.
     */
    private int selectedPosition = -1;

    /**
     * A row counts as selected when its position equals selectedPosition: the frame and check icon
     * show and the unselected label hides, or the reverse. INVISIBLE keeps each view's space, so
     * rows keep their size either way.
     */
    private void updateSelectionState(int position, ItemActionlistLayoutBinding mBinding) {
        if (selectedPosition == position) {
            mBinding.selectedFrame.setVisibility(View.VISIBLE);
            mBinding.ivSelected.setVisibility(View.VISIBLE);
            mBinding.tvUnselected.setVisibility(View.INVISIBLE);
        } else {
            mBinding.selectedFrame.setVisibility(View.INVISIBLE);
            mBinding.ivSelected.setVisibility(View.INVISIBLE);
            mBinding.tvUnselected.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPos = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both rows are refreshed. For example, moving from 2 to 5 repaints row 2 as unselected
        // and row 5 as selected, and leaves the other rows alone.
        notifyItemChanged(oldPos, "select");
        notifyItemChanged(selectedPosition, "select");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActionBean item, @NonNull List<? extends Object> payloads) {
        super.convert(holder, item, payloads);
        ItemActionlistLayoutBinding mBinding = BindingsKt.bindViewBinding(holder, ItemActionlistLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload sent to this adapter must be a String, because of this cast; only
            // "select" triggers any work.
            if (((String) payloads.get(i)).equals("select")) {
                // The position is found by looking the item up in the data, then compared with
                // selectedPosition.
                int position = getItemPosition(item);
                updateSelectionState(position, mBinding);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ActionBean item) {
        ItemActionlistLayoutBinding mBinding = BindingsKt.bindViewBinding(baseViewHolder, ItemActionlistLayoutBinding::bind);
        GlideImageViewKt.loadImage(mBinding.ivCover, item.getImage());
        mBinding.tvTitle.setText(item.getTitle());
        int position = getItemPosition(item);
        updateSelectionState(position, mBinding);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
