/*
 * The popup only collects input: onClick reads the trimmed phone and code from the binding and
 * hands them, with the agreement checkbox, to the stored lambdas, while sending and logging in
 * happen in the caller. After a successful send the caller must call startCountDown, which needs
 * the binding and so works only after onCreate. onDestroy cancels the running timer.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMobileLoginBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint

/**
 * Function: 手机号验证码登录弹框
 * 获取验证码把手机号交给 sendSmsCodeClickListener；发送成功后调用方调 startCountDown 开始 60 秒倒计时。
 * 登录把是否同意协议、手机号、验证码交给 mobileLoginOrBindClickListener。
 */
class MobileLoginXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var sendSmsCodeClickListener: ((String) -> Unit)? = null
    private var mobileLoginOrBindClickListener: ((Boolean, String, String) -> Unit)? = null
    private var binding: XpopupMobileLoginBinding? = null
    /**
     * At most one timer runs: startCountDown cancels the previous one and onDestroy cancels the
     * last.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_mobile_login

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMobileLoginBinding.bind(popupImplView).apply {
            ivClose.setOnClickListener(this@MobileLoginXPopup)
            sendSmsCode.setOnClickListener(this@MobileLoginXPopup)
            mobileLogin.setOnClickListener(this@MobileLoginXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun setSendSmsCodeClickListener(listener: ((String) -> Unit)?) {
        sendSmsCodeClickListener = listener
    }

    fun setMobileLoginOrBindClickListener(listener: ((Boolean, String, String) -> Unit)?) {
        mobileLoginOrBindClickListener = listener
    }

    /**
     * The code has been sent: the send button stays disabled for 60 s and shows the seconds left.
     */
    fun startCountDown() {
        // Before onCreate there is no button, so nothing happens.
        val sendButton = binding?.sendSmsCode ?: return
        countDownTimer?.cancel()
        sendButton.isEnabled = false
        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 59 400 ms left shows 60s, and 400 ms shows 1s.
                sendButton.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                sendButton.isEnabled = true
                sendButton.text = "重新获取"
            }
        }.start()
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Clicks before the binding exists are ignored.
        val binding = binding ?: return
        when (v?.id) {
            R.id.iv_close -> dismiss()
            // The phone is passed even when empty; checking it is left to the listener.
            R.id.send_sms_code -> sendSmsCodeClickListener?.invoke(binding.etPhone.text.toString().trim())
            // The Boolean is the agreement checkbox, so the listener decides whether an unticked
            // box blocks login.
            R.id.mobile_login -> mobileLoginOrBindClickListener?.invoke(
                binding.cbAgreement.isChecked,
                binding.etPhone.text.toString().trim(),
                binding.etCode.text.toString().trim()
            )
        }
    }

    companion object {
        /**
         * The body of onClick as the click aspect runs it (MobileLoginXPopupInvoker).
         */
        @JvmStatic
        fun onClickAroundBody(popup: MobileLoginXPopup, view: View, joinPoint: JoinPoint) {
            popup.onClick(view)
        }
    }
}
