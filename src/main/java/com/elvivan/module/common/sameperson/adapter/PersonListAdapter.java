/*
 * Binds a list of HotPersonBean items, each showing an image and a title, and marks at most one as
 * selected by matching ids against selectedBean. A full bind loads the image and title and then
 * applies selection. setSelectedBean redraws every row with the "select" payload, which only
 * reapplies the selection views and does not reload images.
 */
package com.elvivan.module.common.sameperson.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.databinding.ItemPersonlistLayoutBinding;

import java.util.List;

import adapter.viewbinding.BindingsKt;
import me.charity.core.extensions.GlideImageViewKt;

public class PersonListAdapter extends BaseQuickAdapter<HotPersonBean, BaseViewHolder> {
    /**
     * Null means no row is selected; rows are matched by id, so a different instance with the same
     * id still counts as selected.
     */
    private HotPersonBean selectedBean;

    public PersonListAdapter(){
        super(R.layout.item_personlist_layout);
    }


    private void updateSelection(HotPersonBean bean, ItemPersonlistLayoutBinding mBinding){
        if (selectedBean != null){
            // Example: with selectedBean id 5, the row with bean id 5 shows the selected
            // background and mark, and every other row shows the unselected view.
            if (selectedBean.getId()==bean.getId()){
                // 选中
                mBinding.viewSelectedBg.setVisibility(View.VISIBLE);
                mBinding.viewSelectedMark.setVisibility(View.VISIBLE);
                mBinding.viewUnselected.setVisibility(View.INVISIBLE);
            }else{
                // 没选中
                mBinding.viewSelectedBg.setVisibility(View.INVISIBLE);
                mBinding.viewSelectedMark.setVisibility(View.INVISIBLE);
                mBinding.viewUnselected.setVisibility(View.VISIBLE);
            }
        }else{
            // 全都没选中
            mBinding.viewSelectedBg.setVisibility(View.INVISIBLE);
            mBinding.viewSelectedMark.setVisibility(View.INVISIBLE);
            mBinding.viewUnselected.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedBean(HotPersonBean currentSeleHotBean){
        selectedBean = currentSeleHotBean;
        // Covers all rows because the previously selected row, wherever it sits, also has to be
        // redrawn as unselected.
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotPersonBean bean, @NonNull List<?> payloads) {
        super.convert(holder, bean, payloads);
        ItemPersonlistLayoutBinding mBinding = BindingsKt.bindViewBinding(holder, ItemPersonlistLayoutBinding::bind);
        for (int i=0;i<payloads.size();i++) {
            // Every payload has to be a String or this cast fails; strings other than "select" are
            // ignored.
            String value = (String) payloads.get(i);
            if(value.equals("select")){
                updateSelection(bean,mBinding);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HotPersonBean bean) {
        ItemPersonlistLayoutBinding mBinding = BindingsKt.bindViewBinding(baseViewHolder, ItemPersonlistLayoutBinding::bind);
        GlideImageViewKt.loadImage(mBinding.ivImage, bean.getImage());
        mBinding.tvTitle.setText(bean.getTitle());
        // Applied on every full bind so recycled rows do not keep the previous item's selection
        // look.
        updateSelection(bean,mBinding);
    }
}
