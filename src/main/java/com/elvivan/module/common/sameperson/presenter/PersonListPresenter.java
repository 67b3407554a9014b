package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.HotPersonBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import contract.PersonListContract;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import rxhttp.wrapper.param.RxHttp;

/**
 * Pages the hot persons of one category, five at a time (PersonListFragment's page size).
 */
public class PersonListPresenter extends BasePresenter<PersonListContract.IView> implements PersonListContract.Presenter {
    private static final int PAGE_SIZE = 5;

    @Inject
    public PersonListPresenter() {
    }

    @Override
    public void reportPageLoad(int cid, int page) {
        if (page == 1) {
            getView().onPageInit();
        }
        // A failed page is passed on as null, so the view rolls its page number back.
        RxHttp.postForm("/index/painting/character")
                .add("cid", cid)
                .add("page", page)
                .add("limit", PAGE_SIZE)
                .asPagingBean(HotPersonBean.class)
                .doOnSubscribe(disposable -> getView().onLoadStart())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().onLoadComplete())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onPageLoaded, throwable -> getView().onPagingDataLoaded(null));
    }

    private void onPageLoaded(BasePagingBean<HotPersonBean> bean) {
        getView().onPagingDataLoaded(bean);
    }
}
