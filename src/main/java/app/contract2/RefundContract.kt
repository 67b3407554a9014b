/*
 * View-presenter contract for a refund request: the presenter takes order, contact, reason,
 * screenshot and price details, every one nullable, and the view receives JSON for customer
 * service.
 */
package app.contract2

import me.charity.core.base.mvp.MvpView2

class RefundContract {
    interface View : MvpView2 {

        /**
         * 退款申请已提交; json 为交给客服会话的用户与订单信息
         */
        fun showFeedbackJson(json: String)
    }

    interface Presenter : me.charity.core.base.mvp.Presenter<View> {
        fun submitRefund(
            orderNo: String?,
            mobile: String?,
            refundReason: String?,
            screenshotList: List<String>?,
            serviceOrderNo: String?,
            orderPrice: String?,
            orderCreateTime: String?
        )
    }
}
