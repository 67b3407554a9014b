/*
 * Launches a mini program from an Activity using platform-specific info T.
 */
package applet

import android.app.Activity

/**
 * 小程序拉起动作：用本平台的小程序信息拉起小程序。
 */
interface MiniProgramAction<T> {
    fun launch(activity: Activity, appletInfo: T)
}
