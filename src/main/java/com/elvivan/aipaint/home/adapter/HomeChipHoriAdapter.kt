/*
 * Binds each tag in the home screen's horizontal list by resizing its image to the item's aspect
 * ratio before loading it.
 */
package com.elvivan.aipaint.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.databinding.ItemHomeChipHoriBinding
import com.elvivan.module.common.bean.PorcelainBean
import me.charity.core.R
import me.charity.core.extensions.getDimensionPixelSize
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

/**
 * @Desc: 首页横向标签列表Adapter
 */
class HomeChipHoriAdapter :
    BaseQuickAdapter<PorcelainBean, BaseViewHolder>(com.elvivan.aipaint.R.layout.item_home_chip_hori) {

    override fun convert(holder: BaseViewHolder, item: PorcelainBean) {
        with(holder.bindViewBinding(ItemHomeChipHoriBinding::bind)) {
            val params = image.layoutParams as ConstraintLayout.LayoutParams
            // Multiplying before dividing keeps integer precision: a 207 px reference and a
            // 300×200 image give 207*300/200 = 310 (310.5 truncated).
            params.width =
                this@HomeChipHoriAdapter.getDimensionPixelSize(R.dimen.dp_69) * item.image_width / item.image_height
            // Reassigning the params makes the view request a new layout with the new width.
            image.layoutParams = params
            image.loadImage(item.image)
        }
    }
}
