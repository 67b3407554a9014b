/*
 * Shows one category's LoRA items as a selectable grid page inside the father fragment's pager.
 * The base class asks for pages through loadPage, which requests the category given by type, and
 * results return via onPageLoaded to onPagingResult. Taps toggle selection in the adapter, capped
 * at 10, and the listener receives the adapter's selected list after each change. The parent
 * pushes its selection in through updateSelection, which may arrive before or after the adapter
 * exists.
 */
package com.elvivan.module.common.magic;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.databinding.FragmentMagicListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@AndroidEntryPoint
public class MagicListFragment extends HiltPreloadListFragment<FragmentMagicListBinding,MagicListContract.ListView, MagicListFatherPresenter,LoraBean> implements MagicListContract.ListView {

    private int type;

    private MagicLoraAdapter adapter;
    private ArrayList<LoraBean> selectedBeans;
    /**
     * May run before initView. The list is then kept here and applied when the adapter is
     * created.
     */
    public void updateSelection(ArrayList<LoraBean> selectedBeans){
        this.selectedBeans = selectedBeans;
        if (adapter!=null){
            adapter.setSelectedBeans(selectedBeans);
        }
    }
    @Override
    public void onPageLoaded(BasePagingBean bean) {
        // bean is null when the list request failed, as the presenter reports errors that way.
        onPagingResult(bean);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCategoriesLoaded(List<LoraCategoryBean> list) {

    }


    public interface SelectionListener{
        void onSelectionChanged(ArrayList<LoraBean> loraBeans);
    }

    private SelectionListener listener;

    @Override
    protected void initData() {
        super.initData();
        // Relies on initView having created the adapter. The refresh layout call is made only
        // when no items are loaded, so a page that has data keeps it.
        if (adapter.getData().size()==0){
            getBinding().refreshLayout.lIl111Il();
        }
    }

    @Override
    protected void initView() {
        adapter = new MagicLoraAdapter();
        // Applies a selection pushed in by updateSelection before the adapter existed.
        if (selectedBeans!=null) adapter.setSelectedBeans(selectedBeans);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(),R.dimen.dp_20,false));
        // i is the tapped adapter position; e.g. with 10 selected, tapping a selected item removes
        // it to leave 9, while tapping an unselected one only shows the toast.
        adapter.l1l1Iii((baseQuickAdapter, view, i) -> {
            // at most 10 items can be selected; deselecting is always allowed
            if (!adapter.isSelected(adapter.getItem(i))&&adapter.getSelectedBeans().size()>=10) {
                ToastUtils.IIil("已选择最大数量~");
                return;
            }
            adapter.toggleSelection(i);
            if (listener!=null){
                // This is the adapter's own list, not a copy, so the listener holds an object that
                // later toggles keep changing.
                listener.onSelectionChanged(adapter.getSelectedBeans());
            }
        });
    }



    @Override
    protected void loadPage(int page) {
        // type holds the category id given by the parent, sent as cid.
        presenter.loadLoraList(type,page);
    }

    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    @NonNull
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    @NonNull
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    @NonNull
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showNetworkDisconnected() {
    }

    @Override
    public void showLoading() {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
