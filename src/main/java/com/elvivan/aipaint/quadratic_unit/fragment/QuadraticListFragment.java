/*
 * Shows one quadratic category as a two-column staggered grid of template cards, paged by the
 * preloading base fragment. loadPage asks WaterfallPresenter for a page of tabId, and
 * showWaterfallList passes the result to onPagingResult after prepending topBean on page one. A
 * tap stores the item in clickedBean and asks the presenter for that template's own page.
 * showWaterfallView then opens the immersive activity with that page and the tapped item's index
 * in it. tabId and topBean are read at load time, so they only count if they are set before the
 * first page loads.
 */
package com.elvivan.aipaint.quadratic_unit.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentQuadraticListBinding;
import com.elvivan.aipaint.databinding.ItemQuadraticListBinding;
import com.elvivan.aipaint.quadratic_unit.presenter.WaterfallPresenter;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.hjq.toast.lii1_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.viewbinding.BindingsKt;
import app.adapter.listener.OnItemClickListener;
import app.navigation.NavigationKt;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.ImageLoader;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import quadraticcontract.WaterfallContract;

/**
 * 二次元某一分类的模板瀑布流。第一个分类的第一页前面插入置顶作品（setTopBean）；
 * 点中模板后取其所在的一页数据，打开沉浸页。
 */
@AndroidEntryPoint
public class QuadraticListFragment extends HiltQuadraticListFragment<FragmentQuadraticListBinding, WaterfallContract.View, WaterfallPresenter, QuadraticListBean> implements WaterfallContract.View {
    /**
     * Created in initView. onVisible reads it without a null check, so it relies on initView
     * having run first.
     */
    private QuadraticListAdapter adapter;
    /**
     * Category id of this page, set by QuadraticFragment right after creation.
     */
    private int tabId;
    /**
     * Null means no item is prepended to page one.
     */
    private QuadraticListBean topBean;
    /**
     * The item last tapped; showWaterfallView opens the immersion page at it.
     */
    private QuadraticListBean clickedBean;

    public void setTopBean(QuadraticListBean topBean) {
        this.topBean = topBean;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    @Override
    protected void initView() {
        // Two vertical columns; the staggered layout lets cards of different image heights pack
        // without lining up in rows.
        getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_12, false));
        adapter = new QuadraticListAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.l1l1Iii(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position counts the prepended top item, so on page one index 0 is topBean
                // itself.
                QuadraticListBean item = adapter.getItem(position);
                clickedBean = item;
                // As the immersive page pages the same endpoint: the template's id, state 1 (its own page), its weigh.
                presenter.loadWaterfallView(item.id, 1, item.weigh);
            }
        });
    }

    /**
     * Loads the first page when the page is shown with an empty list.
     */
    @Override
    public void onVisible() {
        // Only an empty list starts a load, so coming back to a page that already shows items
        // keeps them and their scroll state.
        if (adapter.getData().isEmpty()) {
            getBinding().refreshLayout.lIl111Il();
        }
    }

    @Override
    protected void loadPage(int pageNum) {
        presenter.loadWaterfallList(tabId, pageNum);
    }

    @Override
    public void showWaterfallList(BasePagingBean<QuadraticListBean> bean) {
        // The top item leads the first page only.
        if (bean != null && topBean != null && getPageNum() == 1) {
            // A fresh list is built, with the top item first and the server items after it.
            // Example: a first page of 10 items is shown as 11, with topBean at index 0. When
            // getData() is null, the page still shows the top item alone.
            List<QuadraticListBean> data = new ArrayList<>();
            data.add(topBean);
            if (bean.getData() != null) {
                data.addAll(bean.getData());
            }
            bean.setData(data);
        }
        // Reached unchanged when there is no top item or the page is not 1, and also when bean is
        // null.
        onPagingResult(bean);
    }

    @Override
    public void showWaterfallView(BasePagingBean<QuadraticListBean> bean) {
        // A null result or null item list shows the error message and opens nothing.
        if (bean == null || bean.getData() == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            return;
        }
        Bundle bundle = new Bundle();
        // The whole paging bean goes under "data", so the immersive page receives every item of
        // the loaded page, not just the tapped one.
        bundle.putSerializable("data", bean);
        // Example: the page holds ids [7, 9, 12] and 9 was tapped, so the position is 1.
        bundle.putInt("position", findPosition(bean.getData(), clickedBean));
        NavigationKt.navigateFromFragment(this, "/art/QuadraticImmersiveActivity", bundle, false);
    }

    /**
     * Index of the item with the tapped item's id, or 0 when it is not in the page.
     */
    private int findPosition(List<QuadraticListBean> data, QuadraticListBean target) {
        // Items are matched by id rather than by reference, because the page comes from a new
        // request and holds different objects. A null target, or an id missing from the page,
        // falls through to 0.
        if (target != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id == target.id) {
                    return i;
                }
            }
        }
        return 0;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter<QuadraticListBean, ?> getAdapter() {
        return adapter;
    }

    /**
     * One template card: its image, and the top mark on the top item.
     */
    static class QuadraticListAdapter extends BaseQuickAdapter<QuadraticListBean, BaseViewHolder> {
        QuadraticListAdapter() {
            super(R.layout.item_quadratic_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QuadraticListBean item) {
            // Binds ItemQuadraticListBinding to the holder's item view.
            ItemQuadraticListBinding binding = BindingsKt.bindViewBinding(holder, ItemQuadraticListBinding::bind);
            ImageLoader.with(binding.image).load(item.image).into(binding.image);
            binding.icon.setVisibility(item.isTop ? View.VISIBLE : View.GONE);
            // Title and video are hidden on every card, so only the image and, for top items, the
            // icon remain visible.
            binding.title.setVisibility(View.GONE);
            binding.video.setVisibility(View.GONE);
        }
    }
}
