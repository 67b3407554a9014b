/*
 * Collects refund details, uploads the screenshots one at a time, then posts a customer-service
 * form and hands a JSON summary to the view. submitRefund validates the input, copies it into
 * member fields and resets the upload counters, so the later callbacks read this shared state
 * instead of parameters. Each upload success stores its URL and starts the next upload. After the
 * last one, submitHelpRequest posts the form, and on success buildFeedbackJson combines the stored
 * fields with user preferences. The sequence has to begin at submitRefund, because every later
 * step depends on the fields it fills.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.iiiiillil_2
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.res.R
import com.rxjava.rxlife.ll1III_2
import app.contract2.RefundContract
import inject.ConstructorInject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.extensions.getString as getResString
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RefundPresenter @ConstructorInject constructor() : BasePresenter<RefundContract.View>(),
    RefundContract.Presenter {

    // 用于上传截图的临时存储
    private var mScreenshotList: List<String>? = null
    /**
     * Index of the screenshot being uploaded. It advances together with mScreenshotUrlList, so it
     * also equals the number of URLs collected so far.
     */
    private var mCurUploadIndex = 0
    private var mScreenshotUrlList = mutableListOf<String>()
    private var mOrderNo = ""
    private var mMobile = ""
    private var mRefundReason = ""
    private var mServiceOrderNo = ""
    private var mOrderPrice = ""
    private var mOrderCreateTime = ""

    override fun submitRefund(
        orderNo: String?,
        mobile: String?,
        refundReason: String?,
        screenshotList: List<String>?,
        serviceOrderNo: String?,
        orderPrice: String?,
        orderCreateTime: String?
    ) {
        // The order number must be at least 28 characters. A 27-character value is rejected, while
        // 28 or more passes, since longer values are not checked here.
        if (orderNo.isNullOrEmpty() || orderNo.length < 28) {
            view.showToast("您输入的订单号有误，请在支付宝—我的—账单中，找到相应订单查询订单号（长按可复制数字，共28位，截图之前请点击“更多”露出订单号）")
            return
        }
        if (mobile.isNullOrEmpty()) {
            view.showToast("请填写联系电话")
            return
        }
        if (refundReason.isNullOrEmpty()) {
            view.showToast("请填写退款理由")
            return
        }
        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传支付宝扣款截图")
            return
        }
        // Unlike the checks above, a missing value here gets one generic failure message instead
        // of a field-specific prompt.
        if (serviceOrderNo.isNullOrEmpty() || orderPrice.isNullOrEmpty() || orderCreateTime.isNullOrEmpty()) {
            view.showToast("提交失败，请稍后再试")
            return
        }

        view.showLoading("正在提交，请稍后")

        this.mOrderNo = orderNo
        this.mMobile = mobile
        this.mRefundReason = refundReason
        this.mScreenshotList = screenshotList
        this.mServiceOrderNo = serviceOrderNo
        this.mOrderPrice = orderPrice
        this.mOrderCreateTime = orderCreateTime

        // Resetting both counters keeps URLs from an earlier submission out of this one, and makes
        // the chain start again from the first path.
        this.mScreenshotUrlList.clear()
        this.mCurUploadIndex = 0

        // Only the first upload starts here, and the rest are chained from onSuccess. The
        // empty-list check above guarantees that index 0 exists.
        uploadScreenshot(screenshotList[0])
    }

    private fun uploadScreenshot(imageDesPath: String) {
        ImageUploader.getInstance().uploadImage(
            "feedback",
            imageDesPath,
            object : ImageUploader.UploadCallback {
                override fun onStart() {}

                override fun onProgress(current: Long, total: Long) {}

                // Example with three paths: after the first success the index becomes 1 and path
                // [1] uploads. After the third success the index is 3, which reaches the size, so
                // the form is submitted.
                override fun onSuccess(url: String) {
                    mScreenshotUrlList.add(url)
                    mCurUploadIndex++

                    if (mCurUploadIndex >= mScreenshotList!!.size) {
                        submitHelpRequest()
                    } else {
                        uploadScreenshot(mScreenshotList!![mCurUploadIndex])
                    }
                }

                // A failure ends the chain, so no further images are uploaded and the URLs
                // collected so far stay until the next submitRefund clears them.
                override fun onFailed(message: String) {
                    iiiiillil_2.l1iIIl1I { // 切到主线程处理UI
                        view.hideLoading()
                        view.showToast("截图上传失败，请稍后再试")
                    }
                }
            })
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun submitHelpRequest() {
        // The image field carries every uploaded URL joined with commas, in upload order.
        val param = RxHttp.postForm("/index/help/addHelpCustomerService")
            .add("type", 1)
            .add("order_pay", mOrderNo)
            .add("mobile", mMobile)
            .add("reason", mRefundReason)
            .add("image", mScreenshotUrlList.joinToString(","))
            .add("order_no", mServiceOrderNo)
            .add("price", mOrderPrice)
            .add("createtime", mOrderCreateTime)

        ll1III_2.IIil(
            param.asParser(ApiResponseParser<String>(typeOf<String>().javaType)),
            view.getLifecycleOwner()
        )
            .subscribe(
                { onHelpSubmitSuccess(it) },
                { onSubmitError(it) })
    }

    private fun onHelpSubmitSuccess(data: String) {
        view.showFeedbackJson(buildFeedbackJson())
    }

    private fun onSubmitError(it: Throwable) {
        view.hideLoading()
        view.showToast(it.getErrorMsg())
    }

    // 转义用户输入的文本，避免破坏 JSON 结构
    private fun escapeJson(value: String): String {
        // JSONObject.quote escapes quotes, backslashes and control characters, then wraps the
        // result in double quotes. The substring drops those outer quotes so the value fits inside
        // quotes the template already writes. For example, a"b becomes a\"b.
        val quoted = JSONObject.quote(value)
        return quoted.substring(1, quoted.length - 1)
    }

    // 拼接用户及退款信息的 JSON 字符串
    private fun buildFeedbackJson(): String {
        val realName = UserPrefs.userName
        val mobilePhone = UserPrefs.userMobile
        val avatar = UserPrefs.userAvatar
        val appName = view.getContext().getResString(R.string.build_app_name)
        val userId = UserPrefs.userId
        val registerTime = UserPrefs.userRegisterTimeFormat
        val memberStartTime = UserPrefs.userMemberStartTime
        val versionName = AppUtils.getAppVersionName()
        val channel = UserPrefs.userRegisterChannel

        val screenshotStr = mScreenshotUrlList.joinToString(",")

        // Only the refund reason, order number and mobile go through escapeJson, and the other
        // values are inserted as they are. In the screenshot entry, value shows the joined URLs
        // from index 35 onward, while href holds the full joined string.
        return "[{\"key\":\"real_name\", \"value\":\"" + realName +
            "\"},{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + mobilePhone +
            "\"},{\"key\":\"avatar\", \"value\": \"" + avatar +
            "\"},{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"" + appName +
            "\", \"isCustomField\":true},{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"" + userId +
            "\", \"isCustomField\":true},{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"" + registerTime +
            "\", \"isCustomField\":true},{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"" + memberStartTime +
            "\", \"isCustomField\":true},{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"" + versionName +
            "\", \"isCustomField\":true},{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"" + channel +
            "\", \"isCustomField\":true},{\"key\":\"退款原因\", \"label\":\"退款原因\", \"value\":\"" + escapeJson(mRefundReason) +
            "\", \"isCustomField\":true},{\"key\":\"支付宝订单号\", \"label\":\"支付宝订单号\", \"value\":\"" + escapeJson(mOrderNo) +
            "\", \"isCustomField\":true},{\"key\":\"联系电话\", \"label\":\"联系电话\", \"value\":\"" + escapeJson(mMobile) +
            "\", \"isCustomField\":true},{\"key\":\"支付宝订单截图\", \"label\":\"支付宝订单截图\" , \"value\":\"" + screenshotStr.substring(35) +
            "\", \"href\":\"" + screenshotStr +
            "\", \"isCustomField\":true},{\"key\":\"扣款订单号\", \"label\":\"扣款订单号\", \"value\":\"" + mServiceOrderNo +
            "\", \"isCustomField\":true},{\"key\":\"扣款金额\", \"label\":\"扣款金额\", \"value\":\"" + mOrderPrice +
            "\", \"isCustomField\":true},{\"key\":\"扣款时间\", \"label\":\"扣款时间\", \"value\":\"" + mOrderCreateTime +
            "\", \"isCustomField\":true}]"
    }
}
