/*
 * Loads waterfall items for the home list view in two ways: a request keyed by id, cid and weigh,
 * and a paged request by page and cid. The first shows a loading indicator and reports errors as a
 * message. The second shows nothing while loading and passes null on failure. Both call getView()
 * immediately, so the view must be non-null first.
 */
package com.elvivan.aipaint.home.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.rxjava.rxlife.RxLife;

import contract.WaterfallContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

public class WaterfallPresenter extends BasePresenter<contract.home.HomeListView> implements WaterfallContract.Presenter {

    @Inject
    public WaterfallPresenter() {
    }

    @Override
    public void loadWaterfallItems(int id, int cid, int weigh) {
        // Shown before the request so both callbacks can hide it; each calls hideLoading before
        // anything else.
        getView().showLoading("");
        // "state" is always sent as 1, while id, cid and weigh come straight from the caller.
        RxHttp.ll1i("/index/painting_new/waterfall_list_page_view")
                .Ilil1IIil("id", id)
                .Ilil1IIil("weigh", weigh)
                .Ilil1IIil("cid",  cid)
                .Ilil1IIil("state",  1)
                .iIi1iil(HomeRecycleViewBean.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(bean -> onWaterfallItemsLoaded(bean), error -> onWaterfallItemsError(error));
    }

    /**
     * Static and shared by all instances; with the default, page 3 sends "limit" 10.
     */
    public static int pageSize = 10;

    @Override
    public void loadWaterfallPage(int page, int cid) {
        RxHttp.ll1i("/index/painting_new/waterfall_list_page")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit",pageSize)
                .Ilil1IIil("cid", cid)
                .iIi1iil(HomeRecycleViewBean.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(bean -> onWaterfallPageLoaded(bean), error -> onWaterfallPageError(error));
    }

    private void onWaterfallItemsLoaded(BasePagingBean<HomeRecycleViewBean> bean) {
        getView().hideLoading();
        getView().showWaterfallItems(bean);
    }

    private void onWaterfallItemsError(Throwable error) {
        // Passes a fixed tag and the error text to LogUtils.iIi1 before the view is updated.
        LogUtils.iIi1("解析哪里出错了",  error.toString());
        getView().hideLoading();

        // Unlike onWaterfallPageError, the view gets a message from ThrowableExtKt.getErrorMsg
        // instead of null.
        getView().showError(ThrowableExtKt.getErrorMsg(error));
    }

    private void onWaterfallPageLoaded(BasePagingBean<HomeRecycleViewBean> bean) {
        getView().showWaterfallPage(bean);
    }

    private void onWaterfallPageError(Throwable error) {
        // Null tells the view the page failed.
        getView().showWaterfallPage(null);
    }

}
