/*
 * Starts a WeChat Pay request through the OpenSDK and reports its outcome to one PayCallback. pay
 * stores the callback first, then rejects a missing appId or any empty order field. It registers
 * the appId with WxApiHolder, checks that an API object exists and WeChat is installed, and sends
 * a PayReq copied field for field. Every early exit reports through onPayResult; after sendReq,
 * the result arrives only when onPayResult is called with the SDK's code. The callback is a field
 * of a singleton, so calling pay again before a result replaces the earlier callback.
 */
package app.pay.wechat

import android.app.Activity
import android.text.TextUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import callback.PayCallback
import platform.PayStrategy as PayHandler
import wechat.errcode.WechatErrorMessages
import wxapi.WxApiHolder

/**
 * 微信支付处理类
 */
object WechatPayHandler : PayHandler<WechatPayRequest> {

    private var payCallback: PayCallback? = null

    override fun pay(activity: Activity, payInfo: WechatPayRequest, payCallback: PayCallback) {
        this.payCallback = payCallback

        if (payInfo.appId.isNullOrEmpty()) {
            onPayResult(WechatErrorMessages.AUTH_FAILED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.AUTH_FAILED_CODE))
            return
        }

        if (TextUtils.isEmpty(payInfo.partnerId) ||
            TextUtils.isEmpty(payInfo.prepayId) ||
            TextUtils.isEmpty(payInfo.packageValue) ||
            TextUtils.isEmpty(payInfo.nonceStr) ||
            TextUtils.isEmpty(payInfo.timeStamp) ||
            TextUtils.isEmpty(payInfo.sign)
        ) {
            onPayResult(WechatErrorMessages.ORDER_PARAM_ERROR_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.ORDER_PARAM_ERROR_CODE))
            return
        }

        val holder = WxApiHolder
        // The !! cannot throw here, because the isNullOrEmpty check above already returned for a
        // null appId.
        holder.register(activity.application, payInfo.appId!!)

        if (holder.api == null) {
            onPayResult(WechatErrorMessages.AUTH_FAILED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.AUTH_FAILED_CODE))
            return
        }

        if (!holder.api!!.isWXAppInstalled()) {
            onPayResult(WechatErrorMessages.NOT_INSTALLED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.NOT_INSTALLED_CODE))
            return
        }

        val req = PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            packageValue = payInfo.packageValue
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            sign = payInfo.sign
        }

        holder.api!!.sendReq(req)
    }

    // 0 为成功，-2 为用户取消，其余均按失败回调；回调只触发一次
    fun onPayResult(code: Int, message: String?) {
        // A null field means no payment is waiting; for example, a second onPayResult(0, null)
        // after a success returns here without calling anything.
        val callback = payCallback ?: return

        when (code) {
            0 -> callback.onSuccess()
            -2 -> callback.onCancel()
            else -> callback.onFailed(code, message)
        }
        this.payCallback = null
    }
}
