/*
 * Collects a refund request and hands it to online customer service. On open it fetches the
 * charged order from the server and keeps it in mSubOrderInfo. On submit, the typed fields, the
 * screenshot paths held by the injected adapter and that order go to the presenter. The
 * presenter's showFeedbackJson result is attached to the Unicorn user info, the service screen
 * opens, and this page finishes. mScreenshotAdapter is read in onCreate, so injection has to have
 * happened by then.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiEndpoints
import app.contract2.RefundContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.SubOrderInfoBean
import com.elvivan.module.common.databinding.ActivityRefundBinding
import com.elvivan.module.common.mine.adapter.ScreenshotAdapter
import com.elvivan.module.common.mine.presenter.RefundPresenter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.UserPrefs
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.rxjava.rxlife.IIil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.TrackedClick
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

/**
 * 申请退款: 支付宝订单号, 联系电话, 退款理由与扣款截图由用户填写; 扣款订单 (订单号, 金额, 时间) 打开页面时由服务端给出.
 * 提交后带着这些信息转在线客服.
 */
@Route(path = "/mine/RefundActivity")
@AndroidEntryPoint
class RefundActivity :
    Hilt_RefundActivity<ActivityRefundBinding, RefundContract.View, RefundPresenter>(),
    RefundContract.View {

    /** 由 RefundActivity_MembersInjector 注入 */
    @Inject
    lateinit var mScreenshotAdapter: ScreenshotAdapter

    private var mSubOrderInfo: SubOrderInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("申请退款")
        // Screenshots are laid out four per row.
        binding.rvScreenshot.layoutManager = GridLayoutManager(this, 4)
        binding.rvScreenshot.adapter = mScreenshotAdapter
        setOnClickListeners(binding.tvAddScreenshot, binding.tvSubmit)
        // If this request fails or has not returned by submit time, the three order values are
        // passed to the presenter as null.
        requestSubOrderInfo()
    }

    /** 扣款订单: 用户最近一笔已支付的会员订单 */
    private fun requestSubOrderInfo() {
        RxHttp.postForm(ApiEndpoints.getSubOrderInfo)
            .asResponse<SubOrderInfoBean>()
            .IIil(this)
            .ii1ii11iI({
                // Kept for submit; the text views only display it.
                mSubOrderInfo = it
                binding.tvOrderNo.text = it.order_no
                binding.tvOrderPrice.text = it.price
                binding.tvOrderTime.text = it.createtime
            }, {
                showToast(it.getErrorMsg())
            })
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v) {
            // Each picked image path is handed to the adapter, and the adapter's data list is what
            // submit sends.
            binding.tvAddScreenshot -> PictureSelectorUtil.startGallery(this) { path -> mScreenshotAdapter.iIi1(path) }
            binding.tvSubmit -> presenter.submitRefund(
                binding.etOrderNo.text.toString().trim(),
                binding.etMobile.text.toString().trim(),
                binding.etReason.text.toString().trim(),
                mScreenshotAdapter.data,
                mSubOrderInfo?.order_no,
                mSubOrderInfo?.price,
                mSubOrderInfo?.createtime
            )
        }
    }

    override fun showFeedbackJson(json: String) {
        hideLoading()
        val userInfo = YSFUserInfo()
        // The numeric user id is converted to a string for YSFUserInfo, and the presenter's json
        // becomes its data.
        userInfo.userId = UserPrefs.userId.toString()
        userInfo.data = json
        Unicorn.setUserInfo(userInfo)
        Unicorn.openServiceActivity(this, "在线客服", null)
        // Finishing right after opening customer service means Back from the service screen does
        // not return to this form.
        finish()
    }
}
