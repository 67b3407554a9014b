/*
 * After the source bitmap loads, it passes the bitmap, imagePath and the ratioX/ratioY offsets to
 * ImageDownloader.composeHairAtOffset. A new FrameSaveCallback then either previews the composed
 * result or saves and uploads it.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.util.ImageDownloader
import callback.BitmapLoadCallback

/**
 * 加载完图片后，调用裁剪逻辑
 */
class SourceCropCallback(
    private val imagePath: String,
    private val ratioX: Float,
    private val ratioY: Float,
    private val fragment: ImmMirrorFragment
) : BitmapLoadCallback() {
    override fun onLoaded(sourceBitmap: Bitmap) {
        super.onLoaded(sourceBitmap)
        ImageDownloader.composeHairAtOffset(
            sourceBitmap,
            imagePath,
            ratioX,
            ratioY,
            fragment,
            FrameSaveCallback(fragment)
        )
    }
}
