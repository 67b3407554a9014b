/*
 * Binds AI art items to list rows: convert loads the image, sets the title and fills the count
 * with a random number.
 */
package com.elvivan.module.common.video.adapter

import viewbinding.bindViewBinding
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.databinding.ItemAidmHotLayoutBinding
import inject.ConstructorInject
import kotlin.random.Random
import me.charity.core.ImageLoader
import me.charity.core.R
import me.charity.core.extensions.getDimension

/**
 * 热门 AI 艺术画的适配器
 */
class AIDMHotArtAdapter @ConstructorInject constructor() :
    BaseQuickAdapter<AIDMArtBean, BaseViewHolder>(com.elvivan.module.common.R.layout.item_aidm_hot_layout) {

    // 按 dp_163 的显示宽度等比换算图片高度
    private fun adjustImageHeight(image: ImageFilterView, width: Int, height: Int) {
        // Width over the dp_163 size gives source pixels per display pixel, and dividing height by
        // it gives display height; e.g. dp_163 as 163 px with a 326×400 image gives 400 / 2 = 200.
        val ratio = height / (width / getDimension(R.dimen.dp_163))
        image.layoutParams.height = ratio.toInt()
    }

    override fun convert(holder: BaseViewHolder, item: AIDMArtBean) {
        val binding = holder.bindViewBinding(ItemAidmHotLayoutBinding::bind)
        ImageLoader.with(context).load(item.image).into(binding.ivImage)
        binding.tvTitle.setText(item.title)
        // 显示一个 30 到 900 之间的随机数
        val random = Random(System.currentTimeMillis())
        // The upper bound is exclusive, so values run 30 to 899 and change on every rebind.
        binding.tvCount.setText(random.nextInt(30, 900).toString())
    }

}
