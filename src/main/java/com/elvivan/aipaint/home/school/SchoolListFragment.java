/*
 * Shows one category's paged list of school items. SchoolFragment sets the category id before
 * attach, and loadPage sends that id with the page number to the presenter. Results come back
 * through showPagingData, which hands them to the base class's onPagingResult. When the fragment
 * becomes visible with an empty adapter, it calls lIl111Il on the refresh layout. Clicking an item
 * opens that item's jump URL through the web view route, with the item's title.
 */
package com.elvivan.aipaint.home.school;

import app.adapter.listener.OnItemClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.aipaint.databinding.FragmentSchoolListBinding;
import com.elvivan.aipaint.home.presenter.SchoolPresenter;
import com.elvivan.module.common.bean.SchoolBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.SchoolListContract;
import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.NavigationKt;

/**
 * 学校正文的内容
 */
@AndroidEntryPoint
@Route(path = "/app/home/SchoolListFragment")
public class SchoolListFragment extends SchoolBasePreloadFragment<FragmentSchoolListBinding, SchoolListContract.SchoolListView, SchoolPresenter, SchoolBean> implements SchoolListContract.SchoolListView {

    private SchoolUseAdapter useAdapter;
    /**
     * Stays 0 unless setCategoryId runs, and it must be set before the first loadPage, which reads
     * it.
     */
    private int categoryId;


    @Override
    public void onVisible() {
        I1lilII_2.iIi1("fuck被针对", "onVisible");
        // This runs only while no item is loaded, so revisiting a tab that already shows data
        // skips the call. It relies on initView having created useAdapter first.
        if (useAdapter.getData().size() == 0) {
            getBinding().refreshLayout.lIl111Il();
        }
    }

    @Override
    public void showPagingData(BasePagingBean data) {
        I1lilII_2.iIi1("fuck被针对", data.getData().size());
        // The base class's paging handler takes over appending or replacing the list from here.
        onPagingResult(data);
    }

    @Override
    protected void loadPage(int nextPage) {
        // nextPage comes from the base class, which drives paging through loadPage.
        presenter.loadSchools(categoryId, nextPage);
    }

    @Override
    protected void initView() {
        useAdapter = new SchoolUseAdapter();
        getBinding().recyclerView.setAdapter(useAdapter);
        I1lilII_2.iIi1("fuck被针对", "initView");
        useAdapter.l1l1Iii(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                I1lilII_2.iIi1("列表被点击了", "onItemChildClick == " + position);
                Bundle args = new Bundle();
                // The title and URL both come from the item at the clicked position, and are
                // passed as the webTitle and webUrl arguments that the web view route reads.
                args.putString("webTitle", useAdapter.getItem(position).getTitle());
                args.putString("webUrl", useAdapter.getItem(position).getJump_url());
                NavigationKt.navigateContext(getActivity(), "/art/WebViewActivity", args);
            }
        });
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void hideLoading() {

    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }


    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return useAdapter;
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * 预加载的页码数
     */
    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    public void showNetworkDisconnected() {

    }
}
