package com.elvivan.module.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.elvivan.module.common.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 页面自带的标题栏 (不用基类的标题栏时): bindActivity 后点左侧返回关闭该页面.
 */
class ActivityTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TitleBar(context, attrs) {

    fun bindActivity(activity: Activity) {
        lII1lll(R.mipmap.ic_black_finish)
        setOnTitleBarListener(object : OnTitleBarListener {
            override fun l1lI(titleBar: TitleBar?) {
                activity.finish()
            }
        })
    }
}
