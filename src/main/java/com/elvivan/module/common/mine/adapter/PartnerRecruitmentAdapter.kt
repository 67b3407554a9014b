/*
 * Binds each image address in the list to one item_partner_recruitment row by loading it into
 * iv_recruitment through the core loadImage extension; the rows carry no other data or click
 * handling.
 */
package com.elvivan.module.common.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import me.charity.core.extensions.loadImage

/**
 * 描述  合伙人招募页的介绍图 (图片地址)
 */
class PartnerRecruitmentAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_partner_recruitment) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatImageView>(R.id.iv_recruitment).loadImage(item)
    }
}
