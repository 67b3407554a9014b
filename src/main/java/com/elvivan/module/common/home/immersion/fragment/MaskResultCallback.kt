/*
 * Last step of the face compose chain, taking the origin bitmap and its mask. Debug mode previews
 * only the mask. Otherwise the origin is saved as temp.png in the frames folder, the same path
 * FrameSaveCallback uses, and only that file is uploaded. A UrlSaveCallback holding the mask
 * bitmap is the listener.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiIIiIIi_2
import com.elvivan.module.common.util.BitmapFileUtils
import java.io.File

/**
 * 拼接完成后，调用保存最终结果
 */
class MaskResultCallback(private val fragment: ImmMirrorFragment) : callback.MaskResultCallback {
    override fun onComposed(originBitmap: Bitmap, maskBit: Bitmap) {
        if (fragment.isDebugFlag) {
            fragment.binding.previewImage.setDrawableRight(maskBit)
        } else {
            val frameFolder = "${iiIIiIIi_2.llI1i1I()}${File.separator}frames/"
            IIlIIi1Ii_2.l1lli(frameFolder)
            val saveBitmap = BitmapFileUtils.saveBitmap(originBitmap, "${frameFolder}temp.png")
            fragment.frameProcessor.uploadImageWithListener(
                File(
                    saveBitmap
                )
                , UrlSaveCallback(fragment, maskBit)
            )
        }
    }
}
