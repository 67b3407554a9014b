/*
 * Loads painting, animation, cartoon, user and integral-price data over RxHttp, passes each result
 * to the PaymentView, and runs the integral purchase flow. For a purchase, buyIntegralWithAlipay
 * or buyIntegralWithWechat posts goodsId and price to get an order. It then hides loading and
 * passes the order data to startAlipay or startWechatPay. Those check the data, launch PayLauncher
 * from the top activity, and report back through onPaySuccess or showError. Each chain gets the
 * view's lifecycle owner through IIil or l1I1i1.lill11 before subscribing, and every method reads
 * the shared view held by BasePresenter.
 */
package com.elvivan.module.common.video.presenter

import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.l1I1i1
import contract.PaymentContract
import inject.ConstructorInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import sdk.launcher.PayLauncher
import me.charity.alipay.pay.AlipayRequest as ActivityComponent
import me.charity.alipay.pay.AlipayPay
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import app.pay.wechat.WechatPayHandler
import app.pay.wechat.WechatPayRequest

/**
 * The opt-in is required for typeOf<T>().javaType, which builds each ApiResponseParser with the
 * full generic type of the bean being parsed.
 */
@OptIn(ExperimentalStdlibApi::class)
class IntegralPayPresenter @ConstructorInject constructor() : BasePresenter<PaymentContract.PaymentView>(), PaymentContract.PaymentPresenterContract {
    override fun setImages(images: String) {
        // No-op
    }

    override fun loadAnimationTopList() {
        // doOnSubscribe sits above retryWhen, so every resubscription after a failure calls
        // showLoading again. doFinally sits below it, so loading is hidden only once the whole
        // chain terminates.
        val observable = RxHttp.postForm("/index/painting_new/animation_top_list")
            .iiilili(AidmStyleBean::class.java)
            .doOnSubscribe { view.showLoading("") }
            // Keep retrying every 5 seconds until the request succeeds
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .to(l1I1i1.lill11(view.getLifecycleOwner()))
        // Success hands the parsed AidmStyleBean to the view, and the error branch passes null in
        // its place.
        observable.subscribe({ view.showAnimationTopList(it) }, { view.showAnimationTopList(null) })
    }


    override fun loadFreeNumber() {
        // Failures are dropped by the empty error lambda, leaving the view as it was, and no
        // loading indicator is shown for this request.
        RxHttp.postForm("/index/painting/get_common_info")
            .IIliIl1I(ApiResponseParser<FreeNumberBean>(typeOf<FreeNumberBean>().javaType))
            .IIil(view.getLifecycleOwner())
            .subscribe({ view.showFreeNumber(it) }, { })
    }


    override fun loadIntegralPrices() {
        // Loading is shown before the request is even built, and each terminal branch hides it
        // before reporting a result or an error message.
        view.showLoading("")
        RxHttp.get("/index/integral/getList")
            .iiilili(IntegralPriceBean::class.java)
            .IIil(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showIntegralPrices(it)
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

    override fun buyIntegralWithAlipay(goodsId: Int, price: String?) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/integral_alipay")
            .add("goodsId", goodsId)
            .add("price", price)
            .IIliIl1I(ApiResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .IIil(view.getLifecycleOwner())
            .subscribe({ (orderInfo) ->
                view.hideLoading()
                // orderInfo is the first destructured component of AlipayOrderInfoBean. A null or
                // empty value is rejected inside startAlipay, not here.
                startAlipay(orderInfo)
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

    override fun checkPaintingAnimation(time: Long) {
        view.showLoading("")
        // delay() holds back only the successful result by time seconds; errors pass through at
        // once, and retry(3) sends a failed lookup again straight away up to three times, while a
        // success arrives time seconds after its response.
        RxHttp.postForm("/index/paintinguser/painting_animation_find")
            .IlliIllI1(Int::class.java)
            .delay(time, TimeUnit.SECONDS)
            .retry(3)
            .to(l1I1i1.lill11(view.getLifecycleOwner()))
            .subscribe({
                // The view receives the Int result first, and loading is hidden after it.
                view.showPaintingAnimation(it)
                view.hideLoading()
            }, {
                view.hideLoading()
                // Once the three retries are used up, -2 is sent in place of a server value, so
                // the view still gets a call.
                view.showPaintingAnimation(-2)
            })
    }

    override fun loadCartoonList() {
        // Only the data field of the parsed AIDMArtBean reaches the view, and errors are ignored.
        RxHttp.postForm("/index/Paintingtemplate/cartoon_list")
            .iIi1iil(AIDMArtBean::class.java)
            .IIil(view.getLifecycleOwner())
            .subscribe({ view.showCartoonList(it.data) }, { })
    }

    override fun loadUserInfo() {
        // This follows the same pattern as the other silent loads: there is no loading indicator
        // and no error reporting.
        RxHttp.get("/index/member/getMemberSpecial")
            .IlliIllI1(UserInfoBean::class.java)
            .IIil(view.getLifecycleOwner())
            .subscribe({ view.showUserInfo(it) }, { })
    }

    override fun loadCartoonTopImage() {
        RxHttp.postForm("/index/paintingtemplate/cartoon_top_image")
            .IIliIl1I(ApiResponseParser<AIDMConfigBean>(typeOf<AIDMConfigBean>().javaType))
            .IIil(view.getLifecycleOwner())
            .subscribe({ view.showCartoonTopImage(it) }, { })
    }

    override fun buyIntegralWithWechat(goodsId: Int, price: String?) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/wxpay_integral")
            .add("goodsId", goodsId)
            .add("price", price)
            .IIliIl1I(ApiResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .IIil(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // wxpay may be null. startWechatPay checks it and shows the order error message
                // instead of launching a payment.
                startWechatPay(it.wxpay)
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

    /**
     * 支付宝 支付
     */
    private fun startAlipay(alipay: String?) {
        // This guard runs before any SDK call, so a missing order string produces an error message
        // and PayLauncher is not invoked.
        if (alipay.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }

        // The order string is wrapped in an AlipayRequest (imported as ActivityComponent), and the
        // payment starts from the current top activity. Its outcome arrives only through the
        // callback below.
        PayLauncher.pay(
            AlipayPay(), ActivityUtils.getTopActivity(), ActivityComponent(alipay),

            object : PayCallback {
                override fun onFailed(errorCode: Int, message: String?) {
                    // errorCode is not used, and a null message falls back to the generic failure
                    // text.
                    view.showError(message ?: "支付失败")
                }

                override fun onSuccess() {
                    view.onPaySuccess()
                }
            })
    }

    /**
     * 微信支付
     */
    private fun startWechatPay(wxPay: WechatPayBean?) {
        if (wxPay == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }

        //调起微信支付
        val payRequest = WechatPayRequest().apply {
            // Every field is copied one-to-one from the server's WechatPayBean. None is checked
            // for null here, only the bean itself.
            sign = wxPay.sign
            timestamp = wxPay.timestamp
            partnerid = wxPay.partnerid
            wxPackage = wxPay.wxPackage
            appid = wxPay.appid
            noncestr = wxPay.noncestr
            prepayid = wxPay.prepayid
        }

        // WechatPayHandler is passed as an object, while AlipayPay is a new instance. The callback
        // matches the Alipay one, so both payment routes end in onPaySuccess or showError.
        PayLauncher.pay(
            WechatPayHandler,
            ActivityUtils.getTopActivity(),
            payRequest,

            object : PayCallback {
                override fun onFailed(errorCode: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }

                override fun onSuccess() {
                    view.onPaySuccess()
                }
            }
        )
    }
}
