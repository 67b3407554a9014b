/*
 * Drives the member-centre, payment and login flows for a MineContract view: each public method
 * sends one RxHttp request, parses the reply into a bean and hands the result, or a failure
 * signal, to proxyView. Most requests show a loading indicator first and hide it in both the
 * success and the error branch. Login is a chain of two steps: the user info is saved to
 * UserPrefs, then fetchSwitchConfig runs and is the step that hides the indicator. Payment is also
 * two steps: a create-order request returns pay data, which payWithWechat or payWithAlipay passes
 * to PayLauncher, and the pay callback reports either an order or an upgrade success.
 */
package com.elvivan.module.common.mine.presenter

import IiillliI1l.li11il1I11_2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.I1Il_2
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.RxLife
import contract.MineContract
import app.pay.wechat.WechatPayHandler
import app.pay.wechat.WechatPayRequest
import callback.PayCallback
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.AlipayRequest as AlipayPayRequest
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.RxHttpConfig.deviceNO
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import sdk.launcher.PayLauncher

/**
 * The opt-in covers typeOf<T>().javaType, an experimental stdlib API used to build the Type given
 * to each ApiResponseParser below. The presenter keeps no fields of its own: the state it writes
 * goes to UserPrefs, and all UI output goes through proxyView.
 */
@OptIn(ExperimentalStdlibApi::class)
class MinePresenter @li11il1I11_2 constructor() : BasePresenter<MineContract.View>(), MineContract.Presenter {

    /**
     * There is no loading indicator here, and errors are ignored. The view is called only on success.
     */
    override fun fetchCarouselText() {
        RxHttp.get("/index/memberconfig/getMembertext")
            .iiilili(CarouselTextBean::class.java)
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({ proxyView.showCarouselText(it) }, { })
    }

    /**
     * There is no loading indicator here, and errors are ignored. The view is called only on success.
     */
    override fun fetchCarouselImages() {
        RxHttp.get("/index/memberconfig/getMemberimg")
            .iiilili(CarouselTextImageBean::class.java)
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({ proxyView.showCarouselImages(it) }, { })
    }

    /**
     * On failure the view gets null, not a toast, so showVipDiscount must treat null as the error
     * case. The second showLoading argument is false here, as in fetchVipRetainInfo and the four
     * order methods; the other requests use the default.
     */
    override fun fetchDiscountInfo() {
        proxyView.showLoading("请稍后", false)
        RxHttp.get("/index/memberconfig/getUserCode")
            .asParser(ApiResponseParser<VIPDiscountInfoBean>(typeOf<VIPDiscountInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                proxyView.showVipDiscount(it)
            }, {
                proxyView.hideLoading()
                proxyView.showVipDiscount(null)
            })
    }

    /**
     * Same shape as fetchDiscountInfo: loading is hidden on both paths, and showVipRetain gets
     * null when the request or the parsing fails.
     */
    override fun fetchVipRetainInfo() {
        proxyView.showLoading("请稍后", false)
        RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .asParser(ApiResponseParser<VIPRetainBean>(typeOf<VIPRetainBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                proxyView.showVipRetain(it)
            }, {
                proxyView.hideLoading()
                proxyView.showVipRetain(null)
            })
    }

    /**
     * payType sets the pay_ways form value: exactly 1 sends "wechat", and any other value, such as
     * 0 or 2, sends "alipay". The same payType goes back to showVipCenter so the view can tell
     * which channel's packages arrived; errors only raise a toast.
     */
    override fun fetchVipPackage(payType: Int) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", if (payType == 1) "wechat" else "alipay")
            .asParser(ApiResponseParser<VipCenterBean>(typeOf<VipCenterBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                proxyView.showVipCenter(payType, it)
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }

    /**
     * type is sent unchanged as the "type" form field. A failed request calls
     * showUpgradePopup(null) instead of showing a toast, so the view decides what a missing popup
     * means.
     */
    override fun fetchUpgradePopup(type: Int) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgradethree/getUserCoupon")
            .add("type", type)
            .asParser(ApiResponseParser<MemberUpgradePopupBean>(typeOf<MemberUpgradePopupBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                proxyView.showUpgradePopup(it)
            }, {
                proxyView.run {
                    hideLoading()
                    showUpgradePopup(null)
                }
            })
    }

