/*
 * Forwards a login call unchanged to the caller's strategy, and the shared type T forces the login
 * info to match the strategy's info type at compile time.
 */
package sdk.launcher

import android.app.Activity
import platform.LoginInfo
import platform.LoginStrategy
import callback.LoginCallback
import kotlin.jvm.JvmStatic

object LoginLauncher {
    @JvmStatic
    fun <T : LoginInfo> login(
        loginStrategy: LoginStrategy<T>,
        activity: Activity,
        loginInfo: T,
        callback: LoginCallback
    ) {
        loginStrategy.login(activity, loginInfo, callback)
    }
}
