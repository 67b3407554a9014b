/*
 * After the source bitmap loads, passes it with the hair and face beans to
 * ImageDownloader.composeHairOnFace, whose composed output goes to ResultSaveCallback for display
 * or saving.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.util.ImageDownloader
import callback.BitmapLoadCallback

class HairFaceCallback(
    private val hairBean: HairBean,
    private val faceBean: FaceBean,
    private val fragment: ImmMirrorFragment,
) : BitmapLoadCallback() {

    override fun onLoaded(sourceBitmap: Bitmap) {
        // Runs the superclass load handling before composition starts.
        super.onLoaded(sourceBitmap)
        ImageDownloader.composeHairOnFace(
            sourceBitmap,
            hairBean,
            faceBean,
            fragment,
            ResultSaveCallback(fragment)
        )
    }
}
