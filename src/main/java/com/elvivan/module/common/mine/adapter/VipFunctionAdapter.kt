/*
 * Renders each CarouselTextImageBean as one item_vip_function row: the bean's image is loaded into
 * the icon view and its title is set on the name text.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.databinding.ItemVipFunctionBinding
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

/**
 * 描述  会员特权 (图标 + 名称)
 */
class VipFunctionAdapter :
    BaseQuickAdapter<CarouselTextImageBean, BaseViewHolder>(R.layout.item_vip_function) {

    override fun convert(holder: BaseViewHolder, item: CarouselTextImageBean) {
        // Binds the holder's item view as ItemVipFunctionBinding through bindViewBinding, so the
        // row's views are reached as binding fields.
        val binding = holder.bindViewBinding(ItemVipFunctionBinding::bind)
        binding.ivFunctionIcon.loadImage(item.image)
        binding.tvFunctionName.text = item.title
    }
}
