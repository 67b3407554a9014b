/*
 * Receives a composed frame bitmap. In debug mode it only shows the bitmap on the right side of
 * the preview image. Otherwise it saves the bitmap as temp.png in a frames folder built from
 * iiIIiIIi_2.llI1i1I(), and uploads that file through the fragment's frameProcessor.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiIIiIIi_2
import com.elvivan.module.common.util.BitmapFileUtils
import callback.BitmapResultCallback
import java.io.File

/**
 * 拼接完成后，调用保存最终结果
 */
class FrameSaveCallback(
    private val fragment: ImmMirrorFragment
) : BitmapResultCallback() {
    override fun onResult(resultBitmap: Bitmap) {
        if (fragment.isDebugFlag) {
            fragment.binding.previewImage.setDrawableRight(resultBitmap)
        } else {
            val frameFolder = "${iiIIiIIi_2.llI1i1I()}${File.separator}frames/"
            IIlIIi1Ii_2.l1lli(frameFolder)
            val saveBitmap = BitmapFileUtils.saveBitmap(resultBitmap, "${frameFolder}temp.png")
            fragment.frameProcessor.uploadFile(File(saveBitmap), 2)
        }
    }
}
