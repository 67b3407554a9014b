/*
 * Loads the recommended list for a RecommendContract view and forwards it through onImagesLoaded,
 * with no loading indicator around the request.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.elvivan.module.common.bean.QuadraticListBean;
import com.rxjava.rxlife.RxLife;

import contract.RecommendContract;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {

    @Inject
    public RecommendPresenter() {

    }

    @Override
    public void loadRecommendList() {
        // The reply is parsed with iiilili, whose result onRecommendLoaded takes as a raw List and
        // passes to the view unchanged, so an empty server list arrives as an empty List, not
        // null.
        RxHttp.ll1i("/index/Paintingtemplate/recommend_list")
                .iiilili(QuadraticListBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onRecommendLoaded(bean), e -> onRecommendError(e));
    }

    private void onRecommendLoaded(List bean) throws Throwable {
        getView().onImagesLoaded(bean);
    }

    /**
     * Any failure reaches the view as null rather than an empty list, so onImagesLoaded must
     * treat null as failure.
     */
    private void onRecommendError(Throwable throwable) throws Throwable {
        getView().onImagesLoaded(null);
    }

}
