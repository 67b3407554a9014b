/*
 * Once the body bitmap loads, it hands the bitmap and the body data to
 * ImageDownloader.applyBodyMask, and a new ResultSaveCallback for the same fragment receives the
 * masked result.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.util.ImageDownloader
import callback.BitmapLoadCallback

/**
 * 加载完身体图片后，调用身体拼接逻辑
 */
class BodyCallback(
    private val bodyBean: BodyBean,
    private val fragment: ImmMirrorFragment
) : BitmapLoadCallback() {
    override fun onLoaded(bodyBit: Bitmap) {
        super.onLoaded(bodyBit)
        ImageDownloader.applyBodyMask(bodyBit, bodyBean, fragment,ResultSaveCallback(fragment) )
    }
}
