/*
 * Home screen fragment that fills its views from presenter callbacks. setupViews wires the app bar
 * and tab listeners, then asks the presenter for banners, porcelain, models and actions. The
 * results arrive through the show* methods, and some of them start the next load:
 * showHorizontalTabs goes through markLoadStart to load categories, and showSmallTabs asks for the
 * jingang list. Clicks on the fragment pass through an AspectJ interceptor before handleClick
 * runs. Sticky message events collapse the app bar, reload banners, or move to a category tab.
 */
package com.elvivan.aipaint.home;

import I1lIl.ll1III_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import callback.TabScrollListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentHomeBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.adapter.CategoryViewPager2Adapter;
import com.elvivan.aipaint.home.adapter.HomeHoriTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeSmallTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeViewPagerAdapter;
import com.elvivan.aipaint.home.presenter.HomePresenter;
import com.elvivan.aipaint.util.ArtNavigator;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.elvivan.module.common.widget.AppBarStateChangeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import contract.HomeContract;

import dagger.hilt.android.AndroidEntryPoint;

import event.MessageEvent;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.TrackedClick;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.frame.decoration.SpacesItemDecoration;

import app.navigation.NavigationKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import player.TxVodPlayerWrapper;

import tablayout.TabSwitchListener;

@Route(path = "/app/home/HomeFragment")
@AndroidEntryPoint
public class HomeFragment extends HomeBaseFragment<FragmentHomeBinding, HomeContract.HomeFatherView, HomePresenter> implements HomeContract.HomeFatherView {
    /**
     * Static join-point description of onClick, built once in the static initializer and reused by
     * every onClick call to create its join point.
     */
    private static JoinPoint.StaticPart           clickJoinPoint;
    /**
     * TrackedClick annotation of onClick, looked up by reflection on the first click and cached
     * here for later clicks.
     */
    private static Annotation                     clickAnnotation;
    /**
     * The first onFragmentResumed call only sets this flag, so page tracking happens from the
     * second resume onward.
     */
    private boolean                               resumeTracked      = false;
    /**
     * Rebuilt by initCategoryPager each time showCategoryTabs receives a different tab list.
     */
    private CategoryViewPager2Adapter             categoryAdapter;
    /**
     * Holds SlidingTabBean items; stickyMessageEventBusMain casts its entries back to
     * SlidingTabBean, and showCategoryTabs compares new data against it to skip needless rebuilds.
     */
    private ArrayList<Object>                     tabList            = new ArrayList<>();
    /**
     * 滑动监听器
     */
    private TabScrollListener                     offsetChangedListener;
    /**
     * Passed to every ArtNavigator.navigate call in this class; it stays null until
     * setMainActivityCallback is called.
     */
    private MainActivity.TabSelectListener        mainActivityCallback;
    /**
     * Created in initBanner, so showBanners relies on setupViews having run first.
     */
    private HomeViewPagerAdapter                  bannerAdapter;
    private HomeTabAdapter tabAdapter;
    private HomeHoriTabAdapter                    horizontalTabAdapter;
    private HomeSmallTabAdapter smallTabAdapter;
    /**
     * Lets disableAppBarScroll act only when true; enableAppBarScroll sets it false for 100 ms
     * while the app bar resets.
     */
    private boolean                               scrollEnabled      = true;
    private long                                  lastLoadTime;
    /**
     * 15 * 60 * 1000 = 900,000 ms, which is fifteen minutes.
     */
    private static final int                      REFRESH_INTERVAL_MILLIS = 15 * 60 * 1000;
    private long                                  lastClickTime;
    private Banner                                banner;

    static {
        // Runs before any instance exists, so clickJoinPoint is ready for the first onClick.
        initClickJoinPoint();
    }

    /**
     * 初始化CategoryViewPager2Adapter
     */
    private void initCategoryPager(ArrayList<Object> objects) throws IllegalAccessException, InstantiationException {
        categoryAdapter = new CategoryViewPager2Adapter(this);
        categoryAdapter.setData(tabList);
        getBinding().categoryViewPager.setAdapter(categoryAdapter);
        getBinding().categoryViewPager.setOffscreenPageLimit(2);
        getBinding().slidingTabLayout.setViewPager(getBinding().categoryViewPager, objects);
    }

