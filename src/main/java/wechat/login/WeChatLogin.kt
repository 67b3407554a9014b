/*
 * Starts a WeChat authorization login for an Activity and sends its outcome to one stored
 * callback. login stores the callback, checks the app id, registers the API through WxApiHolder,
 * checks that WeChat is installed and sends a SendAuth request. Each early failure goes through
 * deliverResult with "-1" as the code. deliverResult maps the error code to success, cancel or
 * failure, then clears the callback, so later results are dropped until login runs again.
 */
package wechat.login

import com.tencent.mm.opensdk.modelbase.BaseResp
import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wxapi.WxApiHolder
import callback.LoginCallback as ActivityComponent
import platform.LoginStrategy as LoginService
import wechat.errcode.WechatErrorMessages

object WeChatLogin : LoginService<LoginInfo> {
    /**
     * Shared by login and deliverResult. A second login before a result arrives replaces the
     * earlier callback, which then never hears back.
     */
    private var loginCallback: ActivityComponent? = null

    override fun login(activity: Activity, loginInfo: LoginInfo, loginCallback:ActivityComponent) {
        this.loginCallback = loginCallback

        // 检查appId
        if (loginInfo.appId.isNullOrEmpty()) {
            deliverResult("-1", WechatErrorMessages.AUTH_FAILED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.AUTH_FAILED_CODE))
            return
        }

        // 注册微信
        WxApiHolder.register(activity.application, loginInfo.appId!!)
        if (WxApiHolder.api == null) {
            deliverResult("-1", WechatErrorMessages.AUTH_FAILED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.AUTH_FAILED_CODE))
            return
        }

        // 检查微信是否安装
        if (!WxApiHolder.api!!.isWXAppInstalled) {
            deliverResult("-1", WechatErrorMessages.NOT_INSTALLED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.NOT_INSTALLED_CODE))
            return
        }

        // 发起授权请求
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_fth"
        // A rejected request is reported at once; otherwise the stored callback waits for deliverResult.
        if (!WxApiHolder.api!!.sendReq(req)) {
            deliverResult("-1", BaseResp.ErrCode.ERR_SENT_FAILED, WechatErrorMessages.messageForCode(BaseResp.ErrCode.ERR_SENT_FAILED))
        }
    }

    /**
     * 微信登录回调
     */
    fun deliverResult(authCode: String, errorCode: Int, errorMsg: String?) {
        // 如果loginCallback为null，则返回
        if (loginCallback == null) {
            return
        }
        // Only ERR_OK passes authCode on; any code other than ERR_OK and ERR_USER_CANCEL reaches
        // onFailed with errorMsg.
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                loginCallback?.onSuccess(authCode)
            }

            BaseResp.ErrCode.ERR_USER_CANCEL-> {
                loginCallback?.onCancel()
            }

            else -> {
                loginCallback?.onFailed(errorCode, errorMsg)
            }
        }
        // Cleared after dispatch so repeated deliveries are ignored.
        loginCallback = null
    }
}
