/*
 * Starts an Alipay payment by calling PayTask.payV2 with the request's order info on a new thread,
 * then posts the returned map to a main-looper Handler. The handler parses the map into a
 * PayResult and reports through PayCallback: onSuccess for status "9000", onCancel for "6001", and
 * onFailed with ErrorCodes values otherwise. startPay sets the shared callback field before the
 * thread runs, and the handler clears it after one dispatch.
 */
package me.charity.alipay.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import errors.ErrorCodes
import callback.PayCallback
import service.PaymentService

class AlipayPay : PaymentService<AlipayRequest> {

    private var payCallback: PayCallback? = null

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.parse()

                    val resultStatus = payResult.resultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Unlike the login flow, success depends only on the status, not on a
                        // result code, and no data is passed to the callback.
                        payCallback?.onSuccess()
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            payCallback?.onCancel()
                        } else {
                            payCallback?.onFailed(ErrorCodes.errorCode(resultStatus), ErrorCodes.errorMessage(resultStatus))
                        }
                    }
                    // The field is reset after one result, so a repeated or stray message cannot
                    // reach the same callback twice.
                    if (payCallback != null) payCallback = null
                }
            }
        }
    }

    override fun startPay(activity: Activity, payInfo: AlipayRequest, payCallback: PayCallback) {
        this.payCallback = payCallback
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // The returned map travels unchanged as msg.obj and is cast back to Map<String,
            // String> in the handler.
            val result = alipay.payV2(payInfo.orderInfo(), true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用支付接口，结果通过主线程 Handler 回调
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    companion object {
        /**
         * Messages whose what field differs from this value fall through the when block without
         * any effect.
         */
        private const val SDK_PAY_FLAG = 1
    }
}
