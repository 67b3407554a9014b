/*
 * Extension functions that fetch colors, drawables, strings, dimensions and fonts by resource id
 * from a View, Fragment, Context or BaseQuickAdapter. The View, Fragment and adapter versions
 * delegate to the Context versions, which call Resources or ResourcesCompat. Colors and drawables
 * go through getColorCompat and getDrawableCompat, so they resolve with a null theme. Most
 * Fragment versions call requireContext, so they throw when the fragment has no context. The
 * one-line functions at the end only forward to these.
 */
@file:JvmName("ResourceExtensionsKt")

package me.charity.core.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

@ColorInt
fun View.getColor(@ColorRes id: Int): Int {
    return context.getColorCompat(id)
}

fun View.getDrawable(@DrawableRes id: Int): Drawable? {
    return context.getDrawableCompat(id)
}

@ColorInt
fun getColor(colorString: String): Int {
    // Accepts forms such as "#RRGGBB" or "#AARRGGBB". A string it cannot parse throws
    // IllegalArgumentException instead of falling back to a default color.
    return Color.parseColor(colorString)
}

fun View.getString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun View.getDimension(@DimenRes id: Int): Float {
    // Returns the scaled float as is, while getDimensionPixelSize rounds to whole pixels. For
    // example, a 10.5px value gives 10.5 here and 11 there.
    return context.getDimension(id)
}

fun View.getDimensionPixelSize(@DimenRes id: Int): Int {
    return context.getDimensionPixelSize(id)
}

fun View.getTypeface(@FontRes id: Int): Typeface? {
    return context.getTypeface(id)
}

// Resolved without a theme, unlike Context.getColor
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ResourcesCompat.getColor(resources, id, null)
}

// Resolved without a theme, unlike Context.getDrawable
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, null)
}

fun Context.getString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun Context.getDimension(@DimenRes id: Int): Float {
    return resources.getDimension(id)
}

fun Context.getDimensionPixelSize(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun Context.getTypeface(@FontRes id: Int): Typeface? {
    // The nullable Typeface from ResourcesCompat.getFont is passed through unchanged, so callers
    // must handle null.
    return ResourcesCompat.getFont(this, id)
}

@ColorInt
fun Fragment.getColor(@ColorRes id: Int): Int {
    // requireContext throws IllegalStateException if the fragment is not attached, rather than
    // returning a fallback color.
    return requireContext().getColorCompat(id)
}

fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? {
    return requireContext().getDrawableCompat(id)
}

fun Fragment.getString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun Fragment.getDimension(@DimenRes id: Int): Float {
    return requireContext().getDimension(id)
}

fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int {
    return requireContext().getDimensionPixelSize(id)
}

fun Fragment.getTypeface(@FontRes id: Int): Typeface? {
    return requireContext().getTypeface(id)
}

fun BaseQuickAdapter<*, *>.getDrawable(@DrawableRes id: Int): Drawable? {
    // Reads through the adapter's own context property, so results follow whatever context the
    // adapter holds.
    return context.getDrawableCompat(id)
}

@ColorInt
fun BaseQuickAdapter<*, *>.getColor(@ColorRes id: Int): Int {
    return context.getColorCompat(id)
}

fun BaseQuickAdapter<*, *>.getString(@StringRes id: Int): String {
    return context.getString(id)
}

fun BaseQuickAdapter<*, *>.getDimension(@DimenRes id: Int): Float {
    return context.getDimension(id)
}

fun BaseQuickAdapter<*, *>.getDimensionPixelSize(@DimenRes id: Int): Int {
    return context.getDimensionPixelSize(id)
}

fun BaseQuickAdapter<*, *>.getTypeface(@FontRes id: Int): Typeface? {
    return context.getTypeface(id)
}

fun Context.getCompatColor(@ColorRes id: Int): Int = getColorCompat(id)

fun View.getDimension2(@DimenRes id: Int): Float = getDimension(id)

fun Context.getDimension3(@DimenRes id: Int): Float = getDimension(id)

fun Context.getDimensionPixelSize2(@DimenRes id: Int): Int = getDimensionPixelSize(id)

fun View.getDimensionPixelSize3(@DimenRes id: Int): Int = getDimensionPixelSize(id)

fun Fragment.getDimensionPixelSize4(@DimenRes id: Int): Int = getDimensionPixelSize(id)

/**
 * With a View receiver, getColor here binds to View.getColor, which leads to
 * Context.getColorCompat. The call therefore does not loop back into this same-named function.
 */
fun View.getColorCompat(@ColorRes id: Int): Int = getColor(id)

fun View.getViewColor(@ColorRes id: Int): Int = getColor(id)
