/*
 * Binds each question's name into an item_normal_question_list row and shows the bottom divider on
 * every row except the one at the final position.
 */
package com.elvivan.module.common.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.NormalQuestionBean;

public class NormalQuestionListAdapter extends BaseQuickAdapter<NormalQuestionBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, NormalQuestionBean item) {
        holder.setText(R.id.title, item.name);
        // The divider is shown again first because a recycled holder may still have it hidden from
        // an earlier last row.
        holder.setVisible(R.id.bottom_line, true);
        // The last item has no divider below it
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setVisible(R.id.bottom_line, false);
        }
    }

    public NormalQuestionListAdapter() {
        super(R.layout.item_normal_question_list);
    }
}
