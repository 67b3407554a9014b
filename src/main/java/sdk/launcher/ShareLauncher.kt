/*
 * Forwards a share call unchanged to the caller's strategy, and the shared type T forces the share
 * info to match the strategy's info type at compile time.
 */
package sdk.launcher

import android.app.Activity
import platform.ShareInfo
import platform.ShareStrategy
import callback.ShareCallback
import kotlin.jvm.JvmStatic

object ShareLauncher {
    @JvmStatic
    fun <T : ShareInfo> share(
        shareStrategy: ShareStrategy<T>,
        activity: Activity,
        shareInfo: T,
        callback: ShareCallback
    ) {
        shareStrategy.share(activity, shareInfo, callback)
    }
}
