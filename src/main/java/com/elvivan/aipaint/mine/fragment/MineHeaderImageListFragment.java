/*
 * Shows the user's generated header images in a two-column paged grid. The paging base class calls
 * loadPage and the getters here, and the presenter answers through onPageLoaded. That method drops
 * entries without images, marks the rest unlocked, adds the start-create view and tells the parent
 * MineFragment. initRecyclerView must build the adapter before getAdapter is used, and
 * initListeners inflates the start-create view that onPageLoaded later hands to the adapter.
 */
package com.elvivan.aipaint.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.lii1_2;
import com.elvivan.aipaint.databinding.FragmentMineListBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.adapter.MyHeaderImageAdapter;
import com.elvivan.aipaint.mine.presenter.MyPixivPresenter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.MyPixivContract;
import dagger.hilt.android.AndroidEntryPoint;
import app.navigation.NavigationKt;

import java.util.LinkedList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/app/mine/MineHeaderImageListFragment")
@AndroidEntryPoint
public class MineHeaderImageListFragment extends HiltMineHeaderImageBaseFragment<FragmentMineListBinding, MyPixivContract.IView, MyPixivPresenter, MakeHeaderImageBean>
        implements MyPixivContract.IView {

    private ItemStartCreateBinding startCreateBinding;
    private MyHeaderImageAdapter headerImageAdapter;
    private MineFragment mineFragment;
    /**
     * The first refresh request goes through the refresh layout instead of the presenter. Every
     * later one asks the presenter for page 1 directly.
     */
    private boolean firstLoad = true;

    @Override
    public void onRefreshRequested() {
        if (firstLoad) {
            firstLoad = false;
            getBinding().refreshLayout.lIl111Il();
        } else {
            presenter.requestMyPixivList(1);
        }
    }

    @Override
    public void onPageLoaded(BasePagingBean<MakeHeaderImageBean> pagingBean, int pageNum) {
        // Reset paging when the first item of page 1 has changed
        if (pagingBean != null && pagingBean.getData() != null
                && headerImageAdapter.getData().size() != 0 && pageNum == 1 && !pagingBean.getData().isEmpty()
                && pagingBean.getData().get(0).id != headerImageAdapter.getData().get(0).id) {
            // Example: page 1 arrives with first id 42 while the list starts with id 17, so paging
            // restarts from page 1.
            setPageNum(1);
        }

        // Keep only entries that have images and mark those images unlocked
        List<MakeHeaderImageBean> pixivBeans=new LinkedList<>();
        if (pagingBean != null&&pagingBean.getData()!=null) {
            for (int i = 0; i < pagingBean.getData().size(); i++) {
                MakeHeaderImageBean item = pagingBean.getData().get(i);
                List<MakeHeaderImageBean.MakeHeaderImageItemBean> paintimage_pixiv_info = item.paintimage_pixiv_info;
                if (paintimage_pixiv_info == null || paintimage_pixiv_info.size() == 0) {
                    continue;
                }
                for (MakeHeaderImageBean.MakeHeaderImageItemBean info : item.paintimage_pixiv_info) {
                    info.is_unlock = 1;
                }
                pixivBeans.add(item);
            }
            // The list inside pagingBean is refilled in place, so onPagingResult receives the
            // filtered entries in the same object.
            pagingBean.getData().clear();
            pagingBean.getData().addAll(pixivBeans);
        }
        // Called even when pagingBean is null, so the base class sees the null as well.
        onPagingResult(pagingBean);

        // The start-create view is handed to the adapter only when that check returns null, so it
        // is added once.
        if (headerImageAdapter.iiIIiIIi() == null) {
            headerImageAdapter.l1l1ii1l1i(startCreateBinding.getRoot());
        }

        // mineFragment stays null until setMineFragment is called, and after that it is told each
        // time a page has loaded.
        if (mineFragment != null) {
            mineFragment.onHeaderImageListLoaded();
        }

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onNetworkRetry() {

    }

    @Override
    public void initListeners() {
        // Inflated against the RecyclerView to get its layout params but not attached to it;
        // onPageLoaded depends on this view already being set.
        startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
        startCreateBinding.startCreateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationKt.navigateFromFragment(MineHeaderImageListFragment.this, "/art/MakeQHeaderImageActivity", null, false);
            }
        });
        super.initListeners();
    }

    public void setMineFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void initRecyclerView() {
        // getAdapter returns null until this line runs.
        headerImageAdapter = new MyHeaderImageAdapter();
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
        getBinding().recyclerView.setAdapter(headerImageAdapter);
        headerImageAdapter.l1l1Iii(new I1lIl.ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In edit mode a tap only toggles the item's check state and never opens the item.
                if (headerImageAdapter.isEditMode()) {
                    headerImageAdapter.toggleChecked(position);
                    return;
                }
                MakeHeaderImageBean bean = headerImageAdapter.l1l1Ill1l(position);
                if (bean==null){
                    // A null bean at the tapped position shows a toast and stops there.
                    lii1_2.IIliIl1I("数据异常");
                    return;
                }
                MakeHeaderImageBean srcBean = mineFragment.getCurrentHeaderImage();
                if (srcBean != null) {
                    // When the tapped item is the current header image and the background task
                    // state is 2, the state is moved to 4 before navigating.
                    if (bean.uniqid.equals(srcBean.uniqid)&& UserPrefs.getBackgroundTaskState()==2) {
                        UserPrefs.setBackgroundTaskState(4);
                    }
                }
                Bundle bundle = new Bundle();
                // The bean is passed as a Serializable under the key data.
                bundle.putSerializable("data", bean);
                NavigationKt.navigateFromFragment(MineHeaderImageListFragment.this, "/art/MakingHeaderImageActivity", bundle, false);
            }
        });
    }

    @Override
    protected void loadPage(int pageIndex) {
        presenter.requestMyPixivList(pageIndex);
    }

    @NonNull
    @Override
    protected BaseQuickAdapter<MakeHeaderImageBean, ?> getAdapter() {
        return headerImageAdapter;
    }

    @Override
    protected int getPageSize() {
        // Page size reported to the paging base class; the filtering in onPageLoaded can leave
        // fewer items than this.
        return 5;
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

    public MyHeaderImageAdapter getHeaderImageAdapter() {
        return headerImageAdapter;
    }

    public MyPixivPresenter getPresenter3() {
        return presenter;
    }
}
