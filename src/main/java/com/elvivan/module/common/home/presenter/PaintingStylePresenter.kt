/*
 * Loads the painting style models for one category and hands them to the view. loadPaintingStyles
 * posts the category id as a form field and parses the reply as a StyleBean. It binds the request
 * to the view's lifecycle owner and reports every outcome through onStylesLoaded.
 */
package com.elvivan.module.common.home.presenter

import inject.ConstructorInject
import contract.PaintingStyleContract
import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.ll1III_2
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class PaintingStylePresenter @ConstructorInject constructor() : BasePresenter<PaintingStyleContract.View>(), PaintingStyleContract.Presenter {

    override fun loadPaintingStyles(cid: Int) {
        val observable = RxHttp.postForm("/index/painting_new/getPaintingModels")
            .add("cid",  cid)
            .iiilili(StyleBean::class.java)
            .retry(3)
        ll1III_2.IIil(observable, getProxyView().getLifecycleOwner())
            .ii1ii11iI({ bean ->
                getProxyView().onStylesLoaded(bean)
            }, { error ->
                getProxyView().onStylesLoaded(null)
            })
    }

}
