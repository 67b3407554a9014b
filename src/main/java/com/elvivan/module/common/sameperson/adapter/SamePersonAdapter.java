/*
 * Binds SamePersonBean tiles in which the item with id 0 acts as a "more" tile. That tile shows a
 * resource icon, or the person's image when someone is chosen from the expanded list. Selection
 * lives in selectedBean and is compared by id. Full binds and the string payloads ("select",
 * "more", "expend", "hide", "selectInMore") either call updateItemSelection or set the same
 * selection views and title alpha directly. setSelectedBean and setSelectedInMore store the bean
 * and redraw every row with their payload.
 */
package com.elvivan.module.common.sameperson.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.databinding.ItemSamepersonLayoutBinding;

import java.util.List;

import adapter.viewbinding.BindingsKt;
import me.charity.core.extensions.GlideImageViewKt;

public class SamePersonAdapter extends BaseQuickAdapter<SamePersonBean, BaseViewHolder> {

    /**
     * Null means nothing is selected; in that state updateItemSelection changes no views, so rows
     * keep whatever selection look they last had.
     */
    private SamePersonBean selectedBean;
    public SamePersonAdapter() {
        super(R.layout.item_sameperson_layout);
    }

    private void updateItemSelection(SamePersonBean bean,ImageView ivSelect,AppCompatImageView appCompatImageView,TextView textView,
                                     ConstraintLayout constraintLayout,ItemSamepersonLayoutBinding mBinding){
        if (selectedBean != null){
            // Example: with selectedBean id 7, the tile with id 7 gets the check, the selected
            // frame and a full-opacity title; other tiles get the unselected frame and a title
            // alpha of 0.7.
            if (selectedBean.getId()==bean.getId()){
                // 选中
                ivSelect.setVisibility(View.VISIBLE);
                mBinding.viewSelected.setVisibility(View.VISIBLE);
                mBinding.viewUnselected.setVisibility(View.INVISIBLE);
                mBinding.tvTitle.setAlpha(1.0f);
            }else{
                // 没选中
                ivSelect.setVisibility(View.INVISIBLE);
                mBinding.viewSelected.setVisibility(View.INVISIBLE);
                mBinding.viewUnselected.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setAlpha(0.7f);
            }

            // Runs after the selection views are set. An id 0 tile that carries an image or the
            // collapse title goes back to being the more tile: its image is cleared, the icon and
            // title are restored, and the icon is reloaded.
            if ((bean.getId()==0)&&(!TextUtils.isEmpty(bean.getImage())||bean.getTitle().equals("收起"))){
                // id为0的条目恢复成“更多”
                bean.setImage("");
                bean.setResId(R.mipmap.icon_same_more);
                bean.setTitle("更多");

                textView.setText(bean.getTitle());
                GlideImageViewKt.loadImage(appCompatImageView, bean.getResId());
            }

            // 有透明度的设置为不透明
            if (constraintLayout.getAlpha()<1){
                constraintLayout.setAlpha(1.0f);
            }
        }
    }

    public void setSelectedBean(SamePersonBean selectBean){
        selectedBean = selectBean;
        // Every row is redrawn so the old selection is cleared wherever it was.
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SamePersonBean bean, @NonNull List<?> payloads) {
        super.convert(baseViewHolder, bean, payloads);
        ItemSamepersonLayoutBinding  mBinding = BindingsKt.bindViewBinding(baseViewHolder, ItemSamepersonLayoutBinding::bind);
        for (int i=0;i<payloads.size();i++) {
            String value = (String) payloads.get(i);
            if(value.equals("select")){
                updateItemSelection(bean,mBinding.ivSelect,mBinding.ivImage,mBinding.tvTitle,mBinding.clItem ,mBinding);
            }else if (value.equals("more")) {
                // 设置数据
                if (bean.getId()!=0){
                    GlideImageViewKt.loadImage(mBinding.ivImage, bean.getImage());
                }else{
                    GlideImageViewKt.loadImage(mBinding.ivImage, bean.getResId());
                }
                mBinding.tvTitle.setText(bean.getTitle());
            }else if(value.equals("expend")){
                // 展开
                if (bean.getId()!=0){
                    mBinding.clItem.setAlpha(0.2f);
                }
                mBinding.ivSelect.setVisibility(View.INVISIBLE);
                mBinding.viewSelected.setVisibility(View.INVISIBLE);
                mBinding.viewUnselected.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setAlpha(0.7f);
            }else if (value.equals("hide")){
                // 收起。
                if (bean.getId()!=0){
                    mBinding.clItem.setAlpha(1.0f);
                }
                updateItemSelection(bean,mBinding.ivSelect,mBinding.ivImage,mBinding.tvTitle,mBinding.clItem ,mBinding);
            }else if (value.equals("selectInMore")){
                if (bean.getId()==0){
                    // 选中这个item
                    mBinding.ivSelect.setVisibility(View.VISIBLE);
                    mBinding.viewSelected.setVisibility(View.VISIBLE);
                    mBinding.viewUnselected.setVisibility(View.INVISIBLE);
                    mBinding.tvTitle.setAlpha(1.0f);
                    // Needs selectedBean to be non-null, so setSelectedInMore must be given a
                    // bean; copying the image onto the id 0 bean lets a later full bind recognise
                    // the choice.
                    bean.setImage(selectedBean.getImage());
                    GlideImageViewKt.loadImage(mBinding.ivImage, bean.getImage());
                }else{
                    mBinding.ivSelect.setVisibility(View.INVISIBLE);
                    mBinding.viewSelected.setVisibility(View.INVISIBLE);
                    mBinding.viewUnselected.setVisibility(View.VISIBLE);
                    mBinding.tvTitle.setAlpha(0.7f);
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SamePersonBean bean) {
        ItemSamepersonLayoutBinding  mBinding = BindingsKt.bindViewBinding(baseViewHolder, ItemSamepersonLayoutBinding::bind);
        if (bean.getId()==0){
            // Returns early to keep the chosen person's image, since updateItemSelection would
            // reset any id 0 tile that has an image. Example: if the images are equal, the tile
            // stays selected. After a different selection the images differ, so the tile falls
            // through and is reset to the more icon.
            if (selectedBean != null && !TextUtils.isEmpty(bean.getImage())
                    && TextUtils.equals(bean.getImage(), selectedBean.getImage())){
                // 更多中选中的人，保持选中状态
                GlideImageViewKt.loadImage(mBinding.ivImage, bean.getImage());
                mBinding.tvTitle.setText(bean.getTitle());
                mBinding.ivSelect.setVisibility(View.VISIBLE);
                mBinding.viewSelected.setVisibility(View.VISIBLE);
                mBinding.viewUnselected.setVisibility(View.INVISIBLE);
                mBinding.tvTitle.setAlpha(1.0f);
                mBinding.clItem.setAlpha(1.0f);
                return;
            }
            // Otherwise the id 0 tile shows its resource icon, while other tiles load their own
            // image.
            GlideImageViewKt.loadImage(mBinding.ivImage, bean.getResId());
        }else{
            GlideImageViewKt.loadImage(mBinding.ivImage, bean.getImage());
        }
        mBinding.tvTitle.setText(bean.getTitle());
        updateItemSelection(bean,mBinding.ivSelect,mBinding.ivImage,mBinding.tvTitle,mBinding.clItem ,mBinding);
    }

    public void setSelectedInMore(SamePersonBean selectBean){
        selectedBean = selectBean;
        // Rows handle this payload without calling updateItemSelection, so the more tile is not
        // reset and instead takes the selected image.
        notifyItemRangeChanged(0, getItemCount(), "selectInMore");
    }
}
