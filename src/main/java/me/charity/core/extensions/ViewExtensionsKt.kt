/*
 * setGone and the gone property switch a view between GONE and VISIBLE. setVisible switches
 * between VISIBLE and INVISIBLE, which keeps the view's layout space.
 */
package me.charity.core.extensions

import android.view.View
import android.view.ViewGroup

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Does nothing when the receiver is null or its parent is not a ViewGroup.
 */
fun View?.removeFromParent() {
    if (this != null && parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

var View.gone: Boolean
    get() = visibility == View.GONE
    /**
     * JvmName stops this setter from clashing on the JVM with the setGone(Boolean) function above.
     */
    @JvmName("setGoneValue") set(value) = setGone(value)
