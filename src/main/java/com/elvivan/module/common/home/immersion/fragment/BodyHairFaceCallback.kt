/*
 * Once the body bitmap has loaded, hands it with the body, hair and face beans to
 * ImageDownloader.composeHairOnBody, and routes the composed result to a BodyResultSaveCallback
 * bound to the same fragment.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.util.ImageDownloader
import callback.BitmapLoadCallback

class BodyHairFaceCallback(
    private val bodyBean: BodyBean,
    private val hairBean: HairBean,
    private val faceBean: FaceBean,
    private val fragment: ImmMirrorFragment,
) : BitmapLoadCallback() {

    override fun onLoaded(bodyBit: Bitmap) {
        // Runs the superclass load handling before composition starts.
        super.onLoaded(bodyBit)
        ImageDownloader.composeHairOnBody(
            bodyBit,
            bodyBean,
            hairBean,
            faceBean,
            fragment,
            BodyResultSaveCallback(fragment)
        )
    }
}
