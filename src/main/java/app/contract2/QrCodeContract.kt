/*
 * Pairs a view that shows a QR code URL, possibly null, with a presenter that requests it.
 */
package app.contract2

import me.charity.core.base.mvp.MvpView2
import me.charity.core.base.mvp.Presenter

class QrCodeContract {
    interface QrCodeView : MvpView2 {

        fun showQrCode(qrcodeUrl: String?)
    }

    interface QrCodePresenter : Presenter<QrCodeView> {
        fun requestQrCode()
    }
}
