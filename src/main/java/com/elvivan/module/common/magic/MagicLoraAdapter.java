/*
 * Binds LoRA items into grid cells and tracks which are selected. Selection lives in the adapter's
 * own list and is matched by id, not by equals, so a different object with the same id still
 * counts as selected. Full binds set the name, cover and selection views, while changes are posted
 * with the "select" payload so only the selection views are rebound. setSelectedBeans copies the
 * given contents into the internal list, whereas getSelectedBeans returns that internal list
 * itself.
 */
package com.elvivan.module.common.magic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutMagicBinding;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.ImageLoader;

public class MagicLoraAdapter extends BaseQuickAdapter<LoraBean, BaseViewHolder> {

    private ArrayList<LoraBean> selectedBeans = new ArrayList<>();
    public MagicLoraAdapter() {
        super(R.layout.item_style_layout_magic);
    }

    public boolean isSelected(LoraBean bean){
        for (int i=0;i<selectedBeans.size();i++){
            if (selectedBeans.get(i).getId()==bean.getId()) return true;
        }
        return false;
    }

    public void setSelectedBeans(ArrayList<LoraBean> selectedBeans) {
        this.selectedBeans.clear();
        this.selectedBeans.addAll(selectedBeans);
        // Rebinds every row with the payload, since any row's state may differ from the new list.
        this.notifyItemRangeChanged(0,getItemCount(),"select");
    }

    /**
     * idx indexes the selected list, not an adapter position.
     */
    public void removeSelectedAt(int idx){
        selectedBeans.remove(idx);
        this.notifyItemRangeChanged(0,getItemCount(),"select");
    }

    public ArrayList<LoraBean> getSelectedBeans() {
        return selectedBeans;
    }

    @Override
    public void convert(BaseViewHolder holder, LoraBean item, List payloads) {
        ItemStyleLayoutMagicBinding binding = lll11I.li11il1I11_2.li11il1I11(holder, ItemStyleLayoutMagicBinding::bind);
        for (int i=0;i<payloads.size();i++){
            // Only "select" is handled, and every payload must be a String or the cast fails.
            String payload = (String) payloads.get(i);
            switch (payload){
                case "select":
                    binding.ivSelected.setVisibility(isSelected(item)?View.VISIBLE:View.GONE);
                    binding.selectedOverlay.setVisibility(isSelected(item)?View.VISIBLE:View.GONE);
                    binding.tvUnselected.setVisibility(isSelected(item)?View.GONE:View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, LoraBean item) {
        ItemStyleLayoutMagicBinding binding = lll11I.li11il1I11_2.li11il1I11(holder, ItemStyleLayoutMagicBinding::bind);
        binding.tvName.setText(item.getName());
        binding.ivSelected.setVisibility(isSelected(item)?View.VISIBLE:View.GONE);
        binding.selectedOverlay.setVisibility(isSelected(item)?View.VISIBLE:View.GONE);
        binding.tvUnselected.setVisibility(isSelected(item)?View.GONE:View.VISIBLE);
        // an item with id -1 is the "more" entry and shows a local icon
        if (item.getId()==-1){
            ImageLoader.with(getContext()).load(R.mipmap.icon_more).into(binding.ivCover);
        }else {
            ImageLoader.with(getContext()).load(item.getImage()).into(binding.ivCover);
        }

    }

    public void toggleSelection(int position){
        LoraBean item = getItem(position);
        // E.g. selected ids [3, 7] and the item at position 2 has id 7: idx is 1, the list becomes
        // [3] and only position 2 is rebound.
        int idx = indexOfSelected(item);
        if (idx==-1){
            selectedBeans.add(item);
        }else {
            selectedBeans.remove(idx);
        }
        this.notifyItemChanged(position,"select");
    }




    public int indexOfSelected(LoraBean item){
        for (int i=0;i<selectedBeans.size();i++){
            if (selectedBeans.get(i).getId()==item.getId()) return i;
        }
        return -1;
    }
}
