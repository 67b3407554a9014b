/*
 * Bottom sheet with two share entries and a cancel entry. onCreate binds the layout, sends all
 * three clicks to onClick and paints colors through applyTheme. onClick maps the clicked view's id
 * to a code, dismisses the sheet, and passes only a non-zero code on. setThemeMode and onCreate
 * share the theme flag and the binding, so a theme set before or after creation takes effect
 * either way.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupShareBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Function: 分享渠道弹框
 * 选择渠道后回调平台：1 微信好友，2 朋友圈；回调在弹框消失后执行。themeMode 为 true 时用深色底。
 */
class ShareXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var shareItemClickListener: ((Int) -> Unit)? = null
    private var isDarkTheme = false
    /**
     * Null until onCreate binds popupImplView, so applyTheme does nothing before then. The flag it
     * skips is applied at the end of onCreate.
     */
    private var binding: XpopupShareBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_share

    override fun onCreate() {
        super.onCreate()
        binding = XpopupShareBinding.bind(popupImplView).apply {
            shareWechat.setOnClickListener(this@ShareXPopup)
            shareTimeline.setOnClickListener(this@ShareXPopup)
            shareCancel.setOnClickListener(this@ShareXPopup)
        }
        applyTheme()
    }

    fun setThemeMode(isDark: Boolean) {
        isDarkTheme = isDark
        applyTheme()
    }

    fun setOnShareItemClickListener(listener: ((Int) -> Unit)?) {
        shareItemClickListener = listener
    }

    private fun applyTheme() {
        binding?.apply {
            root.setBackgroundColor(if (isDarkTheme) Color.parseColor("#1E1E1E") else Color.WHITE)
            val textColor = if (isDarkTheme) Color.WHITE else Color.parseColor("#333333")
            shareWechat.setTextColor(textColor)
            shareTimeline.setTextColor(textColor)
            shareCancel.setTextColor(if (isDarkTheme) Color.parseColor("#AAAAAA") else Color.parseColor("#999999"))
        }
    }

    override fun onClick(v: View?) {
        // Cancel and any other id give 0. That dismisses the sheet without calling the listener.
        val platform = when (v?.id) {
            R.id.share_wechat -> 1
            R.id.share_timeline -> 2
            else -> 0
        }
        dismissWith {
            if (platform != 0) shareItemClickListener?.invoke(platform)
        }
    }
}
