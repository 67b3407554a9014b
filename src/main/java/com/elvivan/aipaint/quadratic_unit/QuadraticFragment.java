/*
 * Fragment showing a banner carousel, a collapsing header and a tabbed pager of
 * QuadraticListFragment pages, fed by QuadraticPresenter through the QuadraticContract.IView
 * callbacks. onVisible requests banners and the top item; showFirstBanner stores that item and
 * asks for categories while no tabs exist, and showCategories rebuilds the pager only when the tab
 * list changed. Banner clicks are tracked and routed by need_jump, and onClick goes through
 * AopInterceptor, which receives an OnClickClosure that runs openMineOnClick.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.dylanc.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.lii1_2;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentQuadraticBinding;
import com.elvivan.aipaint.quadratic_unit.adapter.QuadraticBannerAdapter;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import com.elvivan.aipaint.quadratic_unit.presenter.QuadraticPresenter;
import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.youth.banner.listener.OnBannerListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import quadraticcontract.QuadraticContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.TrackedClick;
import me.charity.core.aop.AopInterceptor;
import app.navigation.NavigationKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Note：二次元
 */
@Route(path = "/app/quadratic_unit/QuadraticFragment")
@AndroidEntryPoint
public class QuadraticFragment extends BaseHiltFragment<FragmentQuadraticBinding, QuadraticContract.IView, QuadraticPresenter> implements QuadraticContract.IView {

    /**
     * TrackedClick annotation of onClick, looked up by reflection on the first click and reused
     * afterwards.
     */
    private static Annotation clickAnnotation;

    /**
     * Static description of onClick's execution, built once in the static initializer and shared
     * by every join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    private FragmentQuadraticBinding binding;

    private QuadraticBannerAdapter bannerAdapter;

    private InnerPagerState2Adapter pagerAdapter;

    /**
     * Latest top item; setupViewPager hands it only to the first tab's page, so it counts only if
     * set before categories arrive.
     */
    private QuadraticListBean topBean;

    /**
     * Holds only SlidingTabBean items copied in by showCategories, which is why setupViewPager can
     * cast each back.
     */
    private ArrayList<Object> tabList = new ArrayList<>();

    private int counter;

    static {
        // Runs at class load, so onClickStaticPart is set before any onClick.
        initJoinPoints();
    }

    @Override
    public void onVisible() {
        //页面显示
        Tracker.lII1lll(this, "ai_painting_show");

        // showBanners ignores empty lists, so if no banners come back the request repeats on the
        // next onVisible; the top item is requested every time.
        if (bannerAdapter.getItemCount() == 0) {
            presenter.loadQuadraticBanners();
        }
        presenter.loadFirstBanner();
    }

    @Override
    public void showFirstBanner(QuadraticListBean bean) {
        // The categories request is sent even when bean is null, as long as no tabs exist yet.
        if (tabList.size() == 0) {
            presenter.loadWaterfallCategories();
        }
        if (bean == null) return;

        bean.isTop = true;
        topBean = bean;
    }

    @Override
    public void showBanners(List<QuadraticBannerBean> beanList) {
        if (beanList == null || beanList.size() == 0)
            return;

        bannerAdapter.setDatas(beanList);
    }

