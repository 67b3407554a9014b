/*
 * Shows a centred agreement popup whose text holds two tappable titles and whose two buttons
 * report the user's choice. Both callbacks are optional and are read only at click time, so they
 * may be set before or after onCreate.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.TrackedClick
import me.charity.core.extensions.getColor

class UserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    
    /**
     * Gets true from start_app and false from exit_app.
     */
    private var xPopupClickListener: ((Boolean) -> Unit)? = null
    /**
     * Gets 1 when the first bracketed title is tapped and 2 when the second is tapped.
     */
    private var agreementClickListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_user_agreement

    override fun onCreate() {
        super.onCreate()
        val bind = XpopupUserAgreementBinding.bind(popupImplView)
        SpanUtils.with(bind.content)
            .li11il1I11("(请阅读并理解").li11il1I11("《用户协议》").setClickSpan(getColor(com.elvivan.module.res.R.color.theme_color), false) {
                agreementClickListener?.invoke(1)
            }.li11il1I11("和").li11il1I11("《隐私政策》").setClickSpan(getColor(com.elvivan.module.res.R.color.theme_color), false) {
                agreementClickListener?.invoke(2)
            }.li11il1I11(")").iI1i1()
        // A transparent highlight keeps a tapped title from being tinted by the TextView's
        // highlight colour.
        bind.content.highlightColor = getColor(R.color.transparent)
        bind.startApp.setOnClickListener(this@UserAgreementXPopup)
        bind.exitApp.setOnClickListener(this@UserAgreementXPopup)
    }

    fun setOnXPopupClickListener(xPopupClickListener: ((Boolean) -> Unit)? = null) {
        this.xPopupClickListener = xPopupClickListener
    }

    fun setOnAgreementClickListener(agreementClickListener: ((Int) -> Unit)? = null) {
        this.agreementClickListener = agreementClickListener
    }

    @TrackedClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                // Each button reports only from inside the block handed to lIiII1; ids other than
                // the two buttons do nothing.
                lIiII1() {
                    xPopupClickListener?.invoke(true)
                }
            }

            R.id.exit_app -> {
                lIiII1() {
                    xPopupClickListener?.invoke(false)
                }
            }
        }
    }
    
}
