package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.view.DoubleSidedImageView
import callback.BitmapCallback

class RightImageCallback(private val view: DoubleSidedImageView) : BitmapCallback() {
    /**
     * This only sets the right drawable, and super.onLoaded is not called here.
     */
    override fun onLoaded(bitmap: Bitmap) {
        view.setDrawableRight(bitmap)
    }
}
