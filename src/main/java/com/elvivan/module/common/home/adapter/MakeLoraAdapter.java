/*
 * Lets the user pick several LoraBean items in a grid, keeping the picks in selectedLoras and
 * matching them to rows by id rather than by object. toggleSelection adds or removes the bean at
 * one position and refreshes only that row. setSelectedLoras and removeSelectedLora change the
 * list as a whole and refresh every row with the "select" payload. Full and payload binds both
 * call isSelected, so the check mark, border and label agree with the list. getSelectedLoras
 * returns the list field itself, so changes made through it trigger no refresh.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.ImageLoader;
import viewbinding.ViewHolderBindings;

public class MakeLoraAdapter extends BaseQuickAdapter<LoraBean, BaseViewHolder> {

    /**
     * Picked beans in the order they were added. Ids are compared, so a different bean object with
     * the same id counts as selected.
     */
    private ArrayList<LoraBean> selectedLoras = new ArrayList<>();

    public MakeLoraAdapter() {
        super(R.layout.item_style_layout);
    }

    /**
     * Linear scan by id, and each bind calls it three times, so the cost grows with the number of
     * picks.
     */
    public boolean isSelected(LoraBean loraBean) {
        for (int i = 0; i < selectedLoras.size(); i++) {
            if (selectedLoras.get(i).getId() == loraBean.getId()) {
                return true;
            }
        }
        return false;
    }

    public void setSelectedLoras(ArrayList<LoraBean> loraList) {
        // The caller's beans are copied into the adapter's own list, so later changes to the
        // caller's list do not affect the selection.
        selectedLoras.clear();
        selectedLoras.addAll(loraList);
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    public void removeSelectedLora(int selectIndex) {
        // selectIndex is an index into selectedLoras, not an adapter position. The whole grid
        // refreshes because the removed bean's row is not known here. For example, picks [A, B, C]
        // with removeSelectedLora(1) leave [A, C].
        selectedLoras.remove(selectIndex);
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    @Override
    public void convert(BaseViewHolder holder, LoraBean item, List playloads) {
        ItemStyleLayoutBinding binding = ViewHolderBindings.bindViewBinding(holder, ItemStyleLayoutBinding::bind);
        for (int i = 0; i < playloads.size(); i++) {
            // Payloads are cast to String and only "select" is handled. Visibility is recomputed
            // from the list, not from the payload.
            String state = (String) playloads.get(i);
            switch (state) {
                case "select": {
                    binding.ivSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.selectedBorder.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.tvNormalLabel.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, LoraBean item) {
        ItemStyleLayoutBinding binding = ViewHolderBindings.bindViewBinding(holder, ItemStyleLayoutBinding::bind);
        binding.tvName.setText(item.getName());
        binding.ivSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.selectedBorder.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.tvNormalLabel.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
        // An id of -1 marks the "more" entry
        if (item.getId() == -1) {
            // The id -1 more entry gets the fixed icon, but its check mark, border and label still
            // follow isSelected above.
            ImageLoader.with(getContext()).loadResource(R.mipmap.icon_more).into(binding.ivStyle);
        } else {
            ImageLoader.with(getContext()).load(item.getImage()).into(binding.ivStyle);
        }
    }

    public void toggleSelection(int position) {
        LoraBean item = getItem(position);
        // Toggling looks up by id, so it works even if the list holds another object for the same
        // bean. With picks [A(7)], toggling a row whose bean has id 7 removes A, and toggling id 9
        // instead appends B to give [A(7), B(9)].
        int index = indexOfSelected(item);
        if (index == -1) {
            selectedLoras.add(item);
        } else {
            selectedLoras.remove(index);
        }
        // Only this row is refreshed, because no other bean's membership changed.
        notifyItemChanged(position, "select");
    }

    public int indexOfSelected(LoraBean loraBean) {
        for (int i = 0; i < selectedLoras.size(); i++) {
            if (selectedLoras.get(i).getId() == loraBean.getId()) {
                return i;
            }
        }
        return -1;
    }

    public ArrayList<LoraBean> getSelectedLoras() {
        return selectedLoras;
    }

}
