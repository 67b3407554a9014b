/*
 * Gives AppCompatTextView gradient-filled text by setting a LinearGradient as the text paint's
 * shader. The public setters post the work to the view's queue, and private helpers build the
 * gradient from the measured size. Horizontal gradients span the view's width and vertical ones
 * span its height. clearGradient takes the shader off again.
 */
package me.charity.core.extensions

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

/**
 *
 * AppCompatTextView 设置线性渐变
 *
 */

/**
 * 记得在 onDestroy 中将 Shader 设置为 null
 */
fun AppCompatTextView.clearGradient() {
    // Without a shader the text draws in its plain paint color again, and invalidate makes that
    // show now.
    paint.shader = null
    invalidate()
}

fun AppCompatTextView.setLinearGradientColorInt(@ColorInt colors: IntArray) {
    // The block runs later, so it reads measuredWidth after the current layout work. Run directly
    // before measuring, the width could be 0 and the gradient would have no length.
    post { applyLinearGradientColors(colors) }
}

fun AppCompatTextView.setVerticalGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    post { applyVerticalGradientRes(startColor, endColor) }
}

fun AppCompatTextView.setVerticalGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    post { applyVerticalGradientInt(startColor, endColor) }
}

fun AppCompatTextView.setLinearGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    post { applyLinearGradientInt(startColor, endColor) }
}

fun AppCompatTextView.setLinearGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    post { applyLinearGradientRes(startColor, endColor) }
}

@Suppress("Deprecation")
private fun AppCompatTextView.applyLinearGradientColors(@ColorInt colors: IntArray) {
    // The color runs from x=0 to the measured width at a fixed y. Null positions space the colors
    // evenly, so three colors fall at 0, 0.5 and 1 of the width.
    paint.shader = LinearGradient(
        0f,
        0f,
        measuredWidth.toFloat(),
        0f,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
    // Setting the shader alone does not redraw, so this makes the new gradient show.
    invalidate()
}

@Suppress("Deprecation")
private fun AppCompatTextView.applyVerticalGradientRes(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
) {
    // x stays at 0 while y runs to measuredHeight, which gives a top-to-bottom gradient. CLAMP
    // repeats the end colors past the two ends.
    paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        measuredHeight.toFloat(),
        getColorCompat(startColor),
        getColorCompat(endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}


@Suppress("Deprecation")
private fun AppCompatTextView.applyLinearGradientRes(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
) {
    paint.shader = LinearGradient(
        0f,
        0f,
        measuredWidth.toFloat(),
        0f,
        getColorCompat(startColor),
        getColorCompat(endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}

private fun AppCompatTextView.applyVerticalGradientInt(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
) {
    paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        measuredHeight.toFloat(),
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

private fun AppCompatTextView.applyLinearGradientInt(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
) {
    // The two ColorInt values go in as they are, with no resource lookup.
    paint.shader = LinearGradient(
        0f,
        0f,
        measuredWidth.toFloat(),
        0f,
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

/**
 * Alias that forwards to setLinearGradientColorRes, so it behaves the same.
 */
fun AppCompatTextView.setLinearGradientRes(@ColorRes startColor: Int, @ColorRes endColor: Int) =
    setLinearGradientColorRes(startColor, endColor)
