/*
 * Shows a paged, two-column staggered waterfall of HomeRecycleViewBean items for one category id
 * (cid) and handles taps on them. loadPage asks WaterfallPresenter for a page, and
 * showWaterfallPage tags each item with its page number before handing the result to the base
 * paging logic. Tapping an ordinary item stores its index, tracks the click and asks the presenter
 * for a detail list. showWaterfallItems then opens /home/HomeImmersionActivity with that list, the
 * tapped item's index within it and cid.
 */
package com.elvivan.aipaint.home.fragment;

import app.adapter.listener.OnItemClickListener;
import app.navigation.NavigationKt;
import contract.home.HomeListView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.lii1_2;
import com.elvivan.aipaint.databinding.FragmentHomeListBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.adapter.HomeRecycleViewAdapter;
import com.elvivan.aipaint.home.presenter.WaterfallPresenter;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

/**
 * @Description 首页瀑布列表
 */
@AndroidEntryPoint
public class HomeListFragment extends HiltBaseFragment<FragmentHomeListBinding, HomeListView, WaterfallPresenter, HomeRecycleViewBean> implements HomeListView {

    private HomeRecycleViewAdapter adapter;
    private MainActivity activity;
    /**
     * Index of the last clicked item. Set in onItemClick before the load starts, and read back in
     * showWaterfallItems.
     */
    private int position;
    /**
     * Category id sent with every page and detail request; set through setCid and read back from
     * the arguments in initView.
     */
    private int cid;

    @Override
    public void showWaterfallItems(BasePagingBean<HomeRecycleViewBean> basePagerData) {
        // A null result passes an error message to lii1_2.IIliIl1I and returns without navigating.
        if (basePagerData == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", basePagerData);
        // Looks up the tapped item again from the stored index; when that gives null,
        // startPosition is left out of the bundle.
        HomeRecycleViewBean tempData = adapter.l1l1Ill1l(position);
        if (tempData != null){
            // For returned ids 7, 9 and 12 and a tapped id of 12 the start position is 2; an id
            // missing from the list gives 0.
            int currentPosition = findPosition(basePagerData.getData(), tempData);
            I1lilII_2.iIi1("当前的position",currentPosition);
            bundle.putInt("startPosition", currentPosition);
        }
        bundle.putInt("cid", cid);
        NavigationKt.navigateFromFragment(this, "/home/HomeImmersionActivity", bundle, false);
    }

    @Override
    public void showWaterfallPage(BasePagingBean basePagerData) {
        // A null page skips tagging but is still passed to onPagingResult.
        if (basePagerData != null) {
            for (int i = 0; i < basePagerData.getData().size(); i++) {
                // 记录每条数据所在的页码
                ((HomeRecycleViewBean) basePagerData.getData().get(i)).page = getPageNum();
            }
        }
        onPagingResult(basePagerData);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onLoadFinished() {

    }

    public static HomeListFragment newInstance(int cid) {
        HomeListFragment homeListFragment = new HomeListFragment();
        // Arguments must exist before setCid, because setCid only copies cid into an existing
        // bundle, and that copy is what initView reads.
        homeListFragment.setArguments(new Bundle());
        homeListFragment.setCid(cid);
        return homeListFragment;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("cid")) {
            cid = args.getInt("cid");
        }
        // Unchecked cast: a host other than MainActivity makes this throw ClassCastException.
        activity = (MainActivity) getActivity();
        StaggeredGridLayoutManager manger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(manger);
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_12, false));
        adapter = new HomeRecycleViewAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.l1l1Iii(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeRecycleViewBean tempData = HomeListFragment.this.adapter.l1l1Ill1l(position);
                if (tempData == null) {
                    return;
                }
                // Items with from_type 5 open their jump_url: need_jump 1 treats it as a route
                // path, need_jump 2 opens it in the web view with the title when present; any
                // other need_jump or an empty jump_url does nothing.
                if (tempData.from_type == 5) {
                    // 跳原生页面
                    if (tempData.need_jump == 1 && !TextUtils.isEmpty(tempData.jump_url)) {
                        NavigationKt.navigateFromFragment(HomeListFragment.this, tempData.jump_url, null, false);
                    }
                    // 跳 web 页面
                    else if (tempData.need_jump == 2 && !TextUtils.isEmpty(tempData.jump_url)) {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(tempData.title)) {
                            bundle.putString("webTitle", tempData.title);
                        }
                        bundle.putString("webUrl", tempData.jump_url);
                        NavigationKt.navigateFromFragment(HomeListFragment.this, "/art/WebViewActivity", bundle, false);
                    }
                } else {
                    // Every other item is tracked and then requested as a detail list by its id.
                    trackPhotoClick(tempData.id);

                    // Must be stored before the request so showWaterfallItems can locate the clicked
                    // item.
                    HomeListFragment.this.position = position;
                    reportBeanClick(tempData);
                }
            }
        });


    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // lIl111Il is called on the refresh layout only while the adapter is still empty.
        if (adapter.getData().size() == 0) {
            getBinding().refreshLayout.lIl111Il();
        }
    }

    public void setCid(int cid) {
        this.cid = cid;
        Bundle args = getArguments();
        // Without an arguments bundle only the field is set, and the value is not kept if the
        // fragment is recreated.
        if (args != null) {
            args.putInt("cid", cid);
        }
    }


    private void trackPhotoClick(long id){
        // Attaches the photo id to the CustomTrackNode, then records the community page and the
        // community_photo_click event.
        Tracker.liiilIll(this, CustomTrackNode.class, i -> putPhotoIdParam(id, i));
        HomeFragmentTrackUtil.trackPage("community");
        HomeFragmentTrackUtil.trackEvent("community_photo_click");
    }

    private void reportBeanClick(HomeRecycleViewBean tempData) {
        // No request is made while MainActivity reports a tab switch, but a missing activity does
        // not block it. The presenter gets the id narrowed to int, cid and the item's weigh.
        if (tempData != null && (activity==null || !activity.isTabSwitching)) {
            presenter.loadWaterfallItems((int) tempData.id, cid, tempData.weigh);
        }
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadWaterfallPage(page,cid);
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

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    private static void putPhotoIdParam(long id, CustomTrackNode node) {
        // Builds a new map whose single key community_photo_id holds the id as a decimal string.
        HashMap<String, String> map = new HashMap<>();
        map.put("community_photo_id", String.valueOf(id));
        node.setParamsMap(map);
    }


    /**
     * 在返回的数据中查找与指定对象 id 相同的下标，找不到时返回 0
     */
    private int findPosition(@NonNull List<HomeRecycleViewBean> data, HomeRecycleViewBean tempData) {
        int position = 0;
        // Only the first match counts; the loop stops there.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == tempData.id) {
                position = i;
                break;
            }
        }
        return position;
    }
}
