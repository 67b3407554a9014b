/*
 * Converts dp and sp values to pixels, and pixels back to dp and sp, using the system-wide display
 * metrics. Results follow the device's default density, not any per-Context configuration. Each
 * Long, Int and Double variant converts to Float first and delegates to the matching Float
 * function, so all rounding and scaling rules live in the Float versions.
 */
@file:JvmName("DimensionKt")

package me.charity.core.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * For example, 10f at a density of 2.75 gives 27.5 pixels; the result is unrounded Float.
 */
fun Float.dpFromFloat(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Long.dpFromLong(): Float = this.toFloat().dpFromFloat()

fun Int.dpFromInt(): Float = this.toFloat().dpFromFloat()

fun Double.dpFromDouble(): Float = this.toFloat().dpFromFloat()

/**
 * The SP unit applies the user's font scale on top of density, so the same input can exceed the dp
 * result.
 */
fun Float.spFromFloat(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

fun Long.spFromLong(): Float = this.toFloat().spFromFloat()

fun Int.spFromInt(): Float = this.toFloat().spFromFloat()

fun Double.spFromDouble(): Float = this.toFloat().spFromFloat()

// Rounds to the nearest whole value.
fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Long.pxToDpFromLong(): Int = this.toFloat().pxToDp()

fun Int.pxToDpFromInt(): Int = this.toFloat().pxToDp()

fun Double.pxToDpFromDouble(): Int = this.toFloat().pxToDp()

/**
 * Adding 0.5f before toInt truncates, so 45px at a scaledDensity of 2.0 gives 22.5 + 0.5 = 23.
 */
fun Float.pxToSp(): Int = (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

fun Long.pxToSpFromLong(): Int = this.toFloat().pxToSp()

fun Int.pxToSpFromInt(): Int = this.toFloat().pxToSp()

fun Double.pxToSpFromDouble(): Int = this.toFloat().pxToSp()
