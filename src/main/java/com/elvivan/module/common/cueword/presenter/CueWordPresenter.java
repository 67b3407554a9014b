/*
 * Loads cue-word categories, and the tips of one category, over HTTP and hands the results to the
 * view. Each request shows loading on subscribe, delivers results on the main thread, hides
 * loading when it ends either way, and is tied to the view's scope provider. A failure is reported
 * to the view as null instead of a list.
 */
package com.elvivan.module.common.cueword.presenter;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import contract.CueWordContract;

import com.rxjava.rxlife.RxLife;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class CueWordPresenter extends BasePresenter<CueWordContract.CueWordView> implements CueWordContract.Presenter {
    @Inject
    public CueWordPresenter() {
    }

    /**
     * The category's id is sent as cid, and the category itself is passed back with the tips so
     * the view knows which category the result belongs to.
     */
    @Override
    public void loadTips(CueCategoryBean item) {
        RxHttp.get("/index/painting/tips")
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
        RxHttp.get("/index/painting/tips_categroy")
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