    /**
     * Real click body, reached only when the interceptor proceeds through HomeFragmentClickAdvice.
     * Only vip_image reacts: it records the subscribe event, then opens the VIP center with
     * orderFrom set to "home". Clicks on other view ids do nothing.
     */
    static final void handleClick(HomeFragment fragment, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.vip_image) {
            Tracker.lill11(fragment, params -> params.ii1ii11iI("subscribe_show_id", "community_click").ii1ii11iI("subscribe_event", "community_click"));
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "home");
            NavigationKt.navigateFromFragment(fragment, "/mine/VIPCenterActivity", bundle, false);
        }
    }

    // Woven around-advice: the click body runs in handleClick through the interceptor
    @TrackedClick
    @Override
    public void onClick(View view) {
        try {
            // Builds the join point for this execution from the static part, with this fragment as
            // both this and target and the view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AopInterceptor interceptor = AopInterceptor.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Packs fragment, view and join point into the closure state, so handleClick runs only
            // if and when aroundClick proceeds.
            ProceedingJoinPoint proceedingJoinPoint = new HomeFragmentClickAdvice(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw a checked NoSuchMethodException; the catch below
                // rethrows it unchanged.
                annotation = HomeFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(TrackedClick.class);
                clickAnnotation = annotation;
            }
            interceptor.aroundClick(proceedingJoinPoint, (TrackedClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked or not, without wrapping it; the throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initClickJoinPoint() {
        // Describes the public method-execution of onClick(View) returning void, which
        // AopInterceptor receives through the join point.
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.aipaint.home.HomeFragment", "android.view.View", "view", "", "void"),
                260);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Navigates with the first banner only and ignores the view; the video player click calls it
     * only in the branch where the list has exactly one banner.
     */
    private void jumpToBanner(List<HomeBannerBean> mBannerList, View view) {
        HomeBannerBean bannerBean = mBannerList.get(0);
        ArtNavigator.navigate(bannerBean.getNeed_jump(), bannerBean.getUrl(), bannerBean.getName(), bannerBean.getNeed_json(), mainActivityCallback, getActivity());
    }

    @Override
    public void onFragmentResumed() {
        if (resumeTracked) {
            HomeFragmentTrackUtil.trackPage("community");
            HomeFragmentTrackUtil.trackCommunityShow();
        }
        resumeTracked = true;
    }

    @Override
    public void showHorizontalTabs(List<PorcelainBean> data) {
        // A null list returns early, so markLoadStart is skipped and categories are not loaded
        // from here.
        if (data == null) {
            return;
        }
        // An empty list leaves the recycler's visibility unchanged, but the adapter is still
        // attached and categories are still loaded.
        if (!data.isEmpty()) {
            getBinding().horizontalTabRecycler.setVisibility(View.VISIBLE);
        }
        horizontalTabAdapter = new HomeHoriTabAdapter();
        horizontalTabAdapter.l1l1Iii(new ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PorcelainBean item = (PorcelainBean) horizontalTabAdapter.getItem(position);
                ArtNavigator.navigate(item.getNeed_jump(), item.getJump_url(), item.getTitle(), item.getNeed_json(), mainActivityCallback, getActivity());
            }

        });
        horizontalTabAdapter.IIIl1i1i(data);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(requireContext(), 0);
        // Transparent spacing using the dp_24, dp_12 and dp_12 dimensions, in the argument order
        // setSpacing expects.
        spacesItemDecoration.setSpacing(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_24, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_12);
        getBinding().horizontalTabRecycler.addItemDecoration(spacesItemDecoration);
        getBinding().horizontalTabRecycler.setAdapter(horizontalTabAdapter);
        // Category loading is chained here, so showCategoryTabs only follows a non-null
        // horizontal-tab result.
        markLoadStart();
    }

    @Override
    public void showCategoryTabs(List<SlidingTabBean> data) {
        // A null or empty list keeps the current tabs and pager unchanged.
        if (data != null && data.size() != 0) {
            if (SlidingTabBean.CompareArray(data, tabList)) {
                return;
            }
            // Clears and refills the same list instance instead of replacing it, because the
            // adapter and the tab layout receive this object.
            tabList.clear();
            tabList.addAll(data);
            try {
                initCategoryPager(tabList);
            } catch (Exception e) {
                // Reflection errors from building the pager are only printed, leaving the old
                // pager in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBanners(List<HomeBannerBean> bannerList) {
        if (bannerList == null) {
            return;
        }
        // Uses the video player only when there is exactly one banner, it has video text, and the
        // player is still GONE. A second call with the same data finds the player VISIBLE and
        // takes the carousel branch instead.
        if (bannerList.size() == 1 && !TextUtils.isEmpty(bannerList.get(0).getVideo_text()) && getBinding().videoPlayer.getVisibility() == View.GONE) {
            getBinding().videoPlayer.setVisibility(View.VISIBLE);
            TxVodPlayerWrapper config = new TxVodPlayerWrapper(getHostContext());
            // Cache time 0 is set before the wrapper is attached to the player.
            config.setCacheTime(0);
            config.setAutoRotate(true);
            config.setSmoothSwitch(true);
            getBinding().videoPlayer.setTXVodPlayer(config);
            getBinding().videoPlayer.setThumb(bannerList.get(0).getImage_text());
            getBinding().videoPlayer.startPlay(bannerList.get(0).getVideo_text());
            // Pauses, resumes and releases the player with the fragment lifecycle; it is added
            // only when the player first becomes visible, so there is at most one such observer.
            getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        getBinding().videoPlayer.pause();
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        getBinding().videoPlayer.resume();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        getBinding().videoPlayer.release();
                    }
                }
            });
            getBinding().videoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToBanner(bannerList, v);
                }
            });
        } else {
            // Empties the carousel at once and hands it the new list 500 ms later on the main
            // thread.
            bannerAdapter.setDatas(null);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    bannerAdapter.setDatas(bannerList);
                }
            }, 500);
        }
    }

    @Override
    public void setupViews() {
        // initBanner must run before loadData so that bannerAdapter exists when showBanners is
        // called. The cast to MainActivity throws ClassCastException under any other host
        // activity.
        ViewPagerUtils.setNoOverScroll(getBinding().categoryViewPager);
        HomeFragmentTrackUtil.attach((MainActivity) requireActivity());
        HomeFragmentTrackUtil.trackCommunityShow();
        initBanner();

        // Sets all three header backgrounds to c_242424 when the app bar is fully collapsed and to
        // c_181818 otherwise.
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @NonNull State state, int verticalOffset) {
                boolean isCollapsed = state == State.COLLAPSED;
                getBinding().collapsedTabBackground.setBackgroundColor(ResourceExtensionsKt.getColor(HomeFragment.this, isCollapsed ? com.elvivan.module.common.R.color.c_242424 : com.elvivan.module.common.R.color.c_181818));
                getBinding().collapsedTabBar.setBackgroundColor(ResourceExtensionsKt.getColor(HomeFragment.this, isCollapsed ? com.elvivan.module.common.R.color.c_242424 : com.elvivan.module.common.R.color.c_181818));
                getBinding().headerBackground.setBackgroundColor(ResourceExtensionsKt.getColor(HomeFragment.this, isCollapsed ? com.elvivan.module.common.R.color.c_242424 : com.elvivan.module.common.R.color.c_181818));
            }
        });

        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (offsetChangedListener != null) {
                    offsetChangedListener.onOffsetChanged(appBarLayout, verticalOffset);
                }
                I1lilII_2.iI1i1("onOffsetChanged", verticalOffset);
                float totalScrollRange = getBinding().appBarLayout.getTotalScrollRange();
                // Collapse fraction from 0 (expanded) to 1 (collapsed). With a range of 400 and an
                // offset of -300 it is 0.75, so the collapsed bar's alpha is (0.75 - 0.5) * 2 =
                // 0.5. With an offset of -80 it is 0.2, so the tab recycler's alpha is 1 - 0.4 =
                // 0.6.
                float offset = Math.abs(verticalOffset) / totalScrollRange;

                if (offset > 0.5f) {
                    // 从50%到100%折叠状态
                    float progress = (offset - 0.5f) * 2; // 将0.5-1.0映射到0-1
                    getBinding().collapsedTabBar.setAlpha(progress);
                    getBinding().collapsedTabBackground.setAlpha(progress);
                    // Changes visibility only on the INVISIBLE-to-VISIBLE edge, not on every
                    // scroll frame.
                    if (getBinding().collapsedTabBar.getVisibility() == View.INVISIBLE) {
                        getBinding().collapsedTabBar.setVisibility(View.VISIBLE);
                        getBinding().collapsedTabBackground.setVisibility(View.VISIBLE);
                    }
                    // 确保第一个RecyclerView彻底隐藏
                    if (getBinding().tabRecycler.getVisibility() == View.VISIBLE) {
                        getBinding().tabRecycler.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // 从0%到50%展开状态
                    float progress = 1 - (offset * 2); // 将0-0.5映射到1-0
                    getBinding().tabRecycler.setAlpha(progress);
                    if (getBinding().tabRecycler.getVisibility() == View.INVISIBLE) {
                        getBinding().tabRecycler.setVisibility(View.VISIBLE);
                    }
                    // 确保折叠后的标签栏彻底隐藏
                    if (getBinding().collapsedTabBar.getVisibility() == View.VISIBLE) {
                        getBinding().collapsedTabBar.setVisibility(View.INVISIBLE);
                        getBinding().collapsedTabBackground.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        getBinding().slidingTabLayout.setScrollListener(new TabSwitchListener() {
            @Override
            public void onTabSwitched(int position) {
                // Reads the clicked tab from the layout's own list and tracks its id when the
                // entry is not null.
                SlidingTabBean slidingTabBean = (SlidingTabBean) getBinding().slidingTabLayout.getTabList().get(position);
                if (null != slidingTabBean) {
                    trackClassifyClick(slidingTabBean.id);
                }
            }
        });
        loadData();
        // Loads porcelain, models and actions after the listeners above are in place, so their
        // callbacks find a fully wired view.
        presenter.loadPorcelain();
        presenter.loadModels();
        presenter.loadActions();
    }

    private void trackClassifyClick(int tag) {
        // Attaches the tab id as a parameter on the tracker node, then records the classify-click
        // event.
        Tracker.liiilIll(this, CustomTrackNode.class, node -> {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("community_ classify_id", String.valueOf(tag));
            node.setParamsMap(paramsMap);
        });
        HomeFragmentTrackUtil.trackEvent("community_ classify_click");
    }
    
    private void trackCommunityPhotoClick(long photoId) {
        // Attaches the photo id as a parameter, then records the community page and the
        // photo-click event.
        Tracker.liiilIll(this, CustomTrackNode.class, node -> {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("community_photo_id", String.valueOf(photoId));
            node.setParamsMap(paramsMap);
        });
        HomeFragmentTrackUtil.trackPage("community");
        HomeFragmentTrackUtil.trackEvent("community_photo_click");
    }

    private void initBanner() {
        bannerAdapter = new HomeViewPagerAdapter(new ArrayList<>());
        banner = getBinding().banner;
        banner.setAdapter(bannerAdapter);
        // Keeps three pages on each side of the current banner alive.
        banner.getViewPager2().setOffscreenPageLimit(3);
        banner.addBannerLifecycleObserver(this)
                .setIndicator(getBinding().bannerIndicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Looks up the clicked item by position in bannerAdapter, not from the
                        // data argument, then navigates with its jump fields.
                        HomeBannerBean bannerBean = (HomeBannerBean) bannerAdapter.getData(position);
                        ArtNavigator.navigate(bannerBean.getNeed_jump(), bannerBean.getUrl(), bannerBean.getName(), bannerBean.getNeed_json(), mainActivityCallback, getActivity());
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

    }

    private void loadData() {

        // Sticky event type 13 calls the same presenter load again to refresh banners.
        presenter.loadBanners();

    }

    public void setOffsetChangedListener(TabScrollListener listener) {
        // Receives every app bar offset change, forwarded from the listener registered in
        // setupViews.
        this.offsetChangedListener = listener;
    }

    public void setMainActivityCallback(MainActivity.TabSelectListener callback) {
        this.mainActivityCallback = callback;
    }

    @Override
    public void showSmallTabs(PorcelainNewBean data) {
        if (data == null) {
            return;
        }
        tabAdapter = new HomeTabAdapter();
        // tabAdapter gets a one-item list holding the whole bean, while smallTabAdapter below gets
        // the bean's inner data list.
        List list = new ArrayList<>();
        list.add(data);
        tabAdapter.setItemClickListener(new HomeTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PorcelainBean item) {
                ArtNavigator.navigate(item.getNeed_jump(), item.getJump_url(), item.getTitle(), item.getNeed_json(), mainActivityCallback, getActivity());
            }
        });
        tabAdapter.IIIl1i1i(list);
        getBinding().tabRecycler.setAdapter(tabAdapter);
        smallTabAdapter = new HomeSmallTabAdapter();
        smallTabAdapter.l1l1Iii(new ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PorcelainBean item = (PorcelainBean) smallTabAdapter.getItem(position);
                ArtNavigator.navigate(item.getNeed_jump(), item.getJump_url(), item.getTitle(), item.getNeed_json(), mainActivityCallback, getActivity());
            }
        });
        smallTabAdapter.IIIl1i1i(data.getData());
        getBinding().smallTabRecycler.setAdapter(smallTabAdapter);
        // The jingang list loads only after small tabs arrive non-null.
        presenter.loadJingangList();
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent event) {
        // Type 8 collapses the app bar with animation. Type 13 reloads banners. Type 26 selects a
        // category tab and collapses the app bar. Any other type is ignored.
        switch (event.getType()) {
            case 8:
                getBinding().appBarLayout.setExpanded(false, true);
                break;
            case 13:
                presenter.loadBanners();
                break;
            case 26:
                NeedJsonBean needJsonBean = (NeedJsonBean) event.getData();
                // Stays 0 when no tab matches. For example, with tab ids [3, 7, 9] and cid 7 the
                // loop stops at index 1; with cid 5 the first tab is selected.
                int currentIndex = 0;
                // 找到需要滚动到的位置
                for (int i = 0; i < tabList.size(); i++) {
                    SlidingTabBean tab = (SlidingTabBean) tabList.get(i);
                    if (tab.id == needJsonBean.getCid()) {
                        currentIndex = i;
                        break;
                    }
                }
                getBinding().slidingTabLayout.setCurrentTab(currentIndex);
                getBinding().appBarLayout.setExpanded(false, true);
                break;
        }
    }

    private void disableAppBarScroll() {
        // Hides the header and clears the scroll flags so the app bar stays fixed; nothing happens
        // while scrollEnabled is false.
        if (scrollEnabled) {
            getBinding().headerContent.setVisibility(View.GONE);
            ((AppBarLayout.LayoutParams) getBinding().appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
        }
    }

    private void enableAppBarScroll() {
        ((AppBarLayout.LayoutParams) getBinding().appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        getBinding().headerContent.setVisibility(View.VISIBLE);
        scrollEnabled = false;
        getBinding().appBarLayout.setExpanded(false, false);
        getBinding().appBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollEnabled = true;
                getBinding().appBarLayout.setExpanded(true);
            }
        }, 100);
    }

    private void markLoadStart() {
        // Records when this load started, then requests the category list.
        lastLoadTime = System.currentTimeMillis();
        presenter.loadCategories();
    }

}
