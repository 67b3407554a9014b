/*
 * Binds a mobile number with an SMS code. Clicks on the send and submit views go to
 * LoginPresenter2, and the LoginView callbacks below update the screen. A 60-second countdown is
 * built on first use. It relabels the send view every second and re-enables it when it finishes.
 * Submitting needs a number, a code and agreement consent. Without consent, a dialog is shown and
 * confirming it submits. After a successful bind, the screen either goes to the main route or
 * finishes, depending on the injected flag.
 */
package com.elvivan.aipaint.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import contract.LoginContract.LoginView
import app.navigation.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.lii1
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityBindMobileBinding
import com.elvivan.aipaint.entrance.presenter.LoginPresenter2
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.extensions.getCompatColor

@AndroidEntryPoint
@Route(path = "/app/entrance/BindMobileActivity")
class BindMobileActivity : Hilt_BindMobileActivity<ActivityBindMobileBinding, LoginView, LoginPresenter2>(),
    LoginView {
    /**
     * ARouter's injector fills this from the intent extra of the same name. When it is true, a
     * successful bind opens the main route instead of finishing.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide: Boolean = false

    /**
     * Consent starts unchecked on each creation. The click handler mirrors it into the agreement
     * view's selected state, and it decides whether submit asks for consent first.
     */
    private var isUserAgreementChecked: Boolean = false

    /**
     * This is first accessed in onCountdownCancel. It runs for 60000 ms in total, with a tick
     * every 1000 ms.
     */
    private val mCountDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000L, 1000).also {
            it.setCountDownListener(object : CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Seconds are truncated by integer division, so 45999 ms left shows 45s.
                    mBinding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    mBinding.sendSmsCode.text = "重新获取"
                    // Unlocks the send view so that a new code can be requested.
                    setLoginButtonEnabled(true)
                }
            })
        }
    }

    /**
     * Returns the opposite of the base class's answer, which inverts the inherited swipe setting
     * for this screen.
     */
    override fun isSwipeDisabled(): Boolean = super.isSwipeDisabled().not()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置View是否顶格显示，在Activity的生命周期方法中调用
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        // Requests non-dark status bar text above the title bar that was set on the previous line.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    private fun initView() {
        setOnClickListeners(
            mBinding.sendSmsCode,
            mBinding.mobileLogin,
            mBinding.userAgreement,
            mBinding.mobileLogin
        )

        // Builds the agreement line with two clickable grey spans that have no underline. The
        // first opens agreement type 1 and the second opens type 2.
        SpanUtils.with(mBinding.userAgreementContent)
            .li11il1I11("《用户协议》")
            .IIi1Iil()
            .setClickSpan(getCompatColor(com.elvivan.module.common.R.color.c_999999), false) { startAgreementActivity(1) }
            .li11il1I11("、")
            .ii1Iii(getCompatColor(com.elvivan.module.common.R.color.c_999999))
            .li11il1I11("《隐私政策》")
            .IIi1Iil()
            .setClickSpan(getCompatColor(com.elvivan.module.common.R.color.c_999999), false) { startAgreementActivity(2) }
            .iI1i1()

        // A transparent highlight keeps a tapped span from being tinted.
        mBinding.userAgreementContent.highlightColor =
            getCompatColor(com.elvivan.module.common.R.color.transparent)

        // Matches the agreement view to the initial unchecked state.
        mBinding.userAgreement.setSelected(isUserAgreementChecked)

        mBinding.titleBar.liiilIll(this)
        setLoginButtonEnabled(true)
    }

    /**
     * Only the SMS send view is toggled here. The submit view is toggled by onBindStart and
     * onBindFailed.
     */
    private fun setLoginButtonEnabled(isEnableClick: Boolean) {
        mBinding.sendSmsCode.isEnabled = isEnableClick
    }

    /**
     * This is the counterpart of onBindStart. It hides the loading indicator and re-enables submit
     * so the user can retry.
     */
    override fun onBindFailed() {
        hideLoading()
        mBinding.mobileLogin.isEnabled = true
    }

    /**
     * Disables submit while the bind is pending, which blocks repeated submissions.
     */
    override fun onBindStart() {
        showLoading("绑定中")
        mBinding.mobileLogin.isEnabled = false
    }

    /**
     * Locks the send view and starts the countdown. The countdown's onFinish unlocks the view
     * again.
     */
    override fun onCountdownCancel() {
        setLoginButtonEnabled(false)
        mCountDownTimer.start()
    }

    /**
     * With the guide flag set, this only navigates to the main route. Otherwise it hides loading,
     * shows a toast and closes the screen.
     */
    override fun onBindSuccess() {
        if (mIsStartFromGuide) {
            navigateFromActivity(
                "/app/entrance/MainActivity",
                null,
                true
            )
        } else {
            hideLoading()
            com.hjq.toast.lii1_2.IIliIl1I("绑定成功")
            finish()
        }
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> {
                isUserAgreementChecked = !isUserAgreementChecked
                mBinding.userAgreement.isSelected = isUserAgreementChecked
            }

            R.id.send_sms_code -> {
                // Hides the keyboard. The number is sent as typed, without the empty check that
                // submit uses.
                KeyboardUtils.Il1Il1li(this)
                mPresenter.sendSmsCode(mBinding.mobileInput.text.toString())
            }

            R.id.mobile_login -> {
                KeyboardUtils.Il1Il1li(this)
                // The checks run in order, so an empty number is reported before an empty code,
                // and nothing is sent.
                if (mBinding.mobileInput.text.isNullOrEmpty()) {
                    com.hjq.toast.lii1_2.IIliIl1I("请输入手机号")
                    return
                }
                if (mBinding.smsCodeInput.text.isNullOrEmpty()) {
                    com.hjq.toast.lii1_2.IIliIl1I("请输入验证码")
                    return
                }
                if (isUserAgreementChecked) {
                    mPresenter.login(
                        mBinding.mobileInput.text.toString(),
                        mBinding.smsCodeInput.text.toString()
                    )
                } else {
                    // Shows the consent popup 200 ms later on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        XPopup.Builder(this)
                            .iiIi1llli1(true)
                            .asCustom(
                                LoginUserAgreementXPopup(this)
                                    .also {
                                        // The fields are read when the user confirms, so edits
                                        // made while the popup is open are used. Confirming does
                                        // not set isUserAgreementChecked, so the next submit asks
                                        // again.
                                        it.setOnStartLoginClickListener {
                                            mPresenter.login(
                                                mBinding.mobileInput.text.toString(),
                                                mBinding.smsCodeInput.text.toString()
                                            )
                                        }
                                    }
                            )
                            .ii1l()
                    }, 200)
                }
            }
        }
    }

    @TrackedClick
    private fun startAgreementActivity(type: Int) {
        navigateFromActivity(
            "/app/enrance/AgreementActivity",
            bundleOf("type" to type)
        )
    }
}
