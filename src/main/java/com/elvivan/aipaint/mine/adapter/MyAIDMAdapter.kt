/*
 * Binds each AIDMDBBean into an item_aidm_layout row, which shows either a finished image or a
 * making animation. A row counts as finished only when its video file exists on disk. Otherwise,
 * status picks the failure or in-progress text.
 */
package com.elvivan.aipaint.mine.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIDMDBBean
import javax.inject.Inject
import me.charity.core.ImageLoader
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

class MyAIDMAdapter @Inject constructor() :
    BaseQuickAdapter<AIDMDBBean, BaseViewHolder>(com.elvivan.aipaint.R.layout.item_aidm_layout) {

    override fun convert(holder: BaseViewHolder, item: AIDMDBBean) {
        with(holder.bindViewBinding(ItemAidmBinder)) {
            // A null or empty path, or a path whose file is gone, gives false, so the row shows
            // the making layout.
            val isVideoDone = !item.video_path.isNullOrEmpty() && FileUtils.isFileExists(item.video_path)
            makingLayout.isVisible = !isVideoDone
            imageView.isVisible = isVideoDone
            // Reset first so that a recycled row now bound as finished never keeps a visible
            // indicator.
            makingIndicator.isVisible = false
            if (isVideoDone) {
                //显示视频展示
                item.firstImageUrl?.let { url ->
                    ImageLoader.with(context).load(url).into(imageView)
                }
            } else {
                //显示制作中动画
                makingAnimation.loadImage(R.mipmap.making_ic_animation)
                //等待视频制作中
                if (item.status == -1) {
                    // Status -1 shows failure with no indicator, and any other status counts as
                    // still making.
                    makingText.text = "AI制作失败..."
                    makingIndicator.isVisible = false
                } else {
                    makingText.text = "AI制作中..."
                    makingIndicator.isVisible = true
                }
            }
        }
    }

}
