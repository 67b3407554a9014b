/*
 * Backs the same-person picker with two requests. reportEmptyList fetches the recommended
 * categories for showPersonsWithMore, and reportPagerMissing fetches the full category list for
 * showPersons. Both deliver on the main thread and are tied through RxLife to the view's lifecycle
 * owner, so they do not call back to a view whose lifecycle has ended.
 */
package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.SamePersonBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;

import contract.SamePersonContract;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.charity.core.base.mvp.BasePresenter;
import rxhttp.wrapper.param.RxHttp;

/**
 * Loads the recommended person categories and the full category list for the same-person picker.
 */
public class SamePersonPresenter extends BasePresenter<SamePersonContract.IView> implements SamePersonContract.Presenter {
    @Inject
    public SamePersonPresenter() {
    }

    @Override
    public void reportEmptyList() {
        // The view appends its "more" tile to this list, so a failure passes null instead.
        RxHttp.postForm("/index/painting/character_categroy_four")
                .asList(SamePersonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onRecommendLoaded, throwable -> getView().showPersonsWithMore(null));
    }

    @Override
    public void reportPagerMissing() {
        // A failure passes null to showPersons, the same way the recommended request passes null
        // to its view method.
        RxHttp.postForm("/index/painting/character_categroy")
                .asList(SamePersonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onPersonsLoaded, throwable -> getView().showPersons(null));
    }

    /**
     * Hands the server list to the view unchanged; the view adds its "more" tile itself.
     */
    private void onRecommendLoaded(List<SamePersonBean> beans) {
        getView().showPersonsWithMore(beans);
    }

    private void onPersonsLoaded(List<SamePersonBean> beans) {
        getView().showPersons(beans);
    }
}
