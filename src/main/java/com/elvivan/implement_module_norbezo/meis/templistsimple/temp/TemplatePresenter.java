/*
 * Fetches one page of templates for a category over HTTP and delivers it to the view, tied to the
 * view's lifecycle. Success and failure both end in the view's showTemplates, with null standing
 * for a failure.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import com.blankj.utilcode.util.LogUtils;
import com.rxjava.rxlife.RxLife;

import inject.ConstructorInject;

import app.template.TemplateItem;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class TemplatePresenter extends BasePresenter<TemplateContract.TemplateView> implements TemplateContract.TemplatePresenterContract {
    @ConstructorInject
    public TemplatePresenter() {
    }

    @Override
    public void requestTemplates(int page, int categoryId) {
        // Each request asks for 10 items. RxLife delivers on the main thread and disposes the
        // request along with the view's lifecycle owner.
        RxHttp.get("https://server.example/index/Qytemplate/videoTemplateListNew")
                .add("category_id", categoryId)
                .add("page", page)
                .add("limit", 10)
                .asPaging(TemplateItem.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(TemplatePresenter.this::dispatchResult, TemplatePresenter.this::onRequestError);
    }

    /**
     * A failure is logged and reaches the view as a null page, which ends its refresh.
     */
    private void onRequestError(Throwable throwable) {
        LogUtils.e("我的网络请求", throwable.toString());
        getView().showTemplates(null);
    }

    private void dispatchResult(BasePagingBean result) {
        LogUtils.e("我的网络请求", "111234567!!!");
        getView().showTemplates(result);
    }
}
