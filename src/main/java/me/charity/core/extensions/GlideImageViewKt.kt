/*
 * Extension functions on AppCompatImageView that each build a request with ImageLoader.with(this),
 * load the given path, add optional steps (a placeholder resource id, bitmap transformations, a
 * circle crop or a fixed size), and finish by loading into this view. Each function returns
 * whatever the final into call returns.
 */
@file:JvmName("GlideImageViewKt")

package me.charity.core.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ImageViewTarget
import me.charity.core.ImageLoader

/**
 * The one resource id goes to three chained calls before the transformations. The vararg is
 * spread, so a call with no transformations still reaches transform with an empty array.
 */
fun AppCompatImageView.loadWithTransforms(
    path: Any?,
    placeholder: Int,
    vararg transformer: Transformation<Bitmap>
) = ImageLoader.with(this)
    .load(path)
    .IIiIi11iIl(placeholder)
    .lill11(placeholder)
    .lll11Il(placeholder)
    .transform(*transformer)
    .into(this)

fun AppCompatImageView.loadWithPlaceholder(
    path: Any?,
    placeholder: Int,
) = ImageLoader.with(this)
        .load(path)
        .IIiIi11iIl(placeholder)
        .lill11(placeholder)
        .lll11Il(placeholder)
        .into(this)

fun AppCompatImageView.loadWithCallback(path: Any?, block: (() -> Unit)? = null) =
        ImageLoader.with(this)
                .load(path)
                .into(object : ImageViewTarget<Drawable>(this) {
                    // Overriding setResource puts the drawable on the view first, and it may be
                    // null. So block runs only after the image is set, and a null block is
                    // skipped.
                    override fun setResource(resource: Drawable?) {
                        this@loadWithCallback.setImageDrawable(resource)
                        block?.invoke()
                    }
                })

fun AppCompatImageView.loadImage(path: Any?) =
    ImageLoader.with(this)
        .load(path)
        .into(this)

fun AppCompatImageView.loadCircleCropWithPlaceholder(path: Any?, placeholder: Int) =
    ImageLoader.with(this)
        .load(path)
        .IIiIi11iIl(placeholder)
        .lill11(placeholder)
        .lll11Il(placeholder)
        .transform(CircleCrop())
        .into(this)

fun AppCompatImageView.loadResized(path: Any?, targetWidth: Int, targetHeight: Int) =
    ImageLoader.with(this)
        .load(path)
        .override(targetWidth, targetHeight)
        .into(this)

fun AppCompatImageView.loadCircleCrop(path: Any?) =
    ImageLoader.with(this)
        .load(path)
        .transform(CircleCrop())
        .into(this)

fun AppCompatImageView.loadTransformed(
    path: Any?,
    vararg transformer: Transformation<Bitmap>
) = ImageLoader.with(this)
    .load(path)
    .transform(*transformer)
    .into(this)
