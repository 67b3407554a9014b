/*
 * Handles the composed hair-and-face bitmap from HairFaceCallback; in debug mode it shows it on
 * the preview image, otherwise it saves it as temp.png in a frames directory and uploads that file
 * through the fragment's frame processor.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiIIiIIi_2
import com.elvivan.module.common.util.BitmapFileUtils
import java.io.File
import callback.BitmapResultCallback

/**
 * 拼接完成后，调用保存最终结果
 */
class ResultSaveCallback(
    private val fragment: ImmMirrorFragment,
) : BitmapResultCallback() {

    override fun onResult(resultBitmap: Bitmap) {
        if (fragment.isDebugFlag()) {
            fragment.binding.previewImage.setDrawableRight(resultBitmap)
        } else {
            // Save the result as a frame file and hand it on
            val dirPath: String =
                iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
            IIlIIi1Ii_2.l1lli(dirPath)
            // Same directory and file name as the body and head-body save callbacks, so all their
            // results target one file location.
            val path =  BitmapFileUtils.saveBitmap(resultBitmap, dirPath + "temp.png")
            fragment.frameProcessor.uploadFile(File(path), 2)
        }
    }
}
