/*
 * Shows the lifetime-membership upgrade pop-up: a title picked from the "from" extra, the upgrade
 * image from UserPrefs, and either a login panel or a pay panel. HaveLogin decides which panel is
 * visible. It is checked at start, before paying, and again in the view callbacks
 * onLoginSucceeded, onOneClickLoginFailed and onSwitchConfigReady. Clicks pass through
 * AopInterceptor and then reach onViewClick, which sends SMS and login requests to the presenter
 * or pays by WeChat or Alipay for the goods id in UserPrefs.vipUpgradeCode. Presenter callbacks
 * run the SMS countdown and, when payment succeeds, finish with RESULT_OK.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityVipMaxPopBinding
import com.elvivan.module.common.mine.presenter.LoginPayPresenter
import com.elvivan.module.common.util.HaveLogin
import com.elvivan.module.common.util.UserPrefs
import contract.LoginPayContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.extensions.loadImage
import me.charity.core.aop.AopInterceptor
import me.charity.core.aop.TrackedClick
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 终身会员升级弹窗 (首页升级提醒, 终身会员专属功能, 课程入口). 商品为下发的 vipUpgradeCode,
 * 图片为 vipUpgradeValue (用户等级信息的商品). 未用手机号登录时先短信登录, 再选微信或支付宝付款; 付款成功才返回 RESULT_OK.
 */
@Route(path = "/mine/VipMaxPopActivity")
@AndroidEntryPoint
class VipMaxPopActivity :
    Hilt_VipMaxPopActivity<ActivityVipMaxPopBinding, LoginPayContract.LoginPayView, LoginPayPresenter>(),
    LoginPayContract.LoginPayView {

    /** 1 微信, 2 支付宝 */
    private var mPayType: Int = 1

    /**
     * Holds the running resend countdown, so that a new countdown can replace it and onDestroy can
     * cancel it.
     */
    private var mSmsTimer: CountDownTimer? = null

    override val isBindingContentView: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // from: 2 首页升级提醒, 5 终身会员专属功能; 课程入口不带
        val from = intent.getIntExtra("from", 0)
        // Only from == 5 changes the title; 2, a missing extra (read as 0) and any other value all
        // show the upgrade title.
        binding.tvTitle.text = if (from == 5) "终身会员专属功能" else "升级终身会员"
        loadImage(binding.ivValue, UserPrefs.vipUpgradeValue)
        setOnClickListeners(
            binding.tvClose, binding.tvSendCode, binding.tvLogin,
            binding.layoutWechat, binding.layoutAlipay, binding.tvPay
        )
        // Highlights the default WeChat option (mPayType 1) and shows the login or pay panel for
        // the current login state.
        showPayType()
        showLoginState()
    }

    override fun onDestroy() {
        // Cancelling before super means no further onTick or onFinish writes to the binding after
        // the activity is gone.
        mSmsTimer?.cancel()
        super.onDestroy()
    }

    @TrackedClick
    override fun onClick(v: View) {
        // Builds this call's join point from the static part made once in the companion, with this
        // activity as target and v as the argument.
        val joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, v)
        // onClick does not handle the view itself. It wraps the activity, the view and the join
        // point in VipMaxPopClickInvoker and passes that, with onClick's TrackedClick annotation,
        // to aroundTrackedClick.
        AopInterceptor.aspectOf().aroundTrackedClick(
            VipMaxPopClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            CLICK_ANNOTATION
        )
    }

    /**
     * Reached from handleClick; a click on a view not listed here falls through the when and does
     * nothing.
     */
    private fun onViewClick(v: View) {
        when (v) {
            binding.tvClose -> finish()
            binding.tvSendCode -> presenter.sendSms(binding.etMobile.text.toString().trim())
            binding.tvLogin -> {
                // Login is refused with a toast until the agreement box is checked; sending the
                // SMS code is not gated by the box.
                if (!binding.cbAgreement.isChecked) {
                    showToast("请阅读并同意用户协议和隐私政策")
                    return
                }
                presenter.login(
                    binding.etMobile.text.toString().trim(),
                    binding.etCode.text.toString().trim()
                )
            }
            binding.layoutWechat -> {
                mPayType = 1
                showPayType()
            }
            binding.layoutAlipay -> {
                mPayType = 2
                showPayType()
            }
            binding.tvPay -> pay()
        }
    }

    private fun pay() {
        // Paying needs a phone login. If the login state changed since the panel was shown, the
        // login panel is brought back.
        if (!HaveLogin()) {
            showLoginState()
            showToast("请先登录")
            return
        }
        // The code must parse as a Long; a missing code or non-numeric text such as "12a" gives
        // null and stops with a toast.
        val goodsId = UserPrefs.vipUpgradeCode?.toLongOrNull()
        if (goodsId == null) {
            showToast("商品信息异常，请稍后再试")
            return
        }
        // Any mPayType other than 1 goes to Alipay.
        if (mPayType == 1) presenter.payWechat(goodsId) else presenter.payAlipay(goodsId)
    }

    private fun showPayType() {
        binding.layoutWechat.isSelected = mPayType == 1
        binding.layoutAlipay.isSelected = mPayType == 2
    }

    private fun showLoginState() {
        val loggedIn = HaveLogin()
        binding.layoutLogin.isVisible = !loggedIn
        binding.layoutPay.isVisible = loggedIn
    }

    override fun onSmsSent() {
        showToast("验证码已发送")
        // The button stays disabled until onFinish, so another code cannot be requested during the
        // 60 seconds.
        binding.tvSendCode.isEnabled = false
        // Cancels an earlier countdown before replacing it, so two timers never write to the same
        // button.
        mSmsTimer?.cancel()
        mSmsTimer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time: 59500 ms shows as "59s".
                binding.tvSendCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "获取验证码"
            }
        }.start()
    }

    override fun onLoginSucceeded() {
        showToast("登录成功")
        showLoginState()
    }

    override fun onOneClickLoginFailed() {
        showLoginState()
    }

    override fun onSwitchConfigReady() {
        showLoginState()
    }

    override fun onPaySuccess() {
        showToast("升级成功")
        // RESULT_OK is set only here; leaving through tvClose or back gives the caller the default
        // canceled result.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Describes onClick as a public void method-execution of this class taking one View named
         * v. It is built once and shared by every click.
         */
        private val CLICK_STATIC_PART: JoinPoint.StaticPart =
            Factory("VipMaxPopActivity.kt", VipMaxPopActivity::class.java).let {
                it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1", "onClick", "com.elvivan.module.common.mine.activity.VipMaxPopActivity",
                        "android.view.View", "v", "", "void"
                    ), 0
                )
            }

        /**
         * Reads onClick's TrackedClick annotation by reflection once; the !! turns a missing
         * annotation into an exception when the companion is first initialised.
         */
        private val CLICK_ANNOTATION: TrackedClick =
            VipMaxPopActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(TrackedClick::class.java)!!

        /**
         * 点击切面放行后执行的点击逻辑 (VipMaxPopClickInvoker)
         */
        @JvmStatic
        fun handleClick(activity: VipMaxPopActivity, view: View, joinPoint: JoinPoint) {
            activity.onViewClick(view)
        }
    }
}
