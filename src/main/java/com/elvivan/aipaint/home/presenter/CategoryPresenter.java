/*
 * Fetches banner and category lists over RxHttp and hands each result to the view, passing null
 * when a request fails. Each load builds its chain, passes it through RxLife.lill11 with the
 * view's lifecycle provider, and sends success or error to a private callback. The two loads share
 * no state and can run in any order.
 */
package com.elvivan.aipaint.home.presenter;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.rxjava.rxlife.RxLife;

import contract.CategoryContract;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class CategoryPresenter extends BasePresenter<contract.SchoolContract.SchoolView> implements CategoryContract.Presenter {

    @Inject
    public CategoryPresenter() {
    }

    @Override
    public void loadBanners() {
        // getView() is dereferenced before the request starts, so the view must be non-null when
        // this is called; "type" is 36 here, while HomePresenter sends 35 to the same path.
        RxHttp.ll1i( "/index/index/getPaintingBannerList")
                .Ilil1IIil("type", 36)
                .iiilili(HomeBannerBean.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> onBannerLoaded(list), error -> onBannerError(error));
    }

    @Override
    public void loadCategories() {
        RxHttp.ll1i("/index/painting/creative_academy_categroy")
                .iiilili(SlidingTabBean.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(list -> onCategoriesLoaded(list), error -> onCategoriesError(error));
    }

    private void onBannerLoaded(List<HomeBannerBean> list) {
        getView().showBanners(list);
    }

    private void onBannerError(Throwable t) {
        // Null stands for a failed load, so showBanners must accept it.
        getView().showBanners(null);
    }

    private void onCategoriesLoaded(List<SlidingTabBean> list) {
        getView().showTabs(list);
    }

    private void onCategoriesError(Throwable t) {
        // As with banners, null tells the view the tabs failed to load.
        getView().showTabs(null);
    }
}
