/*
 * Runs Alipay authorization with AuthTask on a new background thread and hands the result map to a
 * main-looper Handler. The handler turns the status into a LoginCallback call: success when the
 * status is "9000" and the result code is "200", cancel on "6001", and failure otherwise.
 * startLogin stores the callback in a field that the handler reads later. Each call overwrites
 * that field, so when logins overlap, the first result to arrive goes to the newest callback.
 */
package me.charity.alipay.login

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import errors.ErrorCodes
import callback.LoginCallback
import service.LoginService

class AlipayAuth : LoginService<ActivityComponent> {

    private var loginCallback: LoginCallback? = null

    /**
     * The handler is bound to the main looper, so the callbacks run on the UI thread even though
     * the worker thread posts the message.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus()

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode(), "200")) {
                        loginCallback?.onSuccess(authResult.result())
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            loginCallback?.onCancel()
                        } else {
                            // ErrorCodes translates the raw status string into both the code and
                            // the message passed to onFailed.
                            loginCallback?.onFailed(ErrorCodes.errorCode(resultStatus), ErrorCodes.errorMessage(resultStatus))
                        }
                        // 其他状态值则为授权失败
                    }
                    // Clearing the field makes each startLogin trigger at most one callback, so a
                    // later auth message finds null and calls nothing.
                    if (loginCallback != null) loginCallback = null
                }
            }
        }
    }

    override fun startLogin(activity: Activity, loginInfo: ActivityComponent, loginCallback: LoginCallback) {
        // The callback is assigned before the thread starts, so the handler can already see it
        // when the result is posted.
        this.loginCallback = loginCallback
        val authRunnable = Runnable {
            // 构造AuthTask 对象
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(loginInfo.toString(), true)

            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用授权接口，结果通过主线程 Handler 回调
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    companion object {
        /**
         * The handler reacts only to messages carrying this what value and ignores all others.
         */
        private const val SDK_AUTH_FLAG = 2
    }
}
