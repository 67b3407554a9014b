/*
 * Hosts a row of second-level tabs whose pages are built from a server-loaded list. initData asks
 * the presenter for head paints. onHeadPaintsLoaded copies them into tabList, and setupTabs turns
 * each entry into a SlidingTabBean and a fragment routed by its jump_url. MakeArtFragment and
 * MidJourFragment pages are wired so that their input panel can lock pager swiping. selectTab may
 * be called before the pager exists; the request is buffered in pendingTab and replayed 500 ms
 * after setup. Page changes are reported upward as the selected tab's jump_url.
 */
package com.elvivan.aipaint.tab_aipaint;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentAipaitFatherBinding;
import com.elvivan.aipaint.tab_aipaint.presenter.AiPaintFatherPresenter;
import com.elvivan.module.common.bean.HeadPaintBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.util.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.extensions.NavigationKt;

import aipaintcontract.AiPaintFatherContract;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/app/tab_aipaint/AiPaintFatherFragment")
public class AiPaintFatherFragment extends HiltMvpFragment<FragmentAipaitFatherBinding, AiPaintFatherContract.View, AiPaintFatherPresenter> implements AiPaintFatherContract.View {

    /**
     * Kept in the same order as the pages and tabs, so a page position indexes straight into it.
     */
    private List<HeadPaintBean> tabList = new ArrayList<>();
    private InnerPagerState2Adapter pagerAdapter;
    private PageChangeListener pageChangeListener;
    private ExplainClickListener explainListener;

    // ---- 二级 Tab 缓冲机制 ----
    // pagerAdapter 可能尚未设置，暂存目标 Tab
    private int pendingTab = -1;
    /**
     * Set to true once setupTabs has attached the adapter; nothing here resets it.
     */
    private boolean pagerReady = false;
    /**
     * Handed only to MakeArtFragment pages created after it is set; setting it after setupTabs
     * does not reach existing pages.
     */
    private HomeRecycleViewBean bannerBean;
    /**
     * Passed to both MakeArtFragment and MidJourFragment pages.
     */
    private MakeArtFragment.OnVisibilityListener makeArtCallback;

    public void setMakeArtCallback(MakeArtFragment.OnVisibilityListener callback) {
        this.makeArtCallback = callback;
    }

    public void setBannerBean(HomeRecycleViewBean bean) {
        bannerBean = bean;
    }

    @Override
    protected void initView() {
        super.initView();
        setOnClickListeners(getBinding().shadowlayoutExplain);
        ViewPagerUtils.setNoOverScrollWithTouchSlop(getBinding().bottomViewPager);
        HomeItemReporter.report();
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadHeadPaints();
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.shadowlayout_explain) {
            if (explainListener != null) {
                explainListener.onExplainClick();
            }
        }
    }

    @Override
    public void onHeadPaintsLoaded(List<HeadPaintBean> list) {
        // An empty result keeps the current tabs; the list itself must not be null.
        if (list.isEmpty()) return;
        tabList.clear();
        tabList.addAll(list);
        setupTabs(tabList);
    }

    /**
     * Builds tab data and page fragments in one pass, so tab i and page i always describe the same
     * entry.
     */
    private void setupTabs(List<HeadPaintBean> tabList) {
        ArrayList tabDataSource1 = new ArrayList<>();
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(tabList.get(i).getId());
            tab.setName(tabList.get(i).getTitle());
            tab.setTag(tabList.get(i).getTag());
            tabDataSource1.add(tab);
            // The route comes from jump_url, and no arguments are passed.
            Fragment frag = NavigationKt.navigateFragmentForFragment(this, tabList.get(i).getJump_url(), null);
            mFragmentList.add(frag);
            if (frag instanceof MakeArtFragment) {
                if (bannerBean != null) {
                    ((MakeArtFragment) frag).setMakeBean(bannerBean);
                }
                // For MakeArtFragment, the visibility and input listeners are attached only when a
                // callback exists.
                if (makeArtCallback != null) {
                    ((MakeArtFragment) frag).setVisibilityListener(makeArtCallback);
                    ((MakeArtFragment) frag).setInputListener(new MakeArtFragment.OnInputToggleListener() {
                        @Override
                        public void onInputToggle(boolean visible) {
                            // While the child's input is visible, swiping between pages is
                            // disabled; hiding it re-enables swiping.
                            getBinding().bottomViewPager.setUserInputEnabled(!visible);
                        }
                    });
                }
            } else if (frag instanceof MidJourFragment) {
                ((MidJourFragment) frag).setVisibilityListener(makeArtCallback);
                ((MidJourFragment) frag).setInputListener(new MakeArtFragment.OnInputToggleListener() {
                    @Override
                    public void onInputToggle(boolean visible) {
                        getBinding().bottomViewPager.setUserInputEnabled(!visible);
                    }
                });
            }
        }
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(mFragmentList);
        getBinding().bottomViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays created once it is loaded.
        getBinding().bottomViewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        getBinding().slidingTabLayout.setViewPager(getBinding().bottomViewPager, tabDataSource1);
        getBinding().bottomViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (pageChangeListener != null) {
                    // The parameter list here is the tabList field, so position maps to the same
                    // entry the tab shows.
                    pageChangeListener.onPageChange(tabList.get(position).getJump_url());
                }
            }
        });
        // 标记 Pager 就绪，并应用缓冲的 Tab
        pagerReady = true;
        // Replays the buffered request after 500 ms. If selectTab was never called, pendingTab is
        // -1 and the replay does nothing.
        getBinding().slidingTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectTab(pendingTab);
            }
        }, 500);
    }

    /**
     * The index is recorded first, so a call made before setup is replayed later. Only 3, 4, 5 and
     * 6 are recognised, each mapped to a tab by route; e.g. selectTab(5) selects the tab whose
     * jump_url is the quadratic unit route. Any other value changes nothing.
     */
    public void selectTab(int index) {
        pendingTab = index;
        if (!pagerReady) return;
        if (index == 4) {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/app/gallery/GalleryFragment"));
        } else if (index == 3) {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/art/MakeArtFragment"));
        } else if (index == 5) {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/app/quadratic_unit/QuadraticFragment"));
        } else if (index == 6) {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/art/MidJourFragment"));
        }
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setExplainListener(ExplainClickListener listener) {
        this.explainListener = listener;
    }

    public interface PageChangeListener {
        void onPageChange(String jumpUrl);
    }

    public interface ExplainClickListener {
        void onExplainClick();
    }

    /**
     * Returns the first tab whose jump_url equals the argument, or 0 when tabList is empty or
     * nothing matches, so an unknown route selects the first tab.
     */
    public int indexOfTab(String jump_url) {
        if (tabList.isEmpty()) return 0;
        for (int i = 0; i < tabList.size(); i++) {
            // No entry's jump_url may be null.
            if (tabList.get(i).getJump_url().equals(jump_url)) return i;
        }
        return 0;
    }

}
