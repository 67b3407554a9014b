/*
 * Presenter for a login and payment screen: it sends SMS codes, logs in with a code or a one-click
 * token, and starts WeChat or Alipay payment for a goods id. Each public method shows loading,
 * sends a request bound to the view's lifecycle provider, and routes success and failure to
 * private handlers that report back through proxyView. A successful login saves the user info to
 * UserPrefs and then fetches a switch config. Payment first loads an order from the server, then
 * hands its data to PayLauncher along with the top activity.
 */
package com.elvivan.module.common.mine.presenter

import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.I1Il_2
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.IIil
import contract.LoginPayContract.LoginPayView
import contract.LoginPayContract.PayPresenter
import javax.inject.Inject
import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.AlipayRequest as AlipayPayRequest
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.RxHttpConfig as RxHttpManager
import me.charity.core.net.getErrorMsg
import sdk.launcher.PayLauncher
import rxhttp.wrapper.param.RxHttp
import app.pay.wechat.WechatPayHandler
import app.pay.wechat.WechatPayRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LoginPayPresenter @Inject constructor() : BasePresenter<LoginPayView>(), PayPresenter {

    /**
     * 发送短信验证码
     * @param mobile 手机号码
     */
    override fun sendSms(mobile: String) {
        // When I1Il_2.l1lll1IlII accepts the number, the prompt is shown and the method returns
        // before loading starts, so there is no loading to hide.
        if (I1Il_2.l1lll1IlII(mobile)) {
            proxyView.showError("请输入手机号")
            return
        }
        proxyView.showLoading("请稍后")
        // The number is sent with a +86 prefix, so input "12345" is posted as "+8612345"; the
        // response is parsed as a String.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .IIliIl1I(ApiResponseParser<String>(typeOf<String>().javaType))
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { onSmsSent(it) },
                { handleSendSmsError(it) }
            )
    }

    /**
     * 一键登录
     * @param token 一键登录token
     */
    override fun oneClickLogin(token: String?) {
        proxyView.showLoading("请稍后")
        // The token is posted as given, even if null, together with the device number from
        // RxHttpManager.
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", RxHttpManager.deviceNO)
            .IIliIl1I(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { onOneClickLoginSuccess(it) },
                { handleOneClickLoginError(it) }
            )
    }

    /**
     * 登录
     * @param mobile 手机号码
     * @param smsCode 短信验证码
     */
    override fun login(mobile: String, smsCode: String) {
        if (I1Il_2.l1lll1IlII(mobile)) {
            proxyView.showError("请输入手机号")
            return
        }
        if (I1Il_2.l1lll1IlII(smsCode)) {
            proxyView.showError("请输入验证码")
            return
        }
        proxyView.showLoading("请稍后")
        // Sends the same +86-prefixed number and device field as the other login paths, plus the
        // SMS code.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", RxHttpManager.deviceNO)
            .IIliIl1I(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { onLoginSuccess(it) },
                { handleLoginError(it) }
            )
    }

    /**
     * 微信支付
     * @param goodsId 商品id
     */
    override fun payWechat(goodsId: Long) {
        // Unlike the login flows, loading is shown with a second argument of false.
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .IIliIl1I(ApiResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { onWechatOrderLoaded(it) },
                { handleWechatOrderError(it) }
            )
    }

    /**
     * 支付宝支付
     * @param goodsId 商品id
     */
    override fun payAlipay(goodsId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .IIliIl1I(ApiResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { onAlipayOrderLoaded(it) },
                { handleAlipayOrderError(it) }
            )
    }

    /**
     * The returned String is not used; only the view's onSmsSent signal follows.
     */
    private fun onSmsSent(code: String) {
        proxyView.hideLoading()
        proxyView.onSmsSent()
    }

    private fun onSwitchConfigLoaded(data: SwitchConfigBean?) {
        UserPrefs.applySwitchConfig(data)
        proxyView.hideLoading()
        proxyView.onSwitchConfigReady()
    }

    /**
     * Loading is not hidden here; it stays up until the switch config request ends in
     * onSwitchConfigLoaded or handleSwitchConfigError. User info is saved before the config fetch
     * starts, and onLoginSucceeded fires right away, before that fetch returns.
     */
    private fun onLoginSuccess(data: UserInfoBean) {
        UserPrefs.saveUserInfo(true, data)
        fetchSwitchConfig()
        proxyView.onLoginSucceeded()
    }

    /**
     * Same sequence as onLoginSuccess, for the one-click token path.
     */
    private fun onOneClickLoginSuccess(data: UserInfoBean) {
        UserPrefs.saveUserInfo(true, data)
        fetchSwitchConfig()
        proxyView.onLoginSucceeded()
    }

    private fun handleSendSmsError(e: Throwable) {
        proxyView.hideLoading()
        proxyView.showError(e.getErrorMsg())
    }

    private fun handleLoginError(e: Throwable) {
        proxyView.hideLoading()
        proxyView.showError(e.getErrorMsg())
    }

    /**
     * Only the one-click path also tells the view through onOneClickLoginFailed, after the error
     * text is shown.
     */
    private fun handleOneClickLoginError(e: Throwable) {
        proxyView.hideLoading()
        proxyView.showError(e.getErrorMsg())
        proxyView.onOneClickLoginFailed()
    }

    /**
     * A GET request with no parameters, started only after a successful login.
     */
    private fun fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .IIliIl1I(ApiResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { onSwitchConfigLoaded(it) },
                { handleSwitchConfigError(it) }
            )
    }

    /**
     * The error itself is dropped. Applying a null config and signalling readiness means the login
     * flow always hides loading and reaches onSwitchConfigReady, whether or not the config loads.
     */
    private fun handleSwitchConfigError(e: Throwable) {
        UserPrefs.applySwitchConfig(null)
        proxyView.hideLoading()
        proxyView.onSwitchConfigReady()
    }

    /**
     * Loading is hidden before the payment is launched; a null wxpay field is handled in wxPay.
     */
    private fun onWechatOrderLoaded(data: WechatOrderInfoBean) {
        proxyView.hideLoading()
        wxPay(data.wxpay)
    }

    private fun handleWechatOrderError(e: Throwable) {
        proxyView.hideLoading()
        proxyView.showError(e.getErrorMsg())
    }

    private fun onAlipayOrderLoaded(data: AlipayOrderInfoBean) {
        proxyView.hideLoading()
        alipay(data.alipay)
    }

    private fun handleAlipayOrderError(e: Throwable) {
        proxyView.hideLoading()
        proxyView.showError(e.getErrorMsg())
    }

    /**
     * A missing order body gets a generic error instead of a payment attempt.
     */
    private fun wxPay(wxPay: WechatPayBean?) {
        if (wxPay == null) {
            proxyView.showError("订单信息异常，请稍后再试")
            return
        }
        // Each signing field is copied one by one from the server's order into the request for
        // WechatPayHandler.
        val request = WechatPayRequest().apply {
            sign = wxPay.sign
            timestamp = wxPay.timestamp
            partnerid = wxPay.partnerid
            wxPackage = wxPay.wxPackage
            appid = wxPay.appid
            noncestr = wxPay.noncestr
            prepayid = wxPay.prepayid
        }
        // The top activity from ActivityUtils is used as the launching context.
        PayLauncher.pay(
            WechatPayHandler,
            ActivityUtils.getTopActivity(),
            request,
            object : PayCallback {
                override fun onSuccess() {
                    proxyView.onPaySuccess()
                }

                // The failure code is ignored; the SDK message is shown, or a fallback text when
                // it is null.
                override fun onFailed(code: Int, msg: String?) {
                    proxyView.showError(msg ?: "支付失败")
                }
            },
        )
    }

    private fun alipay(alipay: String?) {
        // Both null and an empty string count as an invalid order.
        if (alipay.isNullOrEmpty()) {
            proxyView.showError("订单信息异常，请稍后再试")
            return
        }
        // The whole order string from the server is wrapped in AlipayPayRequest as it is.
        PayLauncher.pay(
            AlipayPay(),
            ActivityUtils.getTopActivity(),
            AlipayPayRequest(alipay),
            object : PayCallback {
                override fun onSuccess() {
                    proxyView.onPaySuccess()
                }

                // Handled the same way as the WeChat failure: the message is shown, or the
                // fallback text when it is null.
                override fun onFailed(code: Int, msg: String?) {
                    proxyView.showError(msg ?: "支付失败")
                }
            },
        )
    }
}
