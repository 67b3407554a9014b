/*
 * Fetches style models for a category id and passes them to the view through showStyles. A failed
 * load reaches the view as null.
 */
package com.elvivan.module.common.home.midjour.presenter

import inject.ConstructorInject
import contract.MidJourStyleContract
import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.ll1III_2
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.liiilIll_2

class MidJourStylePresenter @ConstructorInject constructor() :
    BasePresenter<MidJourStyleContract.View>(),
    MidJourStyleContract.Presenter{


   override fun loadStyles(cid : Int) {
        // cid is sent as a request parameter, and retry(3) resubscribes up to three times on error
        // before the failure reaches onStyleError.
        val styleBeanObservableList =
            liiilIll_2.ll1i("/index/painting/get_mj_style_model")
                .Ilil1IIil("cid", cid)
                .iiilili(
                    StyleBean::class.java
                )
                .retry(3)
        ll1III_2.IIil(
            styleBeanObservableList,
            proxyView.getLifecycleProvider()
        ).ii1ii11iI({ onStyleLoaded(it) }) { e : Throwable ->
            onStyleError(e)
        }
    }

    private fun onStyleLoaded(list : List<StyleBean>?) {
        proxyView.showStyles(list)
    }

    /**
     * The throwable is dropped, so the view gets only null and must treat null as a failed load.
     */
    private fun onStyleError(e : Throwable) {
        proxyView.showStyles(null)
    }

}
