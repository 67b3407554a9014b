/*
 * Runs a phone-number and SMS-code login screen: it reads the two inputs, passes them to
 * LoginPresenter, and updates the UI from the presenter's callbacks for code sent, loading and
 * completion. A local flag mirrors the agreement text's selected state and decides whether a login
 * tap logs in directly or first opens an agreement popup. A lazily built countdown keeps the
 * send-code button disabled for sixty seconds after each reported send. The isFromUser route
 * argument chooses between a closable screen and an entry screen that clears saved user state and
 * needs a double back press to exit.
 */
package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.li11il1I11_2
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.l1lli_2
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.lii1_2
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityLoginBinding
import com.elvivan.aipaint.entrance.presenter.LoginPresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.ShortcutUtils
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.Unicorn
import contract.LoginContract.View as View2
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick
import app.navigation.navigateFromActivity

@AndroidEntryPoint
@Route(path = "/app/entrance/LoginActivity")
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, View2, LoginPresenter>(), View2 {
    /**
     * Filled by the router from the "isFromUser" extra. It must be set before onCreate reaches
     * initView, because initView and onKeyDown both branch on it.
     */
    @Autowired(name = "isFromUser")
    @JvmField
    var isFromUser = false

    private var isUserAgreementChecked = false

    /**
     * Bound to the activity lifecycle, with 60 000 ms in total and a tick every 1 000 ms. It is
     * built on the first onSmsCodeSent call, and onFinish re-enables the button.
     */
    private val mCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000, 1000).apply {
            countDownListener = object : CountDownListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 42 500 ms left shows as 42s.
                    binding.sendSmsCode.text =
                        "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    binding.sendSmsCode.text = "重新获取"
                    updateSendCodeEnabled(true)
                }
            }
        }
    }

    override fun shouldUseImmersion(): Boolean {
        return !super.shouldUseImmersion()
    }

    private fun updateSendCodeEnabled(enabled: Boolean) {
        binding.sendSmsCode.isEnabled = enabled
    }

    /**
     * This title bar callback is registered only in the isFromUser branch of initView, and it
     * simply closes the screen.
     */
    override fun l1lI(titleBar: TitleBar?) {
        finish()
    }

    override fun cancelLogin() {
        presenter.cancelTask()
    }

    /**
     * Sends the raw text of both fields without trimming. It is reached from onClick after the
     * empty checks, or from the agreement popup's start-login button.
     */
    private fun doLogin() {
        presenter.login(
            binding.mobileInput.text.toString(),
            binding.codeInput.text.toString()
        )
    }

    @TrackedClick
    override fun onClick(v: View) {
        // The branches match on view id, and each one returns early, so a single tap runs at most
        // one of them.
        if (v.id == R.id.user_agreement) {
            isUserAgreementChecked = !isUserAgreementChecked
            binding.userAgreement.isSelected = isUserAgreementChecked
            return
        }
        if (v.id == R.id.send_sms_code) {
            KeyboardUtils.hideSoftInput(this)
            // The number is sent unchecked. The button is disabled only once the presenter reports
            // onSmsCodeSent, so extra taps before that each call sendSmsCode.
            presenter.sendSmsCode(binding.mobileInput.text.toString())
            return
        }
        if (v.id == R.id.mobile_login) {
            KeyboardUtils.hideSoftInput(this)
            // The phone field is checked first, so at most one prompt shows per tap.
            if (binding.mobileInput.text.isNullOrEmpty()) {
                lii1_2.IIliIl1I("请输入手机号")
                return
            }
            if (binding.codeInput.text.isNullOrEmpty()) {
                lii1_2.IIliIl1I("请输入验证码")
                return
            }
            if (isUserAgreementChecked) {
                doLogin()
            } else {
                // An unchecked agreement defers the login to the popup instead of blocking it.
                showAgreementDialogLater()
            }
        }
    }

    private fun initView() {
        // When isFromUser is true, the title bar gets a close icon. Otherwise the screen acts as a
        // logged-out entry, logging out of Unicorn, saving empty user info and removing all
        // shortcuts.
        if (isFromUser) {
            binding.titleBar.lII1lll(com.elvivan.module.common.R.mipmap.ic_black_left_close)
            binding.titleBar.setOnTitleBarListener(this)
        } else {
            Unicorn.logout()
            UserPrefs.saveUserInfo(false, null)
            ShortcutUtils.removeAllShortcuts(this)
            li11il1I11_2.l1lli()
        }
        setOnClickListeners(
            binding.sendSmsCode, binding.mobileLogin, binding.userAgreement, binding.mobileLogin
        )
        // 高亮特定文字
        SpanUtils.with(binding.userAgreement)
            .append("我已阅读并同意")
            .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.white))
            .append("《用户协议》")
            .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false) { startAgreementActivity(1) }
            .append("、")
            .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.white))
            .append("《隐私政策》")
            .setClickSpan(ColorUtils.getColor(com.elvivan.module.res.R.color.theme_color), false) { startAgreementActivity(2) }
            .create()
        // A transparent highlight hides the tap flash on the clickable spans.
        binding.userAgreement.highlightColor = ColorUtils.getColor(me.charity.core.R.color.transparent)
        binding.userAgreement.isSelected = isUserAgreementChecked
        // Following the existing note, any selection range is treated as a link tap and skipped.
        // Only taps with no selection flip the flag and the selected state together.
        binding.userAgreement.setOnClickListener {
            // 点击协议链接时不切换勾选状态
            if (binding.userAgreement.selectionStart != -1 || binding.userAgreement.selectionEnd != -1) {
                return@setOnClickListener
            }
            isUserAgreementChecked = !isUserAgreementChecked
            binding.userAgreement.isSelected = isUserAgreementChecked
        }
        // The button starts enabled, and the countdown toggles it afterwards.
        updateSendCodeEnabled(true)
    }

    @TrackedClick
    private fun startAgreementActivity(type: Int) {
        navigateFromActivity(
            "/app/enrance/AgreementActivity",
            bundleOf("type" to type)
        )
    }

    override fun showLoginLoading() {
        showLoading("登录中")
        // Disabling the button blocks repeat submits until hideLoginLoading re-enables it.
        binding.mobileLogin.isEnabled = false
    }

    override fun hideLoginLoading() {
        hideLoading()
        binding.mobileLogin.isEnabled = true
    }

    override fun onSmsCodeSent() {
        // The button is disabled before the timer starts, so it stays locked for the whole
        // countdown.
        updateSendCodeEnabled(false)
        mCountDownTimer.start()
    }


    override fun onLoginComplete() {
        // The login button is not re-enabled here, because withFinish closes this screen.
        hideLoading()
        // 登录成功后跳转到主页
        navigateFromActivity("/app/entrance/MainActivity", withFinish = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is first used after super.onCreate. initView runs last, after the title bar and
        // immersion setup.
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false).init()
        Tracker.lI1ll(
            this,
            l1lli_2.l1lll1IlII(
                this,
                TrackConstants.referrerKeyMap,
                "page_name" to "login"
            )
        )
        initView()
    }

    /**
     * Starting at zero means the first back press always falls in the "more than 2 seconds"
     * branch.
     */
    private var mLastBackPressedTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromUser) {
                finish()
                return true
            }
            // 获取当前时间
            val currentTime = System.currentTimeMillis()
            // For example, presses at 10 000 and 11 500 ms are 1 500 apart, so the second press
            // exits. A press at 13 000 instead resets the time and shows the prompt again.
            if (currentTime - mLastBackPressedTime > 2000) {
                // 如果两次按下返回键的时间间隔大于2秒，更新最后一次按下返回键的时间
                mLastBackPressedTime = currentTime
                // 显示提示信息
                lii1_2.IIliIl1I("再按一次退出应用")
            } else {
                // 如果两次按下返回键的时间间隔小于2秒，则退出应用
                li11il1I11_2.lIl111Il()
            }
            return true // 事件已经处理完毕
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showAgreementDialogLater() {
        // Posted to the main looper with a 200 ms delay, after onClick has already asked the soft
        // keyboard to hide.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                XPopup.Builder(this)
                    .iiIi1llli1(true)
                    .asCustom(
                        LoginUserAgreementXPopup(this).apply {
                            // Logs in without setting isUserAgreementChecked, so a later login tap
                            // opens the popup again.
                            setOnStartLoginClickListener {
                                doLogin()
                            }
                        })
                    .ii1l()
            }, 200
        )
    }
}
