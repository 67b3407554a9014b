/*
 * Multi-type adapter for the home tab list, where each PorcelainNewBean holds a list of
 * PorcelainBean entries. Type 1 rows fill up to five image slots, give each slot a click that
 * reports its entry, and slide the slots in from the right. Type 2 rows host a nested
 * HomeChipHoriAdapter in a RecyclerView. Both paths report clicks through one ItemClickListener
 * set by the owner, and nothing is reported while it is null. Animation timing is shared across
 * binds through two fields.
 */
package com.elvivan.aipaint.home.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeHoriStyleBinding;
import com.elvivan.aipaint.databinding.ItemHomeTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;

import java.util.ArrayList;
import java.util.List;

import listener.OnAdapterItemClickListener;
import me.charity.core.ImageLoader;
import me.charity.core.extensions.GlideImageViewKt;
import adapter.viewbinding.BindingsKt;

public class HomeTabAdapter extends BaseMultiItemQuickAdapter<PorcelainNewBean, BaseViewHolder> {

    /**
     * One listener serves both row types. It may be null, and clicks do nothing until it is set.
     */
    private ItemClickListener itemClickListener;

    public HomeTabAdapter() {
        addItemType(1, R.layout.item_home_tab);
        addItemType(2, R.layout.item_home_hori_style);
    }

    /**
     * index is the slot position captured at bind time, so it refers to item.getData() as it was
     * during that bind.
     */
    private void onItemClicked(PorcelainNewBean item, int index, View view) {
        if (itemClickListener != null){
            PorcelainBean bean = item.getData().get(index);
            itemClickListener.onItemClick(bean);
        }
    }

    /**
     * 上次启动动画的时间
     */
   private long lastAnimTime = 0;
    /**
     * 这种做法是针对一次性来个特别多的item的时候
     */
    private long animDelayIndex = 0;
    /**
     * A slot that starts 10 ms or more after the previous start plays immediately and resets the
     * counter to 1. Slots started sooner get an offset that grows 50 ms per slot. Example: five
     * slots in one bind, well after the last one, play at 0, 100, 150, 200 and 250 ms. All five
     * slots animate, filled or not.
     */
    private void animateItems(List<AppCompatImageView> viewList) {

        for (int index = 0; index < viewList.size(); index++) {
           long startTime = System.currentTimeMillis();
           if ((startTime - lastAnimTime) >= 10){
                LogUtils.iIi1("走哪里呢","==========="+index);
                    animDelayIndex = 1;
                    lastAnimTime = startTime;
                    Animation anim = AnimationUtils.loadAnimation(getContext(), com.elvivan.module.common.R.anim.item_translate_from_right);
                    viewList.get(index).startAnimation(anim);
            }else {
               LogUtils.iIi1("走哪里呢","----"+index);
               animDelayIndex += 1;
               lastAnimTime = startTime;
               Animation anim = AnimationUtils.loadAnimation(getContext(), com.elvivan.module.common.R.anim.item_translate_from_right);
               anim.setStartOffset(animDelayIndex*50);
               viewList.get(index).startAnimation(anim);
           }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PorcelainNewBean item) {
        // Only the values 1 and 2 are handled; any other value binds nothing.
        if (lIil(l1lll(item)) == 1){
            ItemHomeTabBinding binding = BindingsKt.bindViewBinding(helper, ItemHomeTabBinding::bind);
            List<AppCompatImageView> viewList = new ArrayList<>();
            viewList.add(binding.imagePro1);
            viewList.add(binding.imagePro2);
            viewList.add(binding.imagePro3);
            viewList.add(binding.imagePro4);
            viewList.add(binding.imagePro5);
            LogUtils.iIi1("当前的homeTab的size",item.getData().size());
            // Each slot's tag, pending image load and click listener are reset first, so a
            // recycled row with fewer entries does not keep old images or clicks.
            for (AppCompatImageView slot : viewList) {
                slot.setTag(R.id.image, null);
                ImageLoader.with(getContext()).clear(slot);
                slot.setOnClickListener(null);
            }
            for (int index = 0;index<item.getData().size();index++) {
                // Entries past the fifth have no slot and are skipped; with fewer than five
                // entries, the remaining slots stay cleared by the loop above.
                if (index <= viewList.size() - 1) {
                    viewList.get(index).setTag(R.id.image,item.getData().get(index));
                    GlideImageViewKt.loadImage(viewList.get(index),item.getData().get(index).getImage());
                    // Copied into an effectively final local so the lambda captures this slot's
                    // own index.
                    int position = index;
                    viewList.get(index).setOnClickListener(view->onItemClicked(item, position, view));
                }
            }
            //加一段从右边滑动进来的动画
            animateItems(viewList);
        }
        if (lIil(l1lll(item)) == 2){
            ItemHomeHoriStyleBinding binding = BindingsKt.bindViewBinding(helper, ItemHomeHoriStyleBinding::bind);
            // A new nested adapter is built on every bind and replaces the one on the inner
            // RecyclerView. It gets item.getData(), and its clicks pass horiAdapter.getItem(i) to
            // the listener.
            HomeChipHoriAdapter horiAdapter = new HomeChipHoriAdapter();
            horiAdapter.IIIl1i1i(item.getData());
            horiAdapter.l1l1Iii(new OnAdapterItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    if (itemClickListener != null){
                        itemClickListener.onItemClick(horiAdapter.getItem(i));
                    }
                }
            });
            binding.recyclerView.setAdapter(horiAdapter);
        }
    }



    public void setItemClickListener(ItemClickListener listener){
        itemClickListener = listener;
    }
    public interface ItemClickListener{
        void onItemClick(PorcelainBean bean);
    }
}
