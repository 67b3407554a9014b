/*
 * Shows GuideIndexBean pages in guide_adapter_item views, each with its centre image and button
 * text. Button and skip taps go to the one OnGuideActionListener given to setListener; until one
 * is set, taps do nothing.
 */
package com.elvivan.aipaint.entrance.adapter;

import android.graphics.Paint;
import android.view.View;

import adapter.viewbinding.BindingsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.GuideAdapterItemBinding;
import com.elvivan.module.common.bean.GuideIndexBean;

public class GuideAdapter extends BaseQuickAdapter<GuideIndexBean, BaseViewHolder> {

    private OnGuideActionListener listener;


    public GuideAdapter() {
        super(R.layout.guide_adapter_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, GuideIndexBean item) {
        // convert runs on every bind, including recycled holders, so the listeners below are
        // replaced each time and refer to the current item.
        GuideAdapterItemBinding itemBinding = BindingsKt.bindViewBinding(holder, GuideAdapterItemBinding::bind);
        itemBinding.ivCenter.setImageResource(item.center_image_id);
        itemBinding.btnAction.setText(item.btn_text);
        itemBinding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is looked up at tap time rather than captured at bind time, so
                    // it follows the item if the list has shifted.
                    listener.onClick(getItemPosition(item));
                }
            }
        });
        // setFlags replaces the paint's whole flag set with only the underline flag.
        itemBinding.tvSkip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        itemBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });
    }

    public void setListener(OnGuideActionListener listener) {
        this.listener = listener;
    }

    public interface OnGuideActionListener {
        void onClick(int index);

        void onSkip();
    }
}
