package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiIIiIIi_2
import com.elvivan.module.common.util.BitmapFileUtils
import callback.ResultCallback
import java.io.File

/**
 * 拼接完成后，调用保存最终结果
 */
class ResultSaveCallback(private val fragment: ImmMirrorFragment) : ResultCallback {
    override fun onResult(resultBitmap: Bitmap) {
        // In debug mode the result is only shown on the right side instead of being saved.
        if (fragment.isDebugFlag) {
            fragment.binding.percentDelimiterPosition.setDrawableRight(resultBitmap)
        } else {
            val frameFolder = "${iiIIiIIi_2.llI1i1I()}${File.separator}frames/"
            IIlIIi1Ii_2.l1lli(frameFolder)
            // The file name is fixed, so each result overwrites the earlier temp.png before it
            // goes to saveFileWithType with type 2.
            val saveBitmap = BitmapFileUtils.saveBitmap(resultBitmap, "${frameFolder}temp.png")
            fragment.presenter.saveFileWithType(File(saveBitmap), 2)
        }
    }
}
