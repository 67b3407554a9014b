/*
 * When an upload reports its URL, stores that URL on the fragment as the source URL, then saves
 * the bitmap given at construction to frames/temp.png and passes that file to the frame processor.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiIIiIIi_2
import com.elvivan.module.common.util.BitmapFileUtils
import java.io.File
import callback.ActivityComponent

class UrlSaveCallback(
    private val fragment: ImmMirrorFragment,
    private val bitmap: Bitmap,
) : ActivityComponent {

    override fun onUploaded(url: String) {
        // The source URL is set before the frame upload is started.
        fragment.setSourceUrl(url)
        val dirPath: String =
            iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
        IIlIIi1Ii_2.l1lli(dirPath)
        val path =  BitmapFileUtils.saveBitmap(bitmap, dirPath + "temp.png")
        fragment.frameProcessor.uploadFile(File(path), 2)
    }

}
