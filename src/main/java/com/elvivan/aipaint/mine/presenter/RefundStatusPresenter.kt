/*
 * Fetches the refund status with a GET request and parses it into a WebsiteConfigBean through
 * ApiResponseParser. It then reports the result or the error message to the ConfigView, hiding the
 * loading indicator in both callbacks.
 */
package com.elvivan.aipaint.mine.presenter

import IiillliI1l.li11il1I11_2
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.rxjava.rxlife.IIil
import app.website.WebsiteConfigContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

class RefundStatusPresenter @li11il1I11_2 constructor()
    :BasePresenter<WebsiteConfigContract.ConfigView>(), WebsiteConfigContract.ConfigPresenter {
    /**
     * Needed because typeOf().javaType is experimental. It gives the parser the runtime Type of
     * WebsiteConfigBean.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun loadConfig() {
        proxyView.showLoading("请稍后")
        RxHttp.get("/index/help/getRefundStatus")
            .IIliIl1I(ApiResponseParser<WebsiteConfigBean>(typeOf<WebsiteConfigBean>().javaType))
            .IIil(proxyView.lifecycleProvider)
            .subscribe({
                proxyView.hideLoading()
                proxyView.onConfigLoaded(it)
            }, {
                proxyView.hideLoading()
                proxyView.showError(it.getErrorMsg())
            })
    }
}
