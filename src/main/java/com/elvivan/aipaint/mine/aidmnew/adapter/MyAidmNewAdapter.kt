/*
 * Binds each AidmNewBean to an item_aidm_layout row. A bean whose video_path is non-empty and
 * passes IIlIIi1Ii_2.lllIII shows its first image. Any other bean shows a "making" animation, with
 * text and an indicator chosen by its status. Each row is drawn only from its bean; the adapter
 * keeps no state of its own.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AidmNewBean
import javax.inject.Inject
import me.charity.core.ImageLoader
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

class MyAidmNewAdapter @Inject constructor() : BaseQuickAdapter<AidmNewBean, BaseViewHolder>(com.elvivan.aipaint.R.layout.item_aidm_layout) {

    override fun convert(holder: BaseViewHolder, item: AidmNewBean) {

        val mItemAidmLayoutBinding = holder.bindViewBinding(ItemAidmLayoutBinding::bind)

        // The empty check runs first, so the !! is only reached when video_path is non-null.
        val hasVideo = !item.video_path.isNullOrEmpty() && IIlIIi1Ii_2.lllIII(item.video_path!!)

        // 设置可见性状态
        mItemAidmLayoutBinding.makingLayout.isVisible = !hasVideo
        mItemAidmLayoutBinding.imageView.isVisible = hasVideo
        // The indicator is reset on every bind because view holders are reused; only the
        // in-progress branch below turns it back on.
        mItemAidmLayoutBinding.makingIndicator.isVisible = false

        // 如果动图已经生成
        if (hasVideo) {
            // Only the first entry of image_array is shown, and a null first entry skips loading.
            item.image_array[0]?.let {
                ImageLoader.with(context).load(it).into(mItemAidmLayoutBinding.imageView)
            }
        } else {
            // 生成中动图
            mItemAidmLayoutBinding.makingAnimation.loadImage(
                R.mipmap.making_ic_animation
            )
            // A status of -1 marks a failed job, which gets the failure text and no indicator;
            // every other status counts as still in progress.
            if (item.status == -1){
                mItemAidmLayoutBinding.makingText.text = "AI制作失败..."
                mItemAidmLayoutBinding.makingIndicator.isVisible = false
            }else{
                mItemAidmLayoutBinding.makingText.text = "AI制作中..."
                mItemAidmLayoutBinding.makingIndicator.isVisible = true
            }

        }
    }
}
