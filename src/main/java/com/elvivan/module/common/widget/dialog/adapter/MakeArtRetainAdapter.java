/*
 * Binds each MakeArtNewStyleTipsBean to the one layout given in the constructor, copying
 * false_tips and model_name into two text views. BaseQuickAdapter handles the data list and the
 * view holders.
 */
package com.elvivan.module.common.widget.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;

/**
 * 挽留弹框里的热门推荐：每行一条提示词及其模型名。
 */
public class MakeArtRetainAdapter extends BaseQuickAdapter<MakeArtNewStyleTipsBean, BaseViewHolder> {

    public MakeArtRetainAdapter() {
        super(R.layout.item_make_art_retain);
    }

    @Override
    protected void convert(BaseViewHolder holder, MakeArtNewStyleTipsBean item) {
        holder.setText(R.id.tv_retain_tips, item.false_tips);
        holder.setText(R.id.tv_retain_model, item.model_name);
    }
}
