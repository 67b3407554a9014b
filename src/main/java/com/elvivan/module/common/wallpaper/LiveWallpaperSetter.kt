/*
 * Opens the system live wallpaper preview for this app's LiveWallpaperService and runs an optional
 * callback once the user confirms. setLiveWallpaper builds and launches the intent, and the
 * launcher routes the result to onWallpaperResult.
 */
package com.elvivan.module.common.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.dylanc.activityresult.launcher.StartActivityLauncher

object LiveWallpaperSetter {

    fun setLiveWallpaper(
        startActivityLauncher: StartActivityLauncher,
        block: (() -> Unit)? = null
    ) {
        val context = startActivityLauncher.context
        val applicationContext = context.applicationContext

        // 打开系统动态壁纸预览界面，用户设置成功后执行回调
        val wallPaperIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            // The component comes from the application context, so it names the service in this
            // app's package whichever activity started the launcher.
            val componentName = ComponentName(applicationContext, LiveWallpaperService::class.java)
            putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
        }

        startActivityLauncher.launch(wallPaperIntent) { resultCode, data ->
            onWallpaperResult(block, resultCode, data)
        }
    }

    private fun onWallpaperResult(
        block: (() -> Unit)?,
        resultCode: Int,
        watermarkResultIntent: Intent?
    ) {
        // Only RESULT_OK runs the callback; cancelling the preview, or passing a null block, does
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        block?.invoke()
    }
}
