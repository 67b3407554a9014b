/*
 * Both loaders post a form with state 1 and parse a paging response of HomeRecycleViewBean. They
 * switch to the main thread and bind the subscription to the view's lifecycle owner, so the
 * request is disposed with the view. Success and failure both end in view.onPageLoaded, where null
 * stands for a failed request.
 */
package com.elvivan.module.common.home.presenter;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import contract.HomeImmersionContract;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import rxhttp.wrapper.param.RxHttp;

/**
 * Loads the works that follow the last one shown in the immersion pager (state 1: after the given
 * item), from the community feed or from a collection.
 */
public class HomeImmersionPresenter extends BasePresenter<HomeImmersionContract.View> implements HomeImmersionContract.Presenter {
    @Inject
    public HomeImmersionPresenter() {
    }

    @Override
    public void loadMore(int id, int cid, int weigh) {
        // id, weigh and cid describe the feed item to continue after, while the collection request
        // below needs only collect_id.
        RxHttp.postForm("/index/painting_new/waterfall_list_page_view")
                .add("id", id)
                .add("weigh", weigh)
                .add("cid", cid)
                .add("state", 1)
                .asPagingBean(HomeRecycleViewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onPageLoaded, throwable -> getView().onPageLoaded(null));
    }

    @Override
    public void loadCollectMore(int collectId) {
        RxHttp.postForm("/index/painting_new/collect_list_view")
                .add("collect_id", collectId)
                .add("state", 1)
                .asPagingBean(HomeRecycleViewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onPageLoaded, throwable -> getView().onPageLoaded(null));
    }

    /**
     * A single success path shared by both loaders, passing the page through unchanged.
     */
    private void onPageLoaded(BasePagingBean<HomeRecycleViewBean> bean) {
        getView().onPageLoaded(bean);
    }
}
