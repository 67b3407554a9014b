/*
 * Writes each bean's amount into one text view and mirrors its isSelected flag onto the row view.
 * After setSelectPosition, at most one flag is true.
 */
package com.elvivan.module.common.widget.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.IntegralPriceBean;

/**
 * 点数充值档位（横向列表）：单选，选中状态记在每个 bean 的 isSelected 上。
 */
public class IntegralAdapter extends BaseQuickAdapter<IntegralPriceBean, BaseViewHolder> {

    public IntegralAdapter() {
        this(R.layout.item_integral_price);
    }

    /**
     * Lets a subclass keep this binding and selection logic with another row layout.
     */
    protected IntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralPriceBean item) {
        holder.setText(R.id.tv_integral_amount, item.amount);
        holder.itemView.setSelected(item.isSelected);
    }

    /**
     * Selects the row at position and clears every other row.
     */
    public void setSelectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            IntegralPriceBean bean = getData().get(i);
            boolean selected = i == position;
            // Only rows whose flag changes are redrawn. Moving from row 0 to row 2 notifies rows 0
            // and 2; a position such as -1, or one past the end, clears every flag.
            if (bean.isSelected != selected) {
                bean.isSelected = selected;
                notifyItemChanged(i);
            }
        }
    }
}
