/*
 * The samplers live in samlerList and the chosen title in selectSamler, so both setters work
 * before or after onCreate: before, onCreate reads the fields; after, the values go straight to
 * the adapter. The callback given to l1l1Iii looks up the bean with l1l1Ill1l, records and marks
 * its title, reports it to confirmListener and dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.databinding.XpopupSamlerBinding;
import com.elvivan.module.common.home.adapter.SamlerAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 采样器选择: a drop-down list of samplers under its anchor. Tapping one reports its title to the
 * ConfirmListener and closes the list; the current choice is shown selected.
 */
public class SamlerXpopup extends PartShadowPopupView {
    private final List<SamlerBean> samlerList = new ArrayList<>();
    /**
     * Kept so that a title set before onCreate, or before the list, can still be marked.
     */
    private String selectSamler;
    private ConfirmListener confirmListener;
    private XpopupSamlerBinding binding;
    private SamlerAdapter adapter;

    public SamlerXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_samler;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupSamlerBinding.bind(getPopupImplView());
        adapter = new SamlerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.l1l1Iii((baseQuickAdapter, view, position) -> {
            SamlerBean bean = adapter.l1l1Ill1l(position);
            // A position with no bean is ignored and the list stays open.
            if (bean == null) {
                return;
            }
            selectSamler = bean.getTitle();
            adapter.selectTitle(bean.getTitle());
            if (confirmListener != null) {
                confirmListener.onConfirm(bean.getTitle());
            }
            // Dismisses even without a listener, so any pick that finds a bean closes the list.
            dismiss();
        });
        adapter.IIIl1i1i(samlerList);
        // The stored title is applied after the list is passed to the adapter.
        if (selectSamler != null) {
            adapter.selectTitle(selectSamler);
        }
    }

    /**
     * The list is copied; set before onCreate, it is shown there.
     */
    public void setSamlerList(List<SamlerBean> list) {
        // Replaces rather than appends; null leaves an empty list.
        samlerList.clear();
        if (list != null) {
            samlerList.addAll(list);
        }
        if (adapter != null) {
            adapter.IIIl1i1i(samlerList);
        }
    }

    public void setSelectSamler(String samler) {
        selectSamler = samler;
        if (adapter != null) {
            adapter.selectTitle(samler);
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public interface ConfirmListener {
        void onConfirm(@NonNull String samler);
    }
}
