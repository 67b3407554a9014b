/*
 * Loads the home screen's banners, category tabs, jingang list and porcelain data for the view,
 * and stores model and action lists in UserPrefs as JSON without showing them. Each load builds an
 * RxHttp chain, passes it through RxLife.lill11 with the view's lifecycle provider, and routes
 * results to private callbacks. Callbacks that update the view pass null on failure, so the view
 * must accept null. The loads share no state and may be called in any order, but each calls
 * getView() at once, so the view must be non-null first.
 */
package com.elvivan.aipaint.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.MirrorModelBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.util.RetryWithDelay;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.RxLife;

import contract.HomeContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class HomePresenter extends BasePresenter<HomeContract.HomeFatherView> implements HomeContract.Presenter {

    @Inject
    public HomePresenter() {
    }

    @Override
    public void loadBanners() {
        // "type" 35 is sent here, while CategoryPresenter sends 36 to the same path; the delayed
        // retry below has no count limit, so it resends until success or disposal.
        RxHttp.ll1i( "/index/index/getPaintingBannerList")
                .Ilil1IIil("type", 35)
                .iiilili(HomeBannerBean.class)
                // retry each failure after five seconds
                .retryWhen(observable -> observable.delay(5L, TimeUnit.SECONDS))
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> onBannerLoaded(list), error -> onBannerError(error));
    }

    @Override
    public void loadCategories() {
        // Passes a fixed tag and marker to LogUtils.iIi1; the same tag appears in onCategoryLoaded
        // and onCategoryLoadError with their own markers.
        LogUtils.iIi1("当前数据", "000", "不走吗！！");
        // Same unlimited five-second retry as loadBanners.
        RxHttp.ll1i("/index/painting_new/waterfall_cate")
                .iiilili(SlidingTabBean.class)
                // retry each failure after five seconds
                .retryWhen(observable -> observable.delay(5L, TimeUnit.SECONDS))
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> onCategoryLoaded(list), error -> onCategoryLoadError(error));
    }

    /**
     * Errors are ignored, and the result is never shown; it is only written to UserPrefs
     * as JSON.
     */
    @Override
    public void loadModels() {
        // On a final failure the empty handler runs and nothing is written to UserPrefs.
        RxHttp.ll1i("/index/painting/model_list")
                .iiilili(MirrorModelBean.class)
                .retryWhen(new RetryWithDelay(3, 5000))
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> cacheModels(list), error -> { });
    }

    /**
     * retry(3) resubscribes immediately after an error, up to three times; a last error reaches
     * onPorcelainError.
     */
    @Override
    public void loadPorcelain() {
        // The callback takes a single PorcelainNewBean rather than a list; with retry(3) there are
        // at most four requests before the view gets null.
        RxHttp.ll1i("/index/painting/porcelain_list_new")
                .IlliIllI1(PorcelainNewBean.class)
                .retry(3)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(bean -> onPorcelainLoaded(bean), error -> onPorcelainError(error));
    }

    /**
     * Same immediate retry as loadPorcelain.
     */
    @Override
    public void loadJingangList() {
        // At most four requests, the first plus three retries, happen before showHorizontalTabs
        // receives null.
        RxHttp.ll1i("/index/painting/get_jingang_list")
                .iiilili(PorcelainBean.class)
                .retry(3)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> onJingangLoaded(list), error -> onJingangError(error));
    }

    /**
     * Like loadModels, actions are only cached as JSON and errors are ignored.
     */
    @Override
    public void loadActions() {
        // A final failure writes nothing to UserPrefs.
        RxHttp.ll1i( "/index/painting/action_list")
                .iiilili(ActionBean.class)
                .retryWhen(new RetryWithDelay(3, 5000))
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> cacheActions(list), error -> { });
    }

    private void onBannerLoaded(List<HomeBannerBean> list) {
        getView().showBanners(list);
    }

    private void onBannerError(Throwable t) {
        getView().showBanners(null);
    }

    private void onCategoryLoaded(List<SlidingTabBean> list) {
        // The whole list is turned into JSON just for this log call, so its cost grows with the
        // list size.
        LogUtils.iIi1("当前数据", "111", GsonUtils.toJson(list));
        getView().showCategoryTabs(list);
    }

    private void onCategoryLoadError(Throwable t) {
        LogUtils.iIi1("当前数据", "222", t.toString());
        // Null tells the view the category tabs failed.
        getView().showCategoryTabs(null);
    }

    /**
     * Static because it uses no view and never calls getView().
     */
    private static void cacheModels(List<MirrorModelBean> list) {
        UserPrefs.setMirrorModelJson(GsonUtils.toJson(list));
    }

    private static void cacheActions(List<ActionBean> actions) {
        UserPrefs.setMirrorActionsJson(GsonUtils.toJson(actions));
    }

    private void onJingangLoaded(List<PorcelainBean> list) {
        getView().showHorizontalTabs(list);
    }

    private void onJingangError(Throwable t) {
        // Null means the jingang list failed.
        getView().showHorizontalTabs(null);
    }

    private void onPorcelainLoaded(PorcelainNewBean bean) {
        // The view gets the whole PorcelainNewBean, not a list.
        getView().showSmallTabs(bean);
    }

    private void onPorcelainError(Throwable t) {
        getView().showSmallTabs(null);
    }
}
