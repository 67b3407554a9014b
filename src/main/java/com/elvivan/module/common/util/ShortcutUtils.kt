/*
 * Wraps Android's dynamic launcher shortcuts API. buildShortcutInfo turns a ShortCutInfoBean into
 * a ShortcutInfo, and setShortcuts publishes a list of them. removeAllShortcuts clears what was
 * published. The publishing and clearing calls check for API 25 (N_MR1) and silently ignore any
 * exception.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.I1Ili1l1i1_2
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.res.R

@Suppress("unused")
object ShortcutUtils {


    @JvmStatic
    fun removeAllShortcuts(context: Context) {
        try {
            // ShortcutManager exists only from API 25, so on older devices the call does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                shortcutManager?.removeAllDynamicShortcuts()
            }
        } catch (ignore: Exception) {
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun buildShortcutInfo(context: Context, shortCutInfoBean: ShortCutInfoBean): ShortcutInfo {
        // The shortcut id is "short_cut_" followed by the bean id. A repeated bean id therefore
        // gives a repeated shortcut id.
        val shortcutInfo = ShortcutInfo.Builder(context, "short_cut_" + shortCutInfoBean.id)
            .setShortLabel(shortCutInfoBean.content)
            .setIcon(
                if (IIlIIi1Ii_2.lllIII(shortCutInfoBean.imageDesPath)) {
                    Icon.createWithBitmap(I1Ili1l1i1_2.iiIi1llli1(shortCutInfoBean.imageDesPath))
                } else {
                    Icon.createWithResource(context, R.mipmap.ic_launcher)
                }
            )
            .setIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse(shortCutInfoBean.link + "&pushExtraParam1=" + shortCutInfoBean.id))
            )
            .build()
        return shortcutInfo
    }


    @JvmStatic
    fun setShortcuts(context: Context, shortCutInfoList: List<ShortcutInfo>) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                    // setDynamicShortcuts replaces the whole current set of dynamic shortcuts
                    // rather than adding to it.
                    shortcutManager?.setDynamicShortcuts(shortCutInfoList)
                }
            } catch (ignore: Exception) {
            }
    }


}
