package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.view.DoubleSidedImageView
import callback.BitmapCallback

class LeftImageCallback(private val view: DoubleSidedImageView) : BitmapCallback() {
    /**
     * Unlike most callbacks here, this one does not call super.onLoaded.
     */
    override fun onLoaded(bitmap: Bitmap) {
        view.setDrawableLeft(bitmap)
    }
}
