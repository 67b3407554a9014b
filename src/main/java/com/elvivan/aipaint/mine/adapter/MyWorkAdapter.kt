/*
 * Shows a list of image cards with a title and user name, and supports a multi-select edit mode.
 * The mIsEditMode flag and each item's isChecked field together decide whether a card's mask,
 * checkbox and selected state are shown. Callers switch modes with enterEditMode and exitEditMode,
 * flip items with toggleChecked and read the selection with getCheckedIds. State changes post
 * integer payloads, so the payload convert updates only those views and does not rebind the card
 * or reload its image.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemMyWorkBinding
import com.elvivan.module.common.bean.HomeRecycleViewBean
import javax.inject.Inject
import me.charity.core.extensions.loadImage
import me.charity.core.frame.RoundImageView
import viewbinding.bindViewBinding

class MyWorkAdapter @Inject constructor():
    BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_my_work) {

    private var mIsEditMode: Boolean = false
    val isEditMode get() = mIsEditMode

    init {
        lil1l(R.id.work_image)
        Il1Il1li(R.id.work_image)
    }

    /**
     * Returns null when nothing is checked; otherwise the checked ids joined by commas in list
     * order, e.g. items 3 and 7 checked gives "3,7".
     */
    fun getCheckedIds(): String? {
        val checkedItems = data.filter { it.isChecked }
        return if (checkedItems.isEmpty()) null else checkedItems.map { it.id }.joinToString(",")
    }

    fun exitEditMode() {
        mIsEditMode = false
        data.forEachIndexed { index, item ->
            if (item.isChecked) {
                item.isChecked = false
                notifyItemChanged(index, ITEM_REFRESH_CHECK_STATE)
            }
            // Sent after the check payload so this row's final mask state is hidden, overriding
            // the check payload, which shows the mask for an unchecked item.
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    fun enterEditMode() {
        mIsEditMode = true
        data.forEachIndexed { index, item ->
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    /**
     * Applies only the known payload values in order; any other payload value changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when(payload) {
                ITEM_REFRESH_EDIT_STATE -> {
                    bindViewBinding(holder, ItemMyWorkBinding::bind).run {
                        maskView.isVisible = mIsEditMode
                        itemCheckbox.isVisible = mIsEditMode
                    }
                }
                ITEM_REFRESH_CHECK_STATE -> {
                    bindViewBinding(holder, ItemMyWorkBinding::bind).run {
                        rootContainer.isSelected = item.isChecked
                        maskView.isVisible = !item.isChecked
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
        bindViewBinding(holder, ItemMyWorkBinding::bind).run {
            workImage.setTag(R.id.image, item)
            workImage.loadImage(item.image)
            workTitle.text = item.title
            workSubTitle.text = item.user_name
            rootContainer.isSelected = item.isChecked
            // In edit mode the mask covers only unchecked cards; outside it no card has a mask.
            maskView.isVisible = mIsEditMode && !item.isChecked
            itemCheckbox.isVisible = mIsEditMode
        }
    }

    /**
     * position must be a valid index into data.
     */
    fun toggleChecked(position: Int) {
        data[position].isChecked = !data[position].isChecked
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    companion object {
        const val ITEM_REFRESH_EDIT_STATE = 1
        const val ITEM_REFRESH_CHECK_STATE = 2
    }

}
