/*
 * Second step of the face compose chain. It keeps the model bitmap from ModuleCallback and, once
 * the user head bitmap loads, composes both through ImageDownloader.composeFaceWithMaskAndPose,
 * with a MaskResultCallback receiving the result.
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
 * 加载图片成功后，调用拼接逻辑
 */
class UserHeadCallback(
    private val  bitmap:  Bitmap,
    private val headBean: HeadBean,
    private val faceBean: FaceBean,
    private val hairBean: Ref.ObjectRef<HairBean>,
    private val maskBean: Ref.ObjectRef<FaceBean>,
    private val accessary: Ref.ObjectRef<List<MaskInfo>>,
    private val fragment: ImmMirrorFragment
) : BitmapLoadCallback() {
    override fun onLoaded(userHeadBit: Bitmap) {
        super.onLoaded(userHeadBit)
        // 最终拼接
        val homeRecycleViewBean = fragment.mHomeRecycleViewBean
        // The hair, mask and accessory Ref holders are read only here, so values stored into them
        // after this callback was built are still used.
        ImageDownloader.composeFaceWithMaskAndPose(
            bitmap,
            userHeadBit,
            headBean,
            faceBean,
            hairBean.element,
            maskBean.element,
            accessary.element,
            fragment,
            homeRecycleViewBean.make_info.pos_type,
            MaskResultCallback(fragment)
        )
    }
}
