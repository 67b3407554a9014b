/*
 * Loads any model into an ImageView through ImageLoader.
 */
@file:JvmName("ImageLoaderKt")

package me.charity.core.extensions

import android.widget.ImageView
import me.charity.core.ImageLoader

/**
 * 加载图片到 view
 */
fun loadImage(view: ImageView, path: Any?) {
    ImageLoader.with(view).load(path).into(view)
}
