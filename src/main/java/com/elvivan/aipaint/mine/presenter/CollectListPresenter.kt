/*
 * Requests collection data over HTTP and hands each result to the view: the collection list, a
 * collection's view data passed to navigateToImmersion, and a waterfall setting. Every request is
 * tied to the view's lifecycleProvider. Only loadCollectList reads lastCollectId. The other two
 * calls show a loading indicator around their request and report errors only through lii1_2.
 */
package com.elvivan.aipaint.mine.presenter

import IiillliI1l.li11il1I11_2
import com.blankj.utilcode.util.I1lilII_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.rxjava.rxlife.l1I1i1_2
import contract.CollectContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

class CollectListPresenter @li11il1I11_2 constructor() : BasePresenter<CollectContract.CollectView>(),
    CollectContract.Presenter {

    private var lastCollectId = -1  //存储最后一次请求的收藏列表的id，用于屏蔽重复请求

    /**
     * 获取收藏列表
     * @param collectId 收藏id
     */
    override fun loadCollectList(collectId: Int) {
        // Calling loadCollectList(5) twice sends one request. The id stays stored after an error
        // too, so a retry with the same id also returns here.
        if (lastCollectId == collectId) return
        // 0 is stored as -1, so a request for 0 is never blocked by an earlier request for 0.
        lastCollectId = if (collectId == 0) -1 else collectId
        RxHttp.ll1i("/index/painting_new/collect_list").Ilil1IIil("collect_id", collectId)
            .iIi1iil(HomeRecycleViewBean::class.java)
            .to(l1I1i1_2.lill11(view.lifecycleProvider))
            .subscribe({
                I1lilII_2.iIi1("当前列表接口","$collectId ==== ${it.hasNextPage()} ---- ${it.data?.size}")
                proxyView.showCollectData(it, collectId)
            }, {
                lii1_2.IIliIl1I(it.getErrorMsg())
                // Null is still delivered with the requested id, so every request that passed the
                // duplicate check gets a callback.
                proxyView.showCollectData(null, collectId)
            })
    }

    /**
     * 获取收藏下view信息
     * @param collectId 收藏id
     */
    override fun loadCollectView(collectId: Int,viewRatio : Int) {
        // viewRatio is sent as the state parameter. observeOn comes before doFinally, so
        // hideLoading and both callbacks run on the main thread after success or error.
        RxHttp.ll1i("/index/painting_new/collect_list_view").Ilil1IIil("collect_id", collectId)
            .Ilil1IIil("state", viewRatio)
            .iIi1iil(HomeRecycleViewBean::class.java)
            .doOnSubscribe { proxyView.showLoading("") }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { proxyView.hideLoading() }
            .to(l1I1i1_2.lill11(view.lifecycleProvider))
            .subscribe({
                proxyView.navigateToImmersion(it)
            }, {
                lii1_2.IIliIl1I(it.getErrorMsg())
            })
    }

    /**
     * 获取瀑布流数据
     * @param waterfallId 瀑布流id
     */
    override fun loadWaterfall(waterfallId: Int, type: Int) {
        RxHttp.ll1i("/index/painting_new/collect_waterfall").Ilil1IIil("waterfall_id", waterfallId)
            .Ilil1IIil("type", type)
            .IIlIIi1Ii()
            .doOnSubscribe { proxyView.showLoading("") }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { proxyView.hideLoading() }
            .to(l1I1i1_2.lill11(view.lifecycleProvider))
            .subscribe({
                // The view gets the requested type, not a value from the response, and only on
                // success.
                proxyView.onTypeChange(type)
            }, {
                lii1_2.IIliIl1I(it.getErrorMsg())
            })
    }
}