    /**
     * equityCodeId may be null and is added to the form as it is. Loading is hidden before
     * payWithWechat runs, so no indicator is shown during the payment itself. The false flag makes
     * a successful payment end in showOrderSuccess.
     */
    override fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asParser(ApiResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                payWithWechat(false, it.wxpay)
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }

    /**
     * Sends only the upgrade id, and passes true to payWithWechat, so a successful payment calls
     * showUpgradeSuccess instead of showOrderSuccess.
     */
    override fun createWechatUpgradeOrder(memberUpgradeId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(ApiResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                payWithWechat(true, it.wxpay)
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }

    /**
     * Mirrors createWechatOrder on the Alipay endpoint. Here the response gives a single order
     * string in alipay, not a set of signed fields.
     */
    override fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asParser(ApiResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                payWithAlipay(false, it.alipay)
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }

    /**
     * Alipay counterpart of createWechatUpgradeOrder: the true flag sends a successful payment to
     * showUpgradeSuccess.
     */
    override fun createAlipayUpgradeOrder(memberUpgradeId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(ApiResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                payWithAlipay(true, it.alipay)
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }


    override fun sendSmsCode(mobile: String) {
        // When I1Il_2.l1lll1IlII returns true for the number, the method shows a toast and returns
        // before any loading indicator or request, so there is nothing to hide.
        if (I1Il_2.l1lll1IlII(mobile)) {
            proxyView.showToast("请输入手机号")
            return
        }
        proxyView.showLoading("请稍后")
        // The number gets a fixed +86 prefix, so callers pass it without a country code; for
        // example "123" is sent as "+86123".
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asParser(ApiResponseParser<String>(typeOf<String>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                // The String payload is parsed but not read; reaching this branch is the only
                // signal that the code was sent.
                proxyView.hideLoading()
                proxyView.showSmsCodeSent()
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }

    /**
     * token is nullable and is forwarded unchanged as logintoken, with deviceNO sent as
     * tourist_device. On success the indicator stays up, because hiding it is left to
     * fetchSwitchConfig. The error branch also calls showLoginFailed.
     */
    override fun loginWithOneClickToken(token: String?) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", deviceNO)
            .asParser(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                // The user info is saved before fetchSwitchConfig starts, so showSwitchConfig is
                // only reached after the login result is stored.
                UserPrefs.saveUserInfo(true, it)
                fetchSwitchConfig()
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                    showLoginFailed()
                }
            })
    }
    /**
     * The checks run in order, mobile first, so at most one toast appears and no request is sent
     * when either returns true. Unlike the one-click login, the error branch here does not call
     * showLoginFailed.
     */
    override fun loginWithSms(mobile: String, smsCode: String) {
        if (I1Il_2.l1lll1IlII(mobile)) {
            proxyView.showToast("请输入手机号")
            return
        }
        if (I1Il_2.l1lll1IlII(smsCode)) {
            proxyView.showToast("请输入验证码")
            return
        }
        proxyView.showLoading("请稍后")
        // The mobile gets the same +86 prefix as in sendSmsCode, so it matches the number the code
        // was sent to.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", deviceNO)
            .asParser(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                // As in the one-click login, the indicator stays up here until fetchSwitchConfig
                // finishes.
                UserPrefs.saveUserInfo(true, it)
                fetchSwitchConfig()
            }, {
                proxyView.run {
                    hideLoading()
                    showToast(it.getErrorMsg())
                }
            })
    }

