/*
 * Passes payment straight to the given strategy, and the shared type T keeps the pay info matching
 * the strategy's info type at compile time.
 */
package sdk.launcher

import android.app.Activity
import platform.PayInfo
import platform.PayStrategy
import callback.PayCallback
import kotlin.jvm.JvmStatic

object PayLauncher {
    @JvmStatic
    fun <T : PayInfo> pay(
        payStrategy: PayStrategy<T>,
        activity: Activity,
        payInfo: T,
        callback: PayCallback
    ) {
        payStrategy.pay(activity, payInfo, callback)
    }
}
