/*
 * Integral purchase screen logic: it sends requests for integral price lists, integral orders,
 * painting material unlocks, member data and share settings, and hands each result or failure back
 * to the view. Every request is bound to the view's lifecycle owner through RxLife. Integral
 * orders return a signed order that wechatPay or alipay passes to PayLauncher, whose callback
 * reports success or failure to the view. The share image is built by loading the watermark, then
 * the QR code, then the artwork, one after another, then drawing the two smaller images onto a
 * copy of the artwork.
 */
package com.elvivan.module.common.home.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.RxLife
import app.avatar.PaymentContract
import javax.inject.Inject
import sdk.launcher.PayLauncher
import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.AlipayRequest
import me.charity.core.ImageLoader
import me.charity.core.R
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.extensions.getDimensionPixelSize2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import app.pay.wechat.WechatPayHandler
import app.pay.wechat.WechatPayRequest

class IntegralPresenter @Inject constructor() : BasePresenter<PaymentContract.View>(),
    PaymentContract.Presenter {
    /**
     * A failed request is reported as showIntegralPriceList(null), so the view must treat a null
     * list as the error case; no error text is shown.
     */
    override fun getIntegralList() {
        view.showLoading("")
        RxHttp.ii11lI1l("/index/integral/getList").iiilili(IntegralPriceBean::class.java)
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI({
                view.hideLoading()
                view.showIntegralPriceList(it)
            }, {
                view.hideLoading()
                view.showIntegralPriceList(null)
            })
    }

    /**
     * The order is created on the server from goodsId and price, and only the alipay field of the
     * reply is used. The loading indicator is hidden before the payment starts, so nothing is
     * shown while the payment runs.
     */
    override fun alipayIntegral(goodsId: Int, price: String) {
        view.showLoading("支付中")
        RxHttp.ll1i("/index/order/integral_alipay")
            .Ilil1IIil("goodsId", goodsId)
            .Ilil1IIil("price", price)
            .IlliIllI1(AlipayOrderInfoBean::class.java)
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI({
                view.hideLoading()
                alipay(it.alipay)
            }, {
                view.hideLoading()
                view.showError(getErrorMsg(it))
            })
    }

    override fun wechatPayIntegral(goodsId: Int, price: String) {
        view.showLoading("支付中")
        RxHttp.ll1i("/index/order/wxpay_integral")
            .Ilil1IIil("goodsId", goodsId)
            .Ilil1IIil("price", price)
            .IlliIllI1(WechatOrderInfoBean::class.java)
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI({ (wxPay) ->
                view.hideLoading()
                // wxPay is the first component destructured from WechatOrderInfoBean; a null value
                // ends in an order error message instead of a payment.
                wechatPay(wxPay)
            }, {
                view.hideLoading()
                view.showError(getErrorMsg(it))
            })
    }

    /**
     * free_type is sent with the request and handed back to showFalseInfo unchanged, so the view
     * can tell which mode the reply belongs to. Loading is shown through view, but results are
     * hidden and reported through proxyView.
     */
    override fun getFalseInfo(
        waterfall_id: Int,
        tag_id: Int,
        free_type: Int) {
        view.showLoading("")
        RxHttp.ll1i("/index/painting_new/get_false_info").Ilil1IIil("waterfall_id",waterfall_id)
            .Ilil1IIil("tag_id",tag_id).Ilil1IIil("free_type",free_type)
            .IlliIllI1(FalseInfoBean::class.java).to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI(
                {
                    proxyView.hideLoading()
                    proxyView.showFalseInfo(it,free_type)
                },
                {
                    proxyView.hideLoading()
                    proxyView.showError(getErrorMsg(it))
                }
            )
    }

    override fun unlockPaintingMaterial(id: Int, free: Boolean) {
        view.showLoading("")
        RxHttp.ll1i("/index/integral/unlockPaintingMaterial").Ilil1IIil("id", id)
            .Ilil1IIil("free", free).IIlIIi1Ii()
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI({
                view.hideLoading()
                // The raw reply is parsed here as a BaseBean, so a reply that arrives without a
                // transport error can still be a refusal.
                val bean = Gson().fromJson(it, BaseBean::class.java)
                // On a refusal only the server message goes to lii1_2.IIliIl1I; showUnlockResult
                // is not called at all, so the view gets neither true nor false in that case.
                if (!bean.isSuccess) {
                    lii1_2.IIliIl1I(bean.message)
                    return@ii1ii11iI
                }
                view.showUnlockResult(true)
            }, {
                view.hideLoading()
                // Only a failed request, not a refused one, reaches showUnlockResult(false).
                view.showUnlockResult(false)
            })
    }

    /**
     * Unlike the other calls it shows no loading indicator and passes no error to the view.
     */
    override fun getMemberSpecial() {
        RxHttp.ii11lI1l("/index/member/getMemberSpecial")
            .IlliIllI1(UserInfoBean::class.java)
            .retry(3)
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI({
                view.showMemberInfo(it)
            }, {
                // Asked up to four times; after that the saved member info stays as it was.
            })
    }

    override fun getCommonInfo() {
        view.showLoading("")
        RxHttp.ii11lI1l("/index/painting/get_common_info")
            .IlliIllI1(QrAndWaterBean::class.java)
            .to(RxLife.lill11(view.getLifecycleOwner()))
            .ii1ii11iI(
                {
                    view.hideLoading()
                    view.showCommonInfo(it)
                },
                {
                    view.hideLoading()
                    // As with the price list, null stands for a failed request, so showCommonInfo
                    // must accept it.
                    view.showCommonInfo(null)
                }
            )
    }

    /**
     * 生成分享图片
     * @param imageUrl 插画图片
     * @param qrcodeUrl 二维码图片
     * @param waterUrl 水印图片
     */
    override fun createShareImage(imageUrl: String?, qrcodeUrl: String?, waterUrl: String?) {
        // TextUtils.isEmpty is true for both null and empty strings, so after this check the !!
        // calls below cannot throw.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(waterUrl)) {
            lii1_2.IIliIl1I("数据异常，请稍后再试")
            return
        }
        view.showLoading("")
        // The watermark is loaded first, and its bitmap is carried through loadQrCode and
        // loadArtImage so all three bitmaps are in hand when composeShareImage runs. A failure at
        // any of the three steps hides the loading indicator and reports showShareImage(null).
        ImageLoader.with(view.getContext())
            .asBitmap()
            .load(waterUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading();view.showShareImage(null)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    loadQrCode(imageUrl!!, qrcodeUrl!!, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun release() {

    }

    private fun loadQrCode(imageUrl: String, qrcodeUrl:String, waterBitmap: Bitmap) {
        ImageLoader.with(view.getContext())
            .asBitmap()
            .load(qrcodeUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading();view.showShareImage(null)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    loadArtImage(imageUrl, resource, waterBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun loadArtImage(imageUrl:String, qrBitmap: Bitmap, waterBitmap: Bitmap) {
        ImageLoader.with(view.getContext())
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading();view.showShareImage(null)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    composeShareImage(resource, qrBitmap, waterBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun composeShareImage(artBitmap:Bitmap, qrBitmap: Bitmap, waterBitmap: Bitmap) {
        // Canvas needs a mutable bitmap, so drawing goes onto a mutable ARGB_8888 copy and the
        // loaded artwork bitmap is left unchanged.
        val newbmp = artBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val h = newbmp.height
        val w = newbmp.width
        //背景画布
        val canvas = Canvas(newbmp)

        val padding2 = proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_50)
        proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_22)

        //渐变背景高度
        val bgHeight = (padding2 + proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_24)) * 2

        //渐变背景
        val paint = Paint()
        // The gradient covers the bottom bgHeight pixels, fading from fully transparent at the top
        // of the band to dark at the bottom edge. bgHeight is twice the sum of the dp_50 and dp_24
        // sizes: if those come to 150 and 72 pixels, bgHeight is 444, so on a 1080x1440 artwork
        // the band runs from y 996 to 1440.
        paint.shader = LinearGradient(
            0f, (h - bgHeight).toFloat(), 0f, (h).toFloat(),
            Color.parseColor("#00000000"), Color.parseColor("#c9000000"), Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            Rect(0, h - bgHeight, w, h), paint)

        //水印
        val waterWidth = w/4
        // The watermark is scaled to a quarter of the artwork width and keeps its aspect ratio
        // through integer division: a 400x100 watermark on a 1080-wide artwork becomes 270 wide
        // and 27000/400 = 67 high.
        val waterHeight = (waterWidth * waterBitmap.height) / waterBitmap.width
        // the scaled watermark height doubles as the edge padding
        val waterPadding = waterHeight
        //缩放图片
        val waterScaleBitmap =
            Bitmap.createScaledBitmap(waterBitmap, waterWidth, waterHeight, false)
        // The watermark is anchored to the bottom-right corner, inset by waterPadding on both
        // sides; with the numbers above it is drawn at x 1080-270-67 = 743 and y 1440-67-67 =
        // 1306.
        canvas.drawBitmap(
            waterScaleBitmap,
            (w - waterScaleBitmap.width - waterPadding).toFloat(),
            (h - waterScaleBitmap.height - waterPadding).toFloat(), null
        )
        //二维码
        //二维码宽度
        val qrWidth = w / 4 / 2
        // The QR code gets an eighth of the artwork width, 135 pixels for a 1080-wide image, and a
        // square QR bitmap stays 135 high.
        val qrHeight = (qrWidth * qrBitmap.height) / qrBitmap.width
        val qrScaleBitmap =
            Bitmap.createScaledBitmap(qrBitmap, qrWidth, qrHeight, false)
        // The QR code sits at the bottom-left with the watermark's padding, so both images share
        // the same inset from the bottom edge: x 67 and y 1440-135-67 = 1238 in the example.
        canvas.drawBitmap(
            qrScaleBitmap,
            waterPadding.toFloat(),
            (h - qrScaleBitmap.height - waterPadding).toFloat(), null
        )

        // Reached only after all three loads succeeded; the composed copy, not the original
        // artwork, is handed to the view.
        view.hideLoading()
        view.showShareImage(newbmp)
    }

    /*私有方法↓↓↓*/

    /**
     * 微信支付
     */
    private fun wechatPay(wxPay: WechatPayBean?) {
        // A missing order is reported with an order error message, and no payment is started.
        if (wxPay == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // The payment opens on whichever activity ActivityUtils reports as on top at this moment,
        // not on the view's own context.
        PayLauncher.pay(
            WechatPayHandler,
            ActivityUtils.getTopActivity(),
            WechatPayRequest(
                wxPay.sign, wxPay.timestamp, wxPay.partnerid,
                wxPay.wxPackage, wxPay.appid, wxPay.noncestr, wxPay.prepayid
            ),
            object : PayCallback {
                override fun onSuccess() {
                    view.onPaySuccess()
                }

                // A null or empty message from the payment handler is replaced by a fixed failure
                // text, so the view always gets something to show.
                override fun onFailed(code: Int, message: String?) {
                    view.showError(
                        if (message.isNullOrEmpty()) {
                            "支付失败"
                        } else {
                            message
                        }
                    )
                }

                // A cancel reaches the view in no way: neither an error nor a success callback
                // follows.
                override fun onCancel() {
                    // 取消支付
                }
            }
        )
    }

    /**
     * 支付宝支付
     */
    private fun alipay(alipay: String?) {
        // The order string is checked for null or empty here, so the alipay!! below cannot throw.
        if (TextUtils.isEmpty(alipay)) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // This is the same flow as wechatPay, but with a new AlipayPay handler and the order
        // string as the whole request.
        PayLauncher.pay(
            AlipayPay(),
            ActivityUtils.getTopActivity(),
            AlipayRequest(alipay!!),
            object : PayCallback {
                override fun onSuccess() {
                    view.onPaySuccess()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showError(
                        if (message.isNullOrEmpty()) {
                            "支付失败"
                        } else {
                            message
                        }
                    )
                }

                override fun onCancel() {
                    // 取消支付
                }
            }
        )
    }
}
