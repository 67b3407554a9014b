/*
 * Shows each string in the list as one item_screenshot row, loading it into iv_screenshot with the
 * core loadImage extension; the adapter holds no state beyond its list.
 */
package com.elvivan.module.common.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import me.charity.core.extensions.loadImage

/**
 * 描述  反馈 / 退款所附的截图 (本地路径)
 */
class ScreenshotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screenshot) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatImageView>(R.id.iv_screenshot).loadImage(item)
    }
}
