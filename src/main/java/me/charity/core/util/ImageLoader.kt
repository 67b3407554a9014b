/*
 * Wraps image requests in a few shapes: view-bound loads through me.charity.core.ImageLoader.with,
 * blocking fetches through Glide.with(...).submit().get() that return a Bitmap, a Drawable or
 * null, and a preload. The two private targets receive a decoded bitmap and resize the view's
 * layout params to keep the bitmap's aspect ratio against one fixed side. They then hand the
 * bitmap to loadImage. The blocking methods wait on the calling thread, so they belong off the
 * main thread. No state is held between calls.
 */
package me.charity.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.charity.core.extensions.loadImage
import java.util.concurrent.ExecutionException

/**
 * Image loading helpers built on Glide.
 */
object ImageLoader {

    fun loadFixedWidth(path: Any?, @Px width: Int, imageView: AppCompatImageView) {
        me.charity.core.ImageLoader.with(imageView)
            .asBitmap()
            .load(path)
            .into(FixedWidthTarget(width, imageView))
    }

    fun loadFixedHeight(path: Any?, @Px height: Int, imageView: AppCompatImageView) {
        me.charity.core.ImageLoader.with(imageView)
            .asBitmap()
            .load(path)
            .into(FixedHeightTarget(height, imageView))
    }

    /**
     * Blocking fetch returned [android.graphics.drawable.Drawable];
     * caller must run on background thread
     */
    fun loadDrawable(context: Context, url: Any?): Drawable? {
        // get() waits for the request to finish; execution or interrupt failures are printed and
        // turned into null, while other exceptions propagate to the caller.
        return try {
            Glide.with(context).load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace(); null
        } catch (e: InterruptedException) {
            e.printStackTrace(); null
        }
    }

    /**
     * Blocking bitmap fetch — must call from background thread
     */
    fun loadBitmap(context: Context, url: Any?): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace(); null
        } catch (e: InterruptedException) {
            e.printStackTrace(); null
        }
    }

    fun loadBitmapResized(context: Context, url: Any?, overrideWidth: Int, overrideHeight: Int): Bitmap? {
        // override makes Glide decode at the given width and height in pixels rather than at the
        // source size.
        return try {
            Glide.with(context).asBitmap().load(url)
                .override(overrideWidth, overrideHeight)
                .submit()
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace(); null
        } catch (e: InterruptedException) {
            e.printStackTrace(); null
        }
    }

    fun loadWithPlaceholder(
        path: Any?,
        placeholder: Int,
        @Px height: Int,
        @Px width: Int,
        imageView: AppCompatImageView
    ) {
        // The same placeholder resource id is passed to all three chained calls. override takes
        // width then height, which is the reverse of this method's parameter order.
        me.charity.core.ImageLoader.with(imageView)
            .load(path)
            .IIiIi11iIl(placeholder)
            .lill11(placeholder)
            .lll11Il(placeholder)
            .override(width, height)
            .into(imageView)
    }

    fun loadWithSize(path: Any?, @Px height: Int, @Px width: Int, imageView: AppCompatImageView) {
        me.charity.core.ImageLoader.with(imageView)
            .load(path)
            .override(width, height)
            .into(imageView)
    }

    fun preloadImage(context: Context, path: Any?, @Px height: Int, @Px width: Int) {
        // DiskCacheStrategy.ALL lets Glide write both source data and decoded results to its disk
        // cache; no view is bound to this request.
        me.charity.core.ImageLoader.with(context)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .ii1I1(width, height)
    }

    fun loadIntoTarget(
        context: Context,
        path: Any?,
        customTarget: CustomTarget<Bitmap>
    ) {
        me.charity.core.ImageLoader.with(context)
            .asBitmap()
            .load(path)
            .into(customTarget)
    }

    fun loadCached(path: Any?, imageView: AppCompatImageView) {
        me.charity.core.ImageLoader.with(imageView)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    private class FixedWidthTarget(
        private val targetWidth: Int,
        private val imageView: AppCompatImageView
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val rw = resource.width
            val rh = resource.height
            // Integer math: a targetWidth of 300 on a 600x400 bitmap gives h = 300*400/600 = 200,
            // and any fraction is truncated.
            val h = targetWidth * rh / rw
            val params = imageView.layoutParams
            params.height = h
            params.width = targetWidth
            loadImage(imageView, resource)
        }

        /**
         * This method leaves the resized layout params in place when the request is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }

    private class FixedHeightTarget(
        private val targetHeight: Int,
        private val imageView: AppCompatImageView
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val rw = resource.width
            val rh = resource.height
            // This mirrors the width case: a targetHeight of 200 on a 600x400 bitmap gives w =
            // 200*600/400 = 300.
            val w = targetHeight * rw / rh
            val params = imageView.layoutParams
            params.height = targetHeight
            params.width = w
            loadImage(imageView, resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }
}
