/*
 * After the source bitmap loads, passes it with the head and body beans to
 * ImageDownloader.composeHeadOnBody, whose composed output goes to a HeadBodyResultSaveCallback
 * bound to the same fragment.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.util.ImageDownloader
import callback.BitmapLoadCallback

class HeadBodyCallback(
    private val headBean: HeadBean,
    private val bodyBean: BodyBean,
    private val fragment: ImmMirrorFragment,
) : BitmapLoadCallback() {

    override fun onLoaded(sourceBitmap: Bitmap) {
        // Runs the superclass load handling before composition starts.
        super.onLoaded(sourceBitmap)
        ImageDownloader.composeHeadOnBody(
            sourceBitmap,
            headBean,
            bodyBean,
            fragment,
            HeadBodyResultSaveCallback(fragment)
        )
    }

}
