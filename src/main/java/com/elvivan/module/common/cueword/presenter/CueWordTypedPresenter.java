/*
 * Follows the same loading flow as CueWordPresenter, but each request adds the query parameter
 * type=2 and the results go to the view type from contract.cueword. Loading is shown on subscribe
 * and hidden when the request finishes, and results arrive on the main thread. A failed request
 * reaches the view as a null list, so the view must treat null as failure.
 */
package com.elvivan.module.common.cueword.presenter;

import javax.inject.Inject;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import contract.CueWordTypedContract;

import com.rxjava.rxlife.RxLife;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class CueWordTypedPresenter extends BasePresenter<contract.cueword.CueWordView> implements CueWordTypedContract.Presenter {
    @Inject
    public CueWordTypedPresenter() {
    }

    @Override
    public void loadTips(CueCategoryBean item) {
        // Sends type=2 together with the category id as cid; the category object is handed back
        // along with the tips.
        RxHttp.get("/index/painting/tips")
                .add("type", 2)
                .add("cid", item.getId())
                .asList(TipsNewBean.class)
                .doOnSubscribe(disposable -> getView().showLoading(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .to(RxLife.as(getView().getScopeProvider()))
                .subscribe(
                        arts -> getView().onTipsLoaded(arts, item),
                        throwable -> getView().onTipsLoaded(null, item)
                );
    }

    @Override
    public void loadCategories() {
        // The category request carries the same type=2 value as the tips request, so both lists
        // are asked for with one type.
        RxHttp.get("/index/painting/tips_categroy")
                .add("type", 2)
                .asList(CueCategoryBean.class)
                .doOnSubscribe(disposable -> getView().showLoading(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .to(RxLife.as(getView().getScopeProvider()))
                .subscribe(
                        arts -> getView().onCategoriesLoaded(arts),
                        throwable -> getView().onCategoriesLoaded(null)
                );
    }
}
