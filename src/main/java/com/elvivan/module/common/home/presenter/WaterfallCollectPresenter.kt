/*
 * Feeds a waterfall screen with list pages, shared common info and optional error reports. Both
 * list loaders post their ids plus a state and parse a HomeRecycleViewBean. They retry without
 * limit, bind to the view's lifecycle owner and echo the state back to onListLoaded. reportError
 * sends nothing unless the UserPrefs flag allows it.
 */
package com.elvivan.module.common.home.presenter

import inject.ConstructorInject
import contract.ActivityComponent
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.l1I1i1_2
import com.rxjava.rxlife.ll1III_2
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class WaterfallCollectPresenter @ConstructorInject constructor() : BasePresenter<ActivityComponent.View>(), ActivityComponent.Presenter {

    override fun loadCollectList(collectId: Int, state: Int) {
        val observable = RxHttp.postForm("/index/painting_new/collect_list_view")
            .add("collect_id", collectId)
            .add("state", state)
            .iIi1iil(HomeRecycleViewBean::class.java)
            .retry()
        // Unlike the switch loader elsewhere, this result goes through getProxyView() while
        // loadWaterfallList uses getView().
        ll1III_2.IIil(observable, getView().getLifecycleOwner())
            .Ilii11ll { bean ->
                getProxyView().onListLoaded(bean, state)
            }
    }

    override fun reportError(code: String, data: String) {
        // Reports are sent only when needUploadErrorInfo is true, and otherwise they are dropped
        // silently.
        if (!UserPrefs.needUploadErrorInfo) {
            return
        }
        RxHttp.postForm("/index/painting/put_error")
            .add("error_code", code)
            .add("error_data", data)
            .IIlIIi1Ii()
            .subscribe({ }, { })
    }

    /**
     * weigh and cid are sent with the id and state, and the reply is parsed the same way as the
     * collect list.
     */
    override fun loadWaterfallList(id: Int, weigh: Int, cid: Int, state: Int) {
        val observable = RxHttp.postForm("/index/painting_new/waterfall_list_page_view")
            .add("id", id)
            .add("weigh", weigh)
            .add("cid", cid)
            .add("state", state)
            .iIi1iil(HomeRecycleViewBean::class.java)
            .retry()
        ll1III_2.IIil(observable, getView().getLifecycleOwner())
            .Ilii11ll { bean ->
                getView().onListLoaded(bean, state)
            }
    }

    /**
     * A failed request calls onCommonInfoLoaded with null, so the view has one callback for both
     * outcomes and must handle null.
     */
    override fun loadCommonInfo() {
        RxHttp.postForm("/index/Painting/get_common_info")
            .IlliIllI1(FreeNumberBean::class.java)
            .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
            .ii1ii11iI({ result ->
                getView().onCommonInfoLoaded(result)
            }, { error ->
                getView().onCommonInfoLoaded(null)
            })
    }

}
