/*
 * First step of the face compose chain. Once the model bitmap loads, it starts loading the user
 * head image from headBean.imageURL, and a UserHeadCallback carries the model bitmap and every
 * bean forward.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.MaskInfo
import com.elvivan.module.common.util.ImageDownloader
import kotlin.jvm.internal.Ref
import callback.BitmapLoadCallback

/**
 * 加载完模型后，调用加载图片api
 */
class ModuleCallback(
    private val headBean: HeadBean,
    private val fragment: ImmMirrorFragment,
private val faceBean: FaceBean,
private val hairBean: Ref.ObjectRef<HairBean>,
private val maskBean: Ref.ObjectRef<FaceBean>,
private val accessary: Ref.ObjectRef<List<MaskInfo>>
) : BitmapLoadCallback() {
    override fun onLoaded(moduleBit: Bitmap) {
        super.onLoaded(moduleBit)
        val imageURL = headBean.imageURL
        ImageDownloader.loadImageWithLoading(
            imageURL,
            fragment,
            UserHeadCallback(moduleBit,headBean,faceBean,hairBean,maskBean,accessary,fragment)
        )
    }
}
