/*
 * Claims an equity code that arrives either in launch extras or from manual input, then shows the
 * returned equity details in a popup whose button picks where to go next. Extras are filled into
 * the Autowired fields on creation and replaced in onNewIntent, so a reused instance claims the
 * new code. Both entry paths skip the claim with a message when the event has ended and the
 * channel is "3". Channel "3" also updates shortcut status and routes by pushExtraParam, while
 * other channels route by the discount.
 */
package com.elvivan.module.common.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.l1lli_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.common.mine.presenter.EquityExchangePresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.isEventEnded
import com.elvivan.module.common.util.isOversea
import com.elvivan.module.common.util.isScreenshotAllowed
import com.elvivan.module.common.widget.dialog.OpenEquityXPopup
import com.lxj.xpopup.XPopup
import app.contract2.EquityContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick
import app.navigation.navigateFromActivity
import java.math.BigDecimal

/**
 * 权益码中心
 */
@AndroidEntryPoint
@Route(path = "/mine/EquityCodeCenterActivity")
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityContract.EquityView, EquityExchangePresenter>(),
    EquityContract.EquityView {

    /**
     * Code claimed on start; when it is null or empty nothing is claimed automatically.
     */
    @Autowired(name = "equityCode")
    @JvmField
    var mEquityCode: String? = null

    /**
     * The value "3" enables the ended-event check, the shortcut update and routing by
     * pushExtraParam.
     */
    @Autowired(name = "pushChannel")
    @JvmField
    var mPushChannel: String? = null

    /**
     * Read only for channel "3": "1" finishes, "2" returns RESULT_OK and then finishes, and any
     * other value, null included, opens the VIP center.
     */
    @Autowired(name = "pushExtraParam")
    @JvmField
    var mPushExtraParam: String? = null

    /**
     * Handed to updateShortcutStatus, possibly null.
     */
    @Autowired(name = "pushExtraParam1")
    @JvmField
    var mPushExtraParam1: String? = null

    override fun showEquityInfo(info: EquityInfoBean) {
        // For channel "3" the shortcut status is updated every time equity info arrives, before
        // the popup opens.
        if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
            presenter.updateShortcutStatus(mPushExtraParam1)
        }
        val openPopupX = OpenEquityXPopup(this)
        openPopupX.setEquityInfo(info)
        openPopupX.setOnEquityClickListener {
            if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") { // 推送渠道3：按附加参数关闭、回传结果或跳转会员中心
                when (mPushExtraParam) {
                    "1" -> finish()
                    "2" -> {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    else -> {
                        navigateToVipCenter()
                    }
                }
            } else {
                val discountPrice = info.discount_price
                val discountRate = info.discount_rate
                // The equity counts as free when the rate is not positive and the price is null or
                // not positive. For example, rate 0.0 with price null or 0 shows "领取成功" and
                // finishes. Rate 0.5, or price 9.90, opens the VIP center instead.
                if (!(discountRate > 0.0) && (discountPrice == null || discountPrice <= BigDecimal.ZERO)) {
                    lii1_2.IIliIl1I("领取成功")
                    finish()
                } else {
                    navigateToVipCenter()
                }
            }
        }
        XPopup.Builder(this)
            .iiIi1llli1(true)
            .asCustom(openPopupX)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added only when neither isOversea nor isScreenshotAllowed returns true.
        if (!isOversea() && !isScreenshotAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        Tracker.lI1ll(
            this,
            l1lli_2.l1lll1IlII(
                this,
                TrackConstants.referrerKeyMap,
                "page_name" to "equity_code"
            )
        )

        setTitle("权益码")

        // openEquity is the only view registered, so it is the only trigger for manual claims.
        setOnClickListeners(mBinding.openEquity)

        if (!mEquityCode.isNullOrEmpty()) {
            // 活动已经结束了
            if (isEventEnded() && mPushChannel == "3") {
                lii1_2.IIliIl1I("当前活动已经结束了哟~")
            } else {
                // The !! cannot throw because the isNullOrEmpty check above has already passed.
                presenter.claimEquity(
                    mEquityCode!!,
                    mPushChannel
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent leaves all previous extras in place.
        intent?: return
        // All four fields are overwritten, so an extra that is missing from the new intent becomes
        // null instead of keeping its old value.
        mEquityCode = intent.getStringExtra("equityCode")
        mPushChannel = intent.getStringExtra("pushChannel")
        mPushExtraParam = intent.getStringExtra("pushExtraParam")
        mPushExtraParam1 = intent.getStringExtra("pushExtraParam1")
        if (!mEquityCode.isNullOrEmpty()) {
            // 活动已经结束了
            if (isEventEnded() && mPushChannel == "3") {
                lii1_2.IIliIl1I("当前活动已经结束了哟~")
            } else {
                presenter.claimEquity(
                    mEquityCode!!,
                    mPushChannel
                )
            }
        }
    }

    private fun navigateToVipCenter() {
        val bundle = bundleOf(
            Pair("orderFrom", "mine")
        )
        navigateFromActivity(
            "/mine/VIPCenterActivity",
            bundle,
            true
        )
    }

    @TrackedClick
    override fun onClick(v: View) {
        // Whitespace-only input passes this check. A manual claim also reuses whatever
        // mPushChannel came from the latest extras.
        if (mBinding.equityCodeInput.text.isNullOrEmpty()) {
            lii1_2.IIliIl1I("请输入权益码")
            return
        }
        presenter.claimEquity(
            mBinding.equityCodeInput.text.toString(),
            mPushChannel
        )
    }
}
