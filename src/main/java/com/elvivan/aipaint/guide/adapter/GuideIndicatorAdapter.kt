/*
 * Shows one indicator dot per guide page item, marks only the item at the chosen position as
 * selected and redraws each row so the dots match.
 */
package com.elvivan.aipaint.guide.adapter

import inject.ConstructorInject
import viewbinding.bindViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemGuideIndicatorBinding
import model.GuidePageItem

/**
 * 引导页指示点适配器
 *
 */
class GuideIndicatorAdapter @ConstructorInject constructor() : BaseQuickAdapter<GuidePageItem, BaseViewHolder>(R.layout.item_guide_indicator) {

    /**
     * Passes straight to refreshSelection.
     */
    fun setSelectedPosition(position: Int) {
        refreshSelection(position)
    }

    fun refreshSelection(position: Int) {
        // Every item is rewritten and redrawn, so with three items, position 1 selects only index
        // 1, and a position outside the data leaves no dot selected.
        data.forEachIndexed { index, guidePageItem ->
            guidePageItem.selected = index == position
            notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GuidePageItem) {
        holder.bindViewBinding(ItemGuideIndicatorBinding::bind).run {
            // The dot's selected state follows the flag that refreshSelection set.
            indicator.isSelected = item.selected
        }
    }
}
