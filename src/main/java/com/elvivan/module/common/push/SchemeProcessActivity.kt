/*
 * An invisible relay activity that each time it is created restores the stored token and device
 * code into the HTTP config when no token is set. It then opens the customer service chat when the
 * intent carries the chat notification extra, or else routes to the main activity with the
 * scheme's push query parameters. It finishes itself right after either path.
 */
package com.elvivan.module.common.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.I1Il_2
import com.elvivan.module.common.bean.SchemeInfoBean
import com.elvivan.module.common.util.UserPrefs
import com.qiyukf.unicorn.api.Unicorn
import me.charity.core.extensions.navigateContext as startActivityByRoute
import me.charity.core.net.RxHttpConfig

/**
 * 处理 scheme 跳转及客服消息通知的点击
 */
class SchemeProcessActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Restoring only when the token is empty keeps a live session's value, and a missing
        // stored value becomes an empty string rather than null.
        if (TextUtils.isEmpty(RxHttpConfig.userToken)) {
            val isLogin = UserPrefs.backUserToken
            RxHttpConfig.userToken = (if (!isLogin.isNullOrEmpty()) isLogin else "")
            val userId = UserPrefs.deviceCode
            RxHttpConfig.deviceNO = (if (!userId.isNullOrEmpty()) userId else "")
        }

        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            Unicorn.openServiceActivity(
                this,
                "在线客服",  // 会话窗口的标题
                null
            )
            // 清除已处理的通知数据
            intent = Intent()
        } else {
            processIntent(intent)
        }

        // Finishing here on every path keeps this activity from staying in the back stack.
        finish()
    }

    /**
     *  跳转主页面，携带 scheme 中的推送参数
     */
    private fun processIntent(intent: Intent?) {
        // With no intent or no data URI, the main activity opens without any push bundle.
        if (intent == null) {
            startActivityByRoute("/app/entrance/MainActivity")
            return
        }

        val data = intent.data
        if (data == null) {
            startActivityByRoute("/app/entrance/MainActivity")
        } else {
            // Each parameter is null when absent from the URI query, and the bean carries those
            // nulls as they are.
            val pushChannel = data.getQueryParameter("pushChannel")
            val pushType = data.getQueryParameter("pushType")
            val pushValue = data.getQueryParameter("pushValue")
            val pushExtraParam = data.getQueryParameter("pushExtraParam")
            val pushExtraParam1 = data.getQueryParameter("pushExtraParam1")

            startActivityByRoute(
                "/app/entrance/MainActivity",
                if (I1Il_2.l1lll1IlII(pushType) || I1Il_2.l1lll1IlII(pushType)) null else bundleOf(
                    "schemeInfoBean" to SchemeInfoBean(
                        pushChannel, pushType, pushValue,
                        pushExtraParam, pushExtraParam1
                    )
                )
            )
        }
    }

}
