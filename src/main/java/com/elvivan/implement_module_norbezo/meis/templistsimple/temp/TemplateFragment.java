/*
 * Shows a paged grid of templates for one category and opens a preview screen when an item is
 * tapped. The base class drives paging: it calls loadPage, which asks the presenter for that page.
 * The presenter's result comes back through showTemplates into onPagingResult. The first time the
 * fragment is visible with no data, it starts the refresh layout's auto-refresh to trigger
 * loading.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.databinding.FragmentTempBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;
import app.adapter.listener.OnItemClickListener;
import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.NavigationKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import app.template.TemplateItem;

@Route(path = "/norbezo/TemplateFragment")
@AndroidEntryPoint
public class TemplateFragment extends BaseHiltFragment<FragmentTempBinding, TemplateContract.TemplateView, TemplatePresenter, TemplateItem>
        implements TemplateContract.TemplateView {
    private TempRecyclerAdapter adapter;
    @Autowired(name = "category.id")
    int mCategoryId;

    @Override
    public void onVisible() {
        // An empty adapter means nothing has loaded yet, so showing a fragment that already has
        // data does not reload it. The adapter is created in initView, so this expects initView to
        // have run first.
        if (adapter.getData().size() == 0) {
            getBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initView() {
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), R.dimen.dp_10));
        adapter = new TempRecyclerAdapter();
        getBinding().recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item through the fragment's own adapter field. getItemOrNull gives
                // null for a stale position, and that case is skipped.
                TemplateItem item = TemplateFragment.this.adapter.getItemOrNull(position);

                if (item == null) {
                    return;
                }

                Bundle bundle = new Bundle();

                // The whole item is passed as a Serializable under the key "template" to the
                // preview activity.
                bundle.putSerializable("template", item);

                NavigationKt.navigateContext(getActivity(), "/norbezo/TemplatePreviewActivity", bundle);
            }
        });
    }

    @Override
    protected void loadPage(int page) {
        presenter.requestTemplates(page, mCategoryId);
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTemplates(BasePagingBean basePagingBean) {
        // A failed request arrives here as null as well, and the base paging logic receives it
        // unchanged.
        onPagingResult(basePagingBean);
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