    @Override
    public void showCategories(List<SlidingTabBean> list) {
        if (list == null || list.size() == 0)
            return;

        //判断数据,如果未修改则直接返回
        if (SlidingTabBean.CompareArray(list, tabList)) {
            // CompareArray returning true means the new list matches tabList, so the current pager
            // is kept.
            return;
        }
        tabList.clear();
        tabList.addAll(list);

        // Exceptions are printed, not rethrown, while tabList already holds the new items, so an
        // identical list arriving later is skipped even if the pager was not rebuilt.
        try {
            setupViewPager(tabList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding = getBinding();
        // The adapter starts with no data. onVisible relies on getItemCount() being 0 until
        // banners arrive.
        bannerAdapter = new QuadraticBannerAdapter(null);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                handleBannerClick(position);
            }
        });
        //生命周期管理
        binding.banner.addBannerLifecycleObserver(this);
        // onClick opens the mine page from the user name
        setOnClickListeners(binding.userName);

        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //折叠比例
                float cur = (float) Math.abs(verticalOffset) / getBinding().appBarLayout.getTotalScrollRange();
                // cur is the collapse fraction: an offset of -60 against a 200 pixel range gives
                // 0.3, past the 0.2 threshold, so partlyCollapsedView fades in over 500 ms;
                // fullyCollapsedView appears only at exactly 1, when the offset equals the range.
                if (cur > 0.2f) {
                    // Checking GONE first starts the fade only on the change to visible, not on
                    // every offset callback.
                    if (getBinding().partlyCollapsedView.getVisibility() == View.GONE) {
                        getBinding().partlyCollapsedView.setAlpha(0.0f);
                        getBinding().partlyCollapsedView.setVisibility(View.VISIBLE);
                        getBinding().partlyCollapsedView.animate().alpha(1.0f).setDuration(500).start();
                    }
                } else if (getBinding().partlyCollapsedView.getVisibility() == View.VISIBLE) {
                    getBinding().partlyCollapsedView.setVisibility(View.GONE);
                }
                //判断是否到顶
                if (cur == 1) {
                    if (getBinding().fullyCollapsedView.getVisibility() == View.GONE) {
                        getBinding().fullyCollapsedView.setAlpha(0.0f);
                        getBinding().fullyCollapsedView.setVisibility(View.VISIBLE);
                        getBinding().fullyCollapsedView.animate().alpha(1.0f).setDuration(500).start();
                    }
                } else {
                    if (getBinding().fullyCollapsedView.getVisibility() == View.VISIBLE) {
                        getBinding().fullyCollapsedView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 处理Banner点击
     */
    private void handleBannerClick(int position) {
        // A null bean shows a message, reloads the banners and skips both tracking and navigation.
        QuadraticBannerBean bean = bannerAdapter.getData(position);
        if (bean == null) {
            lii1_2.IIliIl1I("数据异常，请稍后再试");
            //更新数据
            presenter.loadQuadraticBanners();
            return;
        }

        //Banner点击
        Tracker.lill11(this, params -> putBannerId(bean, params));
        // Tracking runs before the jump_url check, so clicks on banners without a link are still
        // recorded.
        Tracker.lII1lll(this, "ai_painting_banner_click");

        if (TextUtils.isEmpty(bean.jump_url))
            return;

        // need_jump 1 uses jump_url as a route path; 2 opens the WebView route with the URL, an
        // optional title and the diversion ad id; any other value only tracks the click.
        switch (bean.need_jump) {
            case 1://跳到已存在页
                I1lilII_2.iIi1("跳转的路径", bean.jump_url);
                Bundle params = null;
                NavigationKt.navigateFromFragment(this, bean.jump_url, params, false);
                break;
            case 2://调到WebView页
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(bean.title)) {
                    bundle.putString("webTitle", bean.title);
                }
                bundle.putString("webUrl", bean.jump_url);
                bundle.putLong("diversionADId", bean.diversion_adv_id);
                NavigationKt.navigateFromFragment(this, "/art/WebViewActivity", bundle, false);
                break;
        }
    }

    //设置tab滑动适配器
    private void setupViewPager(ArrayList<Object> objects) throws IllegalAccessException, java.lang.InstantiationException {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            // Safe cast only because tabList receives nothing but SlidingTabBean items.
            SlidingTabBean bean = (SlidingTabBean) objects.get(i);
            Class<QuadraticListFragment> classes = QuadraticListFragment.class;
            // newInstance calls the no-argument constructor and is why this method declares the
            // reflection exceptions.
            QuadraticListFragment pageFragment = classes.newInstance();
            if (i == 0) {
                pageFragment.setTopBean(topBean);
            }
            pageFragment.setTabId(bean.id);
            fragmentList.add(pageFragment);
        }

        // Each change of categories replaces the adapter and all its pages with fresh ones.
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragmentList);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The offscreen limit is the page count capped at 5: 3 tabs give 3, 8 give 5. It is at
        // least 1 because showCategories rejects empty lists.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount() <= 5 ? pagerAdapter.getItemCount() : 5);
        // The tab layout gets the same objects list, so tabs and pages share one order.
        getBinding().tabLayout.setViewPager(getBinding().viewPager, objects);
    }

    // Body of onClick, run by the aspect through OnClickClosure
    static final void openMineOnClick(QuadraticFragment fragment, View view, JoinPoint joinPoint) {
        // Reached only through OnClickClosure.run; any id other than user_name does nothing.
        if (view.getId() == R.id.user_name) {
            NavigationKt.navigateFromFragment(fragment, "/app/mine/MineActivity", null, false);
        }
    }

    // Routes the click through AopInterceptor
    @Override
    @TrackedClick
    public void onClick(View view) {
        try {
            // The join point records this fragment as both this and target, with the view as its
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AopInterceptor aspect = AopInterceptor.aspectOf();
            // OnClickClosure.run reads fragment, view and join point from indexes 0, 1 and 2, so
            // this order must match.
            Object[] state = {this, view, joinPoint};
            // The aspect reaches the click body only by proceeding on this join point, which calls
            // OnClickClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new OnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = QuadraticFragment.clickAnnotation;
            // The cache is unsynchronized; racing first clicks may each look it up, storing the
            // same annotation.
            if (annotation == null) {
                annotation = QuadraticFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(TrackedClick.class);
                QuadraticFragment.clickAnnotation = annotation;
            }
            aspect.aroundTrackedClick(proceedingJoinPoint, (TrackedClick) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow passes on the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static void putBannerId(QuadraticBannerBean bean, com.dylanc.tracker.iIi1_2 params) {
        params.ii1ii11iI("ai_painting_banner_id", String.valueOf(bean.need_jump));
    }

    private static void initJoinPoints() {
        Factory factory;
        // Describes this class's public void onClick(View view); it is created once per class
        // load.
        onClickStaticPart = (factory = new Factory("QuadraticFragment.java", QuadraticFragment.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elvivan.aipaint.quadratic_unit.QuadraticFragment",
                                "android.view.View", "view", "", "void"), 99);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown is rethrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
