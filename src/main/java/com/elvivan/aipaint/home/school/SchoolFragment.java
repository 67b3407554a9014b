/*
 * Shows the school home screen: a banner carousel in a collapsing app bar, and a tab strip whose
 * pages each hold a SchoolListFragment for one category. initListeners sets up the pager, banner
 * and app bar listeners, then asks the presenter for banners and categories, which come back
 * through showBanners and showTabs. The tab pages are rebuilt only when the incoming category list
 * differs from the cached one. A banner click goes through handleBannerJump to an in-app route or
 * a web page. App bar scroll offsets are passed on to an optional TabSwitchListener set by the
 * host.
 */
package com.elvivan.aipaint.home.school;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.databinding.FragmentSchoolBinding;
import com.elvivan.aipaint.home.adapter.SchoolViewPagerAdapter;
import com.elvivan.aipaint.home.presenter.CategoryPresenter;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.widget.AppBarStateChangeListener;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import contract.SchoolContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.extensions.NavigationKt;
import callback.TabSwitchListener;

/**
 * 文件描述：学校的内容
 */
@AndroidEntryPoint
@Route(path = "/app/home/SchoolFragment")
public class SchoolFragment extends SchoolBaseMvpFragment<FragmentSchoolBinding, SchoolContract.SchoolView, CategoryPresenter> implements SchoolContract.SchoolView {
    /**
     * Replaced by a new adapter each time the tabs are rebuilt.
     */
    private InnerPagerState2Adapter pagerAdapter;
    private SchoolViewPagerAdapter bannerAdapter;
    /**
     * Cache of the last tabs shown; only showTabs fills it, so every element is a SlidingTabBean,
     * which initTabPager casts back to.
     */
    private ArrayList<Object> tabBeans = new ArrayList<>();
    /**
     * Null until setOffsetChangedListener is called; the offset callback checks for null every
     * time.
     */
    private TabSwitchListener offsetChangedListener;

    @Override
    protected void initListeners() {
        super.initListeners();
        // Runs before initBanner, and before presenter.loadCategories in this method, so
        // bannerAdapter and the pager setup exist before either request is made.
        setRecyclerNeverOverScroll();
        initBanner();
        // initAnalytics only calls presenter.loadBanners; it runs after initBanner so
        // bannerAdapter already exists.
        initAnalytics();
        initAppBarListeners();
        presenter.loadCategories();
    }

    private void setRecyclerNeverOverScroll() {
        try {
            // Reads ViewPager2's private mRecyclerView field by reflection to turn off the inner
            // list's overscroll effect; any exception leaves the default mode in place.
            Field f = getBinding().viewPager.getClass().getDeclaredField("mRecyclerView");
            f.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) f.get(getBinding().viewPager);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } catch (Exception e) {
        }
    }

    public void expandAppBar() {
        getBinding().appBar.setExpanded(true, true); // 展开AppBarLayout
    }


    public void setOffsetChangedListener(TabSwitchListener listener) {
        this.offsetChangedListener = listener;
    }

    private void initBanner() {
        bannerAdapter = new SchoolViewPagerAdapter(new ArrayList<>());
        getBinding().banner.setAdapter(bannerAdapter);
        // Keeps up to 3 banner pages alive on each side of the current one.
        getBinding().banner.getViewPager2().setOffscreenPageLimit(3);
        getBinding().banner.addBannerLifecycleObserver(this)
                .setIndicator(getBinding().indicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The clicked item is looked up in bannerAdapter by position rather than
                        // taken from data, and cast to HomeBannerBean.
                        HomeBannerBean bannerBean = (HomeBannerBean) bannerAdapter.getData(position);
                        handleBannerJump(bannerBean.getNeed_jump(), bannerBean.getUrl(), bannerBean.getName());
                    }
                });
    }

    private void initAppBarListeners() {
        getBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @NonNull State state, int offset) {
                // The title is visible only when the bar is fully collapsed; INVISIBLE keeps its
                // layout space in every other state.
                boolean isCollapsed = state == State.COLLAPSED;
                if (isCollapsed) {
                    getBinding().titleView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().titleView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // A second listener on the same app bar forwards the raw vertical offset: 0 when fully
        // expanded and negative as the bar collapses.
        getBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (offsetChangedListener != null) {
                    offsetChangedListener.onTabScroll(appBarLayout, verticalOffset);
                }
            }
        });

    }

    @Override
    public void showBanners(List<HomeBannerBean> bannerBeans) {
        // A null list leaves the current banners as they are.
        if (bannerBeans == null) {
            return;
        }
        // Clears the banners first, then sets the new list 500 ms later on the main looper.
        bannerAdapter.setDatas(null);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerAdapter.setDatas(bannerBeans);
            }
        }, 500);
    }

    @Override
    public void showTabs(List<SlidingTabBean> tabBeans) {
        // A null or empty list keeps the existing tabs; the same list delivered twice returns at
        // the CompareArray check and leaves the pages alone.
        if (tabBeans == null || tabBeans.size() == 0) {
            return;
        }
        if (SlidingTabBean.CompareArray(tabBeans, this.tabBeans)) {
            return;
        }
        // The cache is replaced before building, so the next comparison uses the new list even if
        // initTabPager throws.
        this.tabBeans.clear();
        this.tabBeans.addAll(tabBeans);
        try {
            initTabPager(this.tabBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTabPager(ArrayList<Object> tabBeans) throws IllegalAccessException, java.lang.InstantiationException {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabBeans.size(); i++) {
            SlidingTabBean listBeans = (SlidingTabBean) tabBeans.get(i);
            // Creates one new SchoolListFragment per tab by reflection and gives it the tab's id
            // as its category before the pager attaches it.
            SchoolListFragment fragment = (SchoolListFragment) SchoolListFragment.class.newInstance();
            fragment.setCategoryId(listBeans.id);
            fragments.add(fragment);
        }
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every category page stays alive once created; for
        // example, 4 tabs give a limit of 4. showTabs rules out an empty list, so the limit is
        // never 0, which ViewPager2 rejects.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        getBinding().tabLayout.setViewPager(getBinding().viewPager, tabBeans);

    }

    private void initAnalytics() {
        presenter.loadBanners();
    }

    /**
     * 轮播图跳转
     *
     * @param need_jump 0不跳转，1跳转页面路由，其他打开网页
     */
    public void handleBannerJump(int need_jump, String url, String name) {
        // A need_jump of 0 does nothing. A need_jump of 1 navigates to url unless it is one of
        // three excluded routes or contains "http". Any other value, for example 2, opens
        // WebViewActivity with name as the title. url must be non-null whenever need_jump is not
        // 0.
        if (need_jump == 0) return;
        if (need_jump == 1) {
            if (!url.equals("/app/quadratic_unit/QuadraticFragment")) {
                if (!url.equals("/app/gallery/GalleryFragment")) {
                    if (url.equals("/art/MakeArtFragment")) return;
                    if (url.contains("http")) return;
                    NavigationKt.navigateFragmentAndFinish(SchoolFragment.this, url, null, false);
                }
            }
        } else {
            Bundle args = new Bundle();
            args.putString("webTitle", name);
            args.putString("webUrl", url);
            NavigationKt.navigateContext(getActivity(), "/art/WebViewActivity", args);
        }


    }


}
