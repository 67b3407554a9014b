/*
 * Shows a list of titles where at most one matching title is marked selected. Calling
 * `selectTitle` stores the title and asks for a rebind of every row with the "select" payload. The
 * payload path only updates each row's selected state. A full bind sets both the text and the
 * selected state from the same stored title.
 */
package com.elvivan.module.common.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.SamlerBean
import com.elvivan.module.common.databinding.ItemSamlerBinding
import viewbinding.bindViewBinding

class SamlerAdapter() :
    BaseQuickAdapter<SamlerBean, BaseViewHolder>(R.layout.item_samler) {

    /**
     * Null or empty means no row is selected.
     */
    private var selectedTitle: String? = null
    fun selectTitle(selectSamler: String) {
        selectedTitle = selectSamler
        // The range covers every row, so the previously selected row is cleared while the new one
        // is marked.
        notifyItemRangeChanged(0, itemCount, "select")
    }

    override fun convert(
        viewHolder: BaseViewHolder,
        item: SamlerBean,
        payloads: List<Any>
    ) {
        super.convert(viewHolder, item, payloads)
        val viewBinding = viewHolder.bindViewBinding(ItemSamlerBinding::bind)
        for (payload in payloads) {
            // Every payload must be a String, because the cast fails on any other type.
            when (payload as String) {
                "select" -> {

                    viewBinding.title.isSelected =
                        !selectedTitle.isNullOrEmpty() && item.title == selectedTitle

                }
            }
        }


    }

    /**
     * Full bind used when there is no payload, for example when a row first appears or is
     * recycled, so it must set the selected state too.
     */
    override fun convert(holder: BaseViewHolder, item: SamlerBean) {
        val viewBinding = holder.bindViewBinding(ItemSamlerBinding::bind)
        viewBinding.apply {

            title.text = item.title

            title.isSelected = !selectedTitle.isNullOrEmpty() && item.title == selectedTitle

        }

    }

}
