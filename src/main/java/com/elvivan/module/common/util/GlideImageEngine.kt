/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector's album covers,
 * grid thumbnails and full images are loaded through Glide. Every load method first passes its
 * context through isContextAlive, which uses isActivityDestroyed, and returns without loading if
 * the backing Activity is finishing or destroyed. pauseRequests and resumeRequests forward to
 * Glide's request manager for that context. One shared instance is handed out through getInstance.
 */
package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.IiIIIl1i1_2
import com.elvivan.module.common.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * Glide 图片加载
 */
class GlideImageEngine : ImageEngine {

    /**
     * 检查 Context 是否有效（Activity 未销毁）
     */
    private fun isContextAlive(context: Context?): Boolean {
        // The Activity branch must come before the ContextWrapper branch because an Activity is
        // also a ContextWrapper. A wrapper is checked only one level deep through baseContext. Any
        // other context, including null, counts as alive.
        return when (context) {
            is Activity -> !isActivityDestroyed(context)
            is ContextWrapper -> {
                if (context.baseContext is Activity) {
                    !isActivityDestroyed(context.baseContext as Activity)
                } else true
            }
            else -> true
        }
    }

    override fun loadAlbumCover(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // Context 检查防止 Activity 销毁后加载图片
        if (!isContextAlive(context)) {
            return
        }
        // Decodes to a bitmap requested at 180x180. The 0.5 size multiplier halves that to about
        // 90x90. The bitmap then passes through l1lli_2 and then IiIIIl1i1_2(8), in that order.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(
                com.bumptech.glide.load.resource.bitmap.l1lli_2(),
                IiIIIl1i1_2(8)
            )
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // Context 检查防止 Activity 销毁后加载图片
        if (!isContextAlive(context)) {
            return
        }
        // Grid cells are requested at 200x200 and center-cropped to fill the view.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadImage(
        context: Context, url: String,
        imageView: ImageView
    ) {
        // 防止 Activity 销毁异常
        if (!isContextAlive(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        // Context 检查防止 Activity 销毁后加载图片
        if (!isContextAlive(context)) {
            return
        }
        // The `!!` operators are reached only after isContextAlive passes, and a null context also
        // passes that check.
        val requestBuilder = Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
        requestBuilder.into(imageView!!)
    }

    /**
     * 检查 Activity 是否已销毁
     */
    private fun isActivityDestroyed(activity: Activity?): Boolean {
        // A null activity is treated as destroyed, so loads for it are skipped.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    override fun pauseRequests(context: Context?) {
        // Unlike the load methods, this skips the liveness check.
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }

    companion object {
        @Volatile
        private var instance: GlideImageEngine? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): GlideImageEngine? {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }
}
