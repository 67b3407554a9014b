/*
 * Fetches three independent sets of data for the quadratic screen (a banner list, a first banner
 * and waterfall categories) and forwards each result to the view. Every load call builds an RxHttp
 * request from a fixed path, passes the view's lifecycle owner to RxLife.lill11, and subscribes a
 * success handler and an error handler. Each error handler sends null to the matching view method,
 * so the view must treat null as a failed load. getView() is read when the request is built, so
 * the view must be attached before any load method is called.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.rxjava.rxlife.RxLife;

import quadraticcontract.QuadraticContract;

import java.util.List;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

import inject.ConstructorInject;

public class QuadraticPresenter extends BasePresenter<QuadraticContract.IView> implements QuadraticContract.Presenter {
    @ConstructorInject
    public QuadraticPresenter() {
    }

    /**
     * 加载 banner 列表
     */
    @Override
    public void loadQuadraticBanners() {
        // Results arrive as a List and go to onBannersLoaded; failures go to onBannersError.
        RxHttp.ll1i("/index/Paintingtemplate/quadratic_banner_list")
                .iiilili(QuadraticBannerBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .subscribe(this::onBannersLoaded, this::onBannersError);
    }


    /***
     * 加载首个 banner 数据。
     */
    @Override
    public void loadFirstBanner() {
        // The response reaches onFirstBannerLoaded as one QuadraticListBean, not as a list like
        // the other two loads.
        RxHttp.ll1i("/index/paintingtemplate/first_banner")
                .IlliIllI1(QuadraticListBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .subscribe(this::onFirstBannerLoaded, this::onFirstBannerError);
    }


    /**
     * The throwable is dropped; the view only sees null.
     */
    private void onBannersError(Throwable throwable) throws Throwable {
        getView().showBanners(null);
    }

    private void onBannersLoaded(List bannerBeanList) throws Throwable {
        getView().showBanners(bannerBeanList);
    }



    /**
     * Categories arrive as a List; a failure shows null categories.
     */
    @Override
    public void loadWaterfallCategories() {
        RxHttp.ll1i("/index/Paintingtemplate/waterfall_cate")
                .iiilili(SlidingTabBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .subscribe(this::onCategoriesLoaded, this::onCategoriesError);
    }

    private void onCategoriesError(Throwable throwable) throws Throwable {
        getView().showCategories(null);
    }

    private void onCategoriesLoaded(List waterfallBeanList) throws Throwable {
        getView().showCategories(waterfallBeanList);
    }

    private void onFirstBannerError(Throwable throwable) throws Throwable {
        getView().showFirstBanner(null);
    }

    private void onFirstBannerLoaded(QuadraticListBean quadraticListBean) throws Throwable {
        getView().showFirstBanner(quadraticListBean);
    }
}
