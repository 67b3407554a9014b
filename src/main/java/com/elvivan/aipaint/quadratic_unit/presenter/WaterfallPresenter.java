/*
 * Loads paged waterfall content through two requests, each with a fixed limit of 10, and passes
 * the BasePagingBean result to the view, or null on failure. loadWaterfallList pages through one
 * category. loadWaterfallView first clears any shown error, then fetches a view of a category, and
 * always calls retryLoad before showing the outcome, whether the request succeeded or failed.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import inject.ConstructorInject;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import quadraticcontract.WaterfallContract;

import rxhttp.wrapper.param.RxHttp;

public class WaterfallPresenter extends BasePresenter<WaterfallContract.View> implements WaterfallContract.Presenter {
    @ConstructorInject
    public WaterfallPresenter() {
    }


    @Override
    public void loadWaterfallList(int id, int index) {
        // id is sent as "cid" and index as "page"; e.g. loadWaterfallList(7, 2) asks for page 2 of
        // category 7 with 10 items.
        RxHttp.ll1i("/index/Paintingtemplate/waterfall_list")
                .Ilil1IIil("cid", id)
                .Ilil1IIil("page", index)
                .Ilil1IIil("limit", 10)
                .iIi1iil(QuadraticListBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallListLoaded, this::onWaterfallListError);
    }

    private void onWaterfallListError(Throwable throwable) throws Throwable {
        getView().showWaterfallList(null);
    }

    private void onWaterfallListLoaded(BasePagingBean waterfallListBean) throws Throwable {
        getView().showWaterfallList(waterfallListBean);
    }



    @Override
    public void loadWaterfallView(int cateId, int viewId, int weigth) {
        // The empty message clears the error state before the new request starts.
        getView().showError("");
        // Parameters go out under different query names: cateId as "id", viewId as "state" and
        // weigth as "weigh".
        RxHttp.ll1i("/index/Paintingtemplate/waterfall_view")
                .Ilil1IIil("id", cateId)
                .Ilil1IIil("state", viewId)
                .Ilil1IIil("weigh", weigth)
                .Ilil1IIil("limit", 10)
                .iIi1iil(QuadraticListBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallViewLoaded, this::onWaterfallViewError);
    }

    /**
     * retryLoad runs before the result in both handlers, so the view resets its retry state on
     * success and on failure alike.
     */
    private void onWaterfallViewError(Throwable throwable) throws Throwable {
        getView().retryLoad();
        getView().showWaterfallView(null);
    }

    private void onWaterfallViewLoaded(BasePagingBean waterfallViewBean) throws Throwable {
        getView().retryLoad();
        getView().showWaterfallView(waterfallViewBean);
    }

}
