/*
 * Shows one category's people as a paged, pull-to-refresh list with a page size of five, used
 * inside the same-person screen. loadPage sends the category id and page number to the presenter.
 * Paged data coming back through onPagingDataLoaded goes to onPagingResult. Tapping a row reports
 * that person to the listener set by the parent and highlights it.
 */
package com.elvivan.module.common.sameperson;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.FragmentPersonListBinding;
import com.elvivan.module.common.sameperson.adapter.PersonListAdapter;
import com.elvivan.module.common.sameperson.presenter.PersonListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.base.mvp.BasePagingBean;

@AndroidEntryPoint
public class PersonListFragment extends HiltBasePreloadFragment<FragmentPersonListBinding, contract.PersonListContract.IView, PersonListPresenter, HotPersonBean> implements contract.PersonListContract.IView {
    private PersonListAdapter adapter;
    private SamePersonFragment.HotPersonSelectListener listener;
    /**
     * Also written into the arguments bundle, where loadPage reads it back, so the value survives
     * the fragment being re-created.
     */
    private int cid;
    private static final String ARG_CID = "cid";

    private HotPersonBean selectedPerson;

    public interface LoraSelectListener {
        void onLoraSelected(ArrayList<LoraBean> lora);
    }

    public static PersonListFragment newInstance(int categoryId) {
        I1lilII_2.iI1i1("没有走这里吗", "=====", categoryId);
        PersonListFragment fragment = new PersonListFragment();
        // The bundle must exist before setCid, which writes the id only into arguments that are
        // present.
        fragment.setArguments(new Bundle());
        fragment.setCid(categoryId);
        return fragment;
    }

    @Override
    protected void loadPage(int page) {
        I1lilII_2.iIi1("onRequestPagingDataLeo", page);
        Bundle args = getArguments();
        if (args != null) {
            // The stored argument takes priority; the field is used only when the key is missing.
            cid = args.getInt(ARG_CID, cid);
        }
        presenter.reportPageLoad(cid, page);
    }

    public void setSelectedPerson(HotPersonBean selectedPerson) {
        this.selectedPerson = selectedPerson;
        if (adapter != null) {
            // Clears any highlighted row; before initView the adapter is null, so only the field
            // changes.
            adapter.setSelectedBean(null);
        }
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Depends on initView having created the adapter. The first refresh starts only while the
        // list is still empty.
        if (adapter.getData().size() == 0) {
            getBinding().refreshLayout.lIl111Il();
        }
    }

    @Override
    protected void initView() {
        // Created here because initListeners reads its data and getAdapter returns it.
        adapter = new PersonListAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.l1l1Iii(new I1lIl.ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Without a listener a tap neither reports nor highlights the row; with one, the
                // parent is told before the row is highlighted.
                if (listener != null) {
                    listener.onHotPersonSelected((HotPersonBean) adapter.getItem(position));
                    adapter.setSelectedBean((HotPersonBean) adapter.getItem(position));
                }
            }
        });
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onPageInit() {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onPagingDataLoaded(BasePagingBean data) {
        onPagingResult(data);
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    public void setListener(SamePersonFragment.HotPersonSelectListener listener) {
        this.listener = listener;
    }

    public void setCid(int cid) {
        this.cid = cid;
        // Before setArguments is called the id lives only in the field, which loadPage then uses
        // as its default.
        Bundle args = getArguments();
        if (args != null) {
            args.putInt(ARG_CID, cid);
        }
    }
}
