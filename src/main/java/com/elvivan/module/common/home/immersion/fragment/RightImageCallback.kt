/*
 * Shows each bitmap it receives as the right drawable of the given view, and does not call
 * super.onLoaded.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.view.DoubleSidedImageView
import callback.BitmapLoadCallback

class RightImageCallback(private val view: DoubleSidedImageView) : BitmapLoadCallback() {
    override fun onLoaded(bitmap: Bitmap) {
        view.setDrawableRight(bitmap)
    }
}