    /**
     * No loading indicator is shown, and the lifecycle owner comes from view, not proxyView.
     * retry() with no count subscribes again after each error, so the request repeats until it
     * succeeds or is disposed; only a success reaches the handler.
     */
    override fun fetchUserLevelInfo() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .IlliIllI1(UserLevelInfo::class.java)
            .retry()
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .subscribe { resp ->
                UserPrefs.saveUserLevelInfo(resp!!)
                // showUserLevel takes no argument, so the value just saved in UserPrefs is the
                // only carrier of the result.
                proxyView.showUserLevel()
            }
    }

    /**
     * goodsId is sent as goods_id. As with the upgrade popup, a failure passes null to
     * showHighPriceGuidance instead of showing a toast.
     */
    override fun fetchHighPriceGuidance(goodsId: Long) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgradethree/guideHighNew")
            .add("goods_id", goodsId)
            .asParser(ApiResponseParser<HighPriceGuidanceBean>(typeOf<HighPriceGuidanceBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                proxyView.hideLoading()
                proxyView.showHighPriceGuidance(it)
            }, {
                proxyView.run {
                    hideLoading()
                    showHighPriceGuidance(null)
                }
            })
    }

    // Refreshes the switch config after login; the loading state ends either way.
    private fun fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ApiResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .IIil(proxyView.getLifecycleOwner())
            .subscribe({
                UserPrefs.applySwitchConfig(it)
                proxyView.run {
                    hideLoading()
                    showSwitchConfig()
                }
            }, {
                // UserPrefs.applySwitchConfig still runs on failure, with null, so
                // showSwitchConfig follows an apply call on both paths.
                UserPrefs.applySwitchConfig(null)
                proxyView.run {
                    hideLoading()
                    showSwitchConfig()
                }
            })
    }

    private fun payWithWechat(isMemberUpgrade: Boolean, wxPay: WechatPayBean?) {
        // A response without wxpay data stops here with a toast. The caller has already hidden the
        // loading indicator, so nothing else needs undoing.
        if (wxPay == null) {
            proxyView.showToast("订单信息异常，请稍后再试")
            return
        }

        // The seven fields are copied one by one from the response bean into the SDK request. The
        // host is whatever ActivityUtils.getTopActivity returns at call time, not an activity
        // taken from proxyView.
        PayLauncher.pay(
            payStrategy = WechatPayHandler,
            activity = ActivityUtils.getTopActivity(),
            payInfo = WechatPayRequest().apply {
                sign = wxPay.sign
                timestamp = wxPay.timestamp
                partnerid = wxPay.partnerid
                wxPackage = wxPay.wxPackage
                appid = wxPay.appid
                noncestr = wxPay.noncestr
                prepayid = wxPay.prepayid
            },
            callback = object : PayCallback {
                override fun onSuccess() {
                    if (isMemberUpgrade) {
                        proxyView.showUpgradeSuccess()
                    } else {
                        proxyView.showOrderSuccess()
                    }
                }

                // Only the message reaches the user: a null errorMessage falls back to the fixed
                // failure text.
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    proxyView.showToast(errorMessage ?: "支付失败")
                }
            }
        )
    }

    private fun payWithAlipay(isMemberUpgrade: Boolean, alipay: String?) {
        // Both a null and a zero-length order string stop here with a toast, so neither reaches
        // the SDK.
        if (alipay.isNullOrEmpty()) {
            proxyView.showToast("订单信息异常，请稍后再试")
            return
        }

        // The whole order string goes into AlipayPayRequest unchanged. A new AlipayPay is created
        // for each payment, while the WeChat path passes the WechatPayHandler object itself.
        PayLauncher.pay(
            payStrategy = AlipayPay(),
            activity = ActivityUtils.getTopActivity(),
            payInfo = AlipayPayRequest(alipay),
            callback = object : PayCallback {
                // Same routing as the WeChat path: the flag from the create-order call picks the
                // upgrade or the order success message.
                override fun onSuccess() {
                    if (isMemberUpgrade) {
                        proxyView.showUpgradeSuccess()
                    } else {
                        proxyView.showOrderSuccess()
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    proxyView.showToast(errorMessage ?: "支付失败")
                }
            }
        )
    }
}
