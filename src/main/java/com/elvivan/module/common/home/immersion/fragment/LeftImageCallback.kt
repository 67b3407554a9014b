/*
 * Shows each bitmap it receives as the left drawable of the given view, and does not call
 * super.onLoaded.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.view.DoubleSidedImageView
import callback.BitmapLoadCallback

class LeftImageCallback(private val view: DoubleSidedImageView) : BitmapLoadCallback() {
    override fun onLoaded(bitmap: Bitmap) {
        view.setDrawableLeft(bitmap)
    }
}
