/*
 * Launches the release build of a WeChat mini program from an Activity. It registers the app ID
 * first and sends the request only when WeChat is installed.
 */
package app.wechat.miniprogram

import android.app.Activity
import applet.MiniProgramAction
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import wxapi.WxApiHolder

object MiniProgramLauncher : MiniProgramAction<AppletInfo> {
    override fun launch(activity: Activity, appletInfo: AppletInfo) {
        // A null or empty userName returns before any registration happens.
        if (appletInfo.userName.isNullOrEmpty()) {
            return
        }

        WxApiHolder.register(activity.application, appletInfo.appId!!)

        // A null api skips the launch without any error.
        WxApiHolder.api?.apply {
            if (isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = appletInfo.userName // 小程序原始ID
                    path = appletInfo.path       // 拉起小程序页面的可带参路径

                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 小程序类型：正式版
                }

                sendReq(req)
            }
        }
    }
}
