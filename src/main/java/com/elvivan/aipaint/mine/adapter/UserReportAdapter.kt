package com.elvivan.aipaint.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemReportImageBinding
import javax.inject.Inject
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

/**
 * 举报页的图片格子: one local image path per item; the remove mark is a child click, which the
 * screen answers by removing that item.
 */
class UserReportAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image) {

    init {
        lil1l(R.id.remove_report_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        bindViewBinding(holder, ItemReportImageBinding::bind).run {
            reportImage.loadImage(item)
        }
    }
}
