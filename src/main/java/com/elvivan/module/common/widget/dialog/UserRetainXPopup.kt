/*
 * Shows a centered retention dialog whose text joins the app name with a retain description, with
 * buttons to continue or quit. onCreate binds the layout and routes both button clicks to onClick.
 * Continuing dismisses the popup and then runs the callback set through
 * setOnAgreementClickListener; quitting finishes all activities and ends the app a moment later.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.SingleClick
import me.charity.core.extensions.getString

/**
 * Function: 用户挽留弹框
 */
class UserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    /**
     * Set by setOnAgreementClickListener; when null, the continue button only dismisses the popup.
     */
    private var agreementClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_user_retain

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()

        XpopupUserRetainBinding.bind(popupImplView).apply {
            startApp.setOnClickListener(this@UserRetainXPopup)
            exitApp.setOnClickListener(this@UserRetainXPopup)
            tvContent.text = getString(com.elvivan.module.res.R.string.app_name) + getString(R.string.splash_retain_window_des)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                // The callback runs only after the dismiss finishes, so the caller acts once the
                // popup is gone.
                dismissWith {
                    agreementClickListener?.invoke()
                }
            }

            R.id.exit_app -> {
                exitApp()
            }
        }
    }

    fun setOnAgreementClickListener(block: (() -> Unit)? = null) {
        agreementClickListener = block
    }

    @SingleClick
    private fun exitApp() {
        ActivityUtils.finishAllActivities()
        // 延迟退出应用
        Handler(Looper.getMainLooper()).postDelayed({
            AppUtils.exitApp()
        }, 300L)
    }

    companion object {
        /**
         * The body of onClick as the click aspect runs it (UserRetainXPopupInvoker).
         */
        @JvmStatic
        fun onClickAroundBody(popup: UserRetainXPopup, view: View, joinPoint: org.aspectj.lang.JoinPoint) {
            popup.onClick(view)
        }
    }
}
