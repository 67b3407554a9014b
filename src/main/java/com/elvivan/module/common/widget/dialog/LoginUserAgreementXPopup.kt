/*
 * The agreement text is built with SpanUtils in onCreate, and each title carries a click span that
 * navigates with its own type. The start-login callback is stored by its setter and invoked from
 * onClick inside dismissWith, so it runs once the popup has closed.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.navigation.navigateFromView
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asked at login when the agreement box is not ticked: 同意并登录 closes the popup and then runs the
 * start-login listener; 不同意 only closes it. The links open the user agreement (type 1) and the
 * privacy policy (type 2).
 */
class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Null until set; then start_login only dismisses.
     */
    private var startLoginClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_login_user_agreement

    override fun onCreate() {
        super.onCreate()
        val content = popupImplView.findViewById<TextView>(R.id.agreement_content)
        val themeColor = ContextCompat.getColor(context, com.elvivan.module.res.R.color.theme_color)
        SpanUtils.with(content)
            .append("请阅读并同意")
            .append("《用户协议》").setClickSpan(themeColor, false) { openAgreement(1) }
            .append("和")
            .append("《隐私政策》").setClickSpan(themeColor, false) { openAgreement(2) }
            .create()
        // A transparent highlight keeps a tapped title from staying tinted after the click.
        content.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        popupImplView.findViewById<View>(R.id.start_login).setOnClickListener(this)
        popupImplView.findViewById<View>(R.id.cancel_login).setOnClickListener(this)
    }

    fun setOnStartLoginClickListener(startLoginClickListener: (() -> Unit)?) {
        this.startLoginClickListener = startLoginClickListener
    }

    private fun openAgreement(type: Int) {
        // Passes the span's type under the bundle key "type".
        navigateFromView("/app/enrance/AgreementActivity", bundleOf("type" to type))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A null listener still closes the popup; any other id does nothing.
            R.id.start_login -> dismissWith { startLoginClickListener?.invoke() }
            R.id.cancel_login -> dismiss()
        }
    }
}
