@file:JvmName("NavigationKt")

package app.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.tracker.Tracker

/**
 * 使用自动埋点系统的Fragment导航扩展函数
 * @param routePath ARouter的路径地址
 * @param bundle 目标页面的参数
 * @param withFinish 是否在跳转后关闭当前页面，默认是false
 */
fun Fragment.navigateFromFragment(
    routePath: String,
    bundle: Bundle? = null,
    withFinish: Boolean = false
) {
    // 使用Tracker跟踪导航，构建ARouter路由
    Tracker.track(
        ARouter.getInstance()
            .build(routePath)
            .with(bundle),
        this.view // 自动关联到当前View
    ).navigation()
    
    // 如果需要，在导航后关闭当前页面
    if (withFinish) {
        // This runs only after navigation() returns, so the route starts before this screen
        // closes. The view passed to Tracker is null outside the fragment's view lifecycle.
        // requireActivity throws if the fragment is detached.
        requireActivity().finish()
    }
}

/**
 * 使用自动埋点系统的Activity导航扩展函数
 * @param routePath ARouter的路径地址
 * @param bundle 目标页面的参数
 * @param withFinish 是否在跳转后关闭当前页面，默认是false
 */
fun Activity.navigateFromActivity(
    routePath: String,
    bundle: Bundle? = null,
    withFinish: Boolean = false
) {
    // 使用Tracker跟踪导航，构建ARouter路由
    Tracker.track(
        ARouter.getInstance()
            .build(routePath)
            .with(bundle),
        window.decorView // 自动关联到当前Activity的根View
    ).navigation()
    
    // 如果需要，在导航后关闭当前页面
    if (withFinish) {
        // This runs after navigation() returns, so the target route is launched before this
        // activity finishes.
        finish()
    }
}

/**
 * 使用自动埋点系统的View导航扩展函数
 * @param routePath ARouter的路径地址
 * @param bundle 目标页面的参数
 */
fun View.navigateFromView(
    routePath: String,
    bundle: Bundle? = null
) {
    // 使用Tracker跟踪导航，构建ARouter路由
    Tracker.track(
        ARouter.getInstance()
            .build(routePath)
            .with(bundle),
        this // 直接关联到当前View
    ).navigation()
}
