/*
 * Requests one page of school entries for a category and passes the paged result to the list view,
 * or null on failure. The page size comes from the shared static pageSize.
 */
package com.elvivan.aipaint.home.presenter;

import com.elvivan.module.common.bean.SchoolBean;
import com.rxjava.rxlife.RxLife;

import contract.SchoolContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class SchoolPresenter extends BasePresenter<contract.SchoolListContract.SchoolListView> implements SchoolContract.Presenter {

    @Inject
    public SchoolPresenter() {
    }

    /**
     * Static and mutable, so a change affects later requests from every SchoolPresenter; with the
     * default, page 2 sends "limit" 10.
     */
    public static int pageSize = 10;

    @Override
    public void loadSchools(int cid, int page) {
        // getView() must be non-null here; page and cid are sent unchanged, so their numbering is
        // set by the caller.
        RxHttp.ll1i("/index/painting/creative_academy")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit", pageSize)
                .Ilil1IIil("cid", cid)
                .iIi1iil(SchoolBean.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .subscribe(bean -> onSchoolsLoaded(bean), error -> onSchoolsError(error));
    }

    private void onSchoolsLoaded(BasePagingBean<SchoolBean> bean) {
        getView().showPagingData(bean);
    }

    private void onSchoolsError(Throwable error) {
        // Null tells the view the page failed.
        getView().showPagingData(null);
    }
}
