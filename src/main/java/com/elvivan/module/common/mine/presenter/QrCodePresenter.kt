/*
 * Loads the shared QR code info and shows only its qrcode_image through proxyView. retry() with no
 * arguments resubscribes on every error without limit, so failures never reach the view and no
 * error handler is needed.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.QrAndWaterBean
import com.rxjava.rxlife.RxLife
import app.contract2.QrCodeContract
import inject.ConstructorInject
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class QrCodePresenter @ConstructorInject constructor() : BasePresenter<QrCodeContract.QrCodeView>(),
    QrCodeContract.QrCodePresenter {

    override fun requestQrCode() {
        RxHttp.get("/index/painting/get_common_info")
            .IlliIllI1(QrAndWaterBean::class.java)
            .retry()
            .to(RxLife.lill11(view.bindLifecycle()))
            .subscribe {
                proxyView.showQrCode(it.qrcode_image)
            }
    }

}
