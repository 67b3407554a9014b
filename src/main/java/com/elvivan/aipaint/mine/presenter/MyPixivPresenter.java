/*
 * Requests pages from "/index/paintinguser/my_pixiv" through liiilIll_2.ll1i, ten items at a time,
 * and reports every outcome through the view's onPageLoaded. A success passes the parsed bean and
 * a failure passes null, both with the page that was asked for, so the view handles results and
 * errors in one callback.
 */
package com.elvivan.aipaint.mine.presenter;

import inject.ConstructorInject;

import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.rxjava.rxlife.l1I1i1_2;

import contract.MyPixivContract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.liiilIll_2;

public class MyPixivPresenter extends BasePresenter<MyPixivContract.IView> implements MyPixivContract.Presenter {

    @ConstructorInject
    public MyPixivPresenter() {
    }

    @Override
    public void requestMyPixivList(int page) {
        liiilIll_2.ll1i("/index/paintinguser/my_pixiv")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit", 10)
                .iIi1iil(MakeHeaderImageBean.class)
                .retry(3)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> showMyPixivPage(page, bean),
                        throwable -> onMyPixivError(page, throwable));
    }

    /**
     * The throwable is not passed on; the view learns only that this page came back null.
     */
    private void onMyPixivError(int page, Throwable throwable) throws Throwable {
        getView().onPageLoaded(null, page);
    }

    private void showMyPixivPage(int page, BasePagingBean bean) throws Throwable {
        getView().onPageLoaded(bean, page);
    }
}
