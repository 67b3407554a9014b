/*
 * Texts and the result callback live in fields, so setMessageContent and setOnMessageClickListener
 * work before or after onCreate. showContent does nothing while binding is null, and onCreate runs
 * it again. onClick turns the clicked id into a Boolean and hands it over through dismissWith.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMessageBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Function: 通用提示弹框（标题、内容、取消、确定）
 * 点击确定回调 true，点击取消回调 false，回调在弹框消失后执行。
 */
class MessageXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var messageClickListener: ((Boolean) -> Unit)? = null
    /**
     * Null until onCreate binds the layout.
     */
    private var binding: XpopupMessageBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_message

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMessageBinding.bind(popupImplView).apply {
            tvCancel.setOnClickListener(this@MessageXPopup)
            tvConfirm.setOnClickListener(this@MessageXPopup)
        }
        // Applies texts set before the view existed.
        showContent()
    }

    /**
     * Texts set before onCreate are shown there; a null or empty text keeps the layout's own.
     */
    fun setMessageContent(title: String?, content: String?, cancelText: String?, confirmText: String?) {
        this.title = title
        this.content = content
        this.cancelText = cancelText
        this.confirmText = confirmText
        showContent()
    }

    fun setOnMessageClickListener(listener: ((Boolean) -> Unit)?) {
        messageClickListener = listener
    }

    private fun showContent() {
        binding?.apply {
            if (!title.isNullOrEmpty()) tvTitle.text = title
            if (!content.isNullOrEmpty()) tvContent.text = content
            if (!cancelText.isNullOrEmpty()) tvCancel.text = cancelText
            if (!confirmText.isNullOrEmpty()) tvConfirm.text = confirmText
        }
    }

    override fun onClick(v: View?) {
        // Only tv_confirm yields true; tv_cancel, the only other wired view, yields false.
        val confirmed = v?.id == R.id.tv_confirm
        // confirmed is captured before dismissing, so the callback sees which button was clicked
        // even after the view is gone.
        dismissWith {
            messageClickListener?.invoke(confirmed)
        }
    }
}
