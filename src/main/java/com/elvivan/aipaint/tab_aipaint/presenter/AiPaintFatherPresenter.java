/*
 * Fetches the header tab list with one GET and passes it to the view's onHeadPaintsLoaded. If the
 * request fails, the view receives an empty list instead of an error.
 */
package com.elvivan.aipaint.tab_aipaint.presenter;

import com.elvivan.module.common.bean.HeadPaintBean;
import com.rxjava.rxlife.RxLife;

import aipaintcontract.AiPaintFatherContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

/**
 * Loads the AI-paint page's second-level tabs (HeadPaintBean list); a failed request leaves the tabs as they are.
 */
public class AiPaintFatherPresenter extends BasePresenter<AiPaintFatherContract.View> implements AiPaintFatherContract.Presenter {

    @Inject
    public AiPaintFatherPresenter() {
    }

    @Override
    public void loadHeadPaints() {
        // RxLife.toMain delivers results on the main thread and ends the subscription with the
        // view's lifecycle owner, so neither callback runs after that owner is destroyed.
        RxHttp.get("/index/Painting/get_header_list")
                .asList(HeadPaintBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                        list -> getView().onHeadPaintsLoaded(list),
                        throwable -> getView().onHeadPaintsLoaded(new ArrayList<>())
                );
    }
}
