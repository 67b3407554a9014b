/*
 * Hosts a two-page pager, a home page and a school page, under one shared tab strip, and fades and
 * then hides that strip as the shown page's app bar collapses. Both child fragments get this
 * fragment as their offset listener. onOffsetChanged acts only while tab 0 is shown, and
 * onTabScroll only while tab 1 is shown. Each page's strip visibility and alpha are saved
 * separately, so switching pages puts the strip back the way that page last left it. Swiping is
 * off, so pages change only through tab taps, resetToHomeTab or showSchoolTab.
 */
package com.elvivan.aipaint.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.dylanc.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentHomeFatherBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.presenter.StubPresenter;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.SingleClick;
import static me.charity.core.extensions.NavigationKt.navigateFragmentForFragment;

import app.navigation.NavigationKt;
import contract.HomeFatherContract.HomeFatherView;
import callback.TabScrollListener;
import callback.TabSwitchListener;
import tablayout.OnTabSelectListener;

@Route(path = "/app/home/HomeFatherFragment")
@AndroidEntryPoint
public class HomeFatherFragment extends HomeFatherBaseFragment<FragmentHomeFatherBinding, HomeFatherView, StubPresenter>
        implements HomeFatherView, TabScrollListener, TabSwitchListener {
    /**
     * Index of the shown page: 0 is the home page and 1 the school page, matching the order the
     * fragments are added to the pager.
     */
    private int currentTab = 0;
    private HomeFragment homeFragment;
    private SchoolFragment schoolFragment;
    private InnerPagerState2Adapter pagerAdapter;
    private MainActivity.TabSelectListener mainActivityCallback;
    /**
     * Saved strip state for each page. Each scroll callback writes only its own page's pair, and
     * updateTabVisibility reads the pair back when the page changes.
     */
    private int homeTabVisibility = View.VISIBLE;
    private float homeTabAlpha = 1f;
    private int schoolTabVisibility = View.VISIBLE;
    private float schoolTabAlpha = 1f;

    @Override
    protected void initView() {
        super.initView();
        setTitleBar(getBinding().titleBar);
        // With swiping off, the page changes only through the tab layout or the public switch
        // methods, so currentTab stays in step with the pager.
        getBinding().viewPager.setUserInputEnabled(false);
        setPagerNeverOverScroll();

        initPagerAndTabs();

    }

    /**
     * Reaches the pager's internal RecyclerView through reflection on the field "mRecyclerView".
     * If the lookup or the cast fails, the exception is swallowed and the default overscroll
     * stays.
     */
    private void setPagerNeverOverScroll() {
        try {
            Field field = getBinding().viewPager.getClass().getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(getBinding().viewPager);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 禁用过度滚动
        } catch (Exception e) {
            // 反射失败时忽略
        }
    }

    private void initPagerAndTabs() {
        // The titles are bound to pager positions by index, so their order must match the order of
        // the fragments list below.
        ArrayList<Object> mDataList = new ArrayList<>();
        SlidingTabBean slidingTabBean = new SlidingTabBean();
        slidingTabBean.setId(2);
        slidingTabBean.setName("社区作品");
        mDataList.add(slidingTabBean);
        SlidingTabBean slidingTabBean2 = new SlidingTabBean();
        slidingTabBean2.setId(1);
        slidingTabBean2.setName("创作学院");
        mDataList.add(slidingTabBean2);

        // 初始化两个 Fragment

        ArrayList<Fragment> fragments = new ArrayList<>();
        homeFragment = (HomeFragment) navigateFragmentForFragment(this, "/app/home/HomeFragment", null);
        // The callback reaches the home fragment only if setMainActivityCallback ran before
        // initView; a later call updates only the field.
        if (mainActivityCallback != null) {
            homeFragment.setMainActivityCallback(mainActivityCallback);
        }
        homeFragment.setOffsetChangedListener(this);
        fragments.add(homeFragment);
        schoolFragment = (SchoolFragment) navigateFragmentForFragment(this, "/app/home/SchoolFragment", null);
        schoolFragment.setOffsetChangedListener(this);

        fragments.add(schoolFragment);

        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);

        getBinding().viewPager.setAdapter(pagerAdapter);
        // The limit equals the item count (2), so both pages stay created and keep their state
        // while hidden.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());

        getBinding().tabLayout.setViewPager(getBinding().viewPager, mDataList);

        // 添加 Tab 选中监听器
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // currentTab is set before the saved look is restored, so scroll callbacks after
                // the switch act on the new page.
                currentTab = position;
                updateTabVisibility(currentTab);


            }

            @Override
            public void onTabReselect(int position) {
            }

        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Clicks are ignored while MainActivity reports that a tab switch is in progress.
        if (getActivity() != null && ((MainActivity) getActivity()).isTabSwitching) {
            return;
        }
        int id = view.getId();

        if (id == R.id.vip_image) {
            Tracker.lill11(this, it -> {
                        it.ii1ii11iI("subscribe_show_id", "community_click")
                                .ii1ii11iI("subscribe_event", "community_click");
                    }

            );
            Bundle params = new Bundle();
            params.putString("orderFrom", "home");
            NavigationKt.navigateFromFragment(this, "/mine/VIPCenterActivity", params, false);
        }

    }


    public void setMainActivityCallback(MainActivity.TabSelectListener callback) {
        this.mainActivityCallback = callback;
    }

    // 获取当前的 tab 位置
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Does nothing when home is already shown. Otherwise it sets the index, restores home's saved
     * strip look, then selects tab 0 in the tab layout.
     */
    public void resetToHomeTab() {
        if (currentTab != 0) {
            I1lilII_2.iIi1("测试下这个东西", "3333", homeTabVisibility);

            currentTab = 0;
            updateTabVisibility(currentTab);
            getBinding().tabLayout.setCurrentTab(currentTab);
        }
    }

    public void showSchoolTab() {
        // Mirror of resetToHomeTab for index 1.
        if (currentTab != 1) {
            currentTab = 1;
            updateTabVisibility(currentTab);
            getBinding().tabLayout.setCurrentTab(currentTab);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (currentTab == 0) {
            // Worked numbers: with totalScrollRange 400 and verticalOffset -100, ratio is 0.25 and
            // alpha is 0.5. At -240, ratio is 0.6, so the strip is hidden and alpha is left
            // untouched; homeTabAlpha keeps the last value set below the halfway point.
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float ratio = Math.abs((float) verticalOffset) / totalScrollRange;
            if(ratio > 0.5f){
                if (getBinding().tabLayout.getVisibility() == View.VISIBLE) {
                    getBinding().tabLayout.setVisibility(View.INVISIBLE);
                    homeTabVisibility = View.INVISIBLE; // 更新可见性状态
                    I1lilII_2.iIi1("测试下这个东西", "111111", homeTabVisibility);
                }
                return;
            }
            float alpha = 1f -ratio*2;
            getBinding().tabLayout.setAlpha(alpha);
            homeTabAlpha = alpha; // 更新透明度状态
            // When scrolling back under halfway, the alpha is applied first and then the strip is
            // shown again.
            if(getBinding().tabLayout.getVisibility() == View.INVISIBLE){
                getBinding().tabLayout.setVisibility(View.VISIBLE);
                homeTabVisibility = View.VISIBLE; // 更新可见性状态
                I1lilII_2.iIi1("测试下这个东西", "222", homeTabVisibility);
            }
        }
    }

    @Override
    public void onTabScroll(AppBarLayout appBarLayout, int scrollY) {
        // Same halfway rule and alpha mapping as onOffsetChanged, applied to the school page's
        // saved fields.
        if (currentTab == 1) {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float ratio = Math.abs((float) scrollY) / totalScrollRange;

            if (ratio > 0.5f) {
                // 滚动超过一半 -> Tab 隐藏
                if (getBinding().tabLayout.getVisibility() == View.VISIBLE) {
                    getBinding().tabLayout.setVisibility(View.INVISIBLE);
                    schoolTabVisibility = View.INVISIBLE;
                }
                return;
            }

            // 滚动未超过一半 -> Tab 渐显
            float alpha = 1f - ratio * 2;  // 将 0-0.5 的滚动范围映射到 1-0 的透明度
            getBinding().tabLayout.setAlpha(alpha);
            schoolTabAlpha = alpha;

            // 如果之前是隐藏的，现在需要显示
            if (getBinding().tabLayout.getVisibility() == View.INVISIBLE) {
                getBinding().tabLayout.setVisibility(View.VISIBLE);
                schoolTabVisibility = View.VISIBLE;
            }
        }
    }



    /**
     * Needed on every switch because both pages share one tab strip. Any position other than 0 is
     * treated as the school page.
     */
    public void updateTabVisibility(int position) {
        if (position == 0) {
            getBinding().tabLayout.setVisibility(homeTabVisibility); // 恢复首页Tab的可见性
            getBinding().tabLayout.setAlpha(homeTabAlpha); // 恢复首页Tab的透明度
        } else {
            getBinding().tabLayout.setVisibility(schoolTabVisibility); // 恢复学院Tab的可见性
            getBinding().tabLayout.setAlpha(schoolTabAlpha); // 恢复学院Tab的透明度
        }
    }
}
