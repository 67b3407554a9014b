/*
 * Shows HomeRecycleViewBean items in item_my_work rows, with an edit mode in which rows can be
 * checked. The full convert binds everything, while the payload convert redraws only visibility
 * and selection. enableEditMode, clearChecked and toggleChecked change the edit flag or a bean's
 * isChecked and post one of the two payload ints. getCheckedIds reads the checks back.
 */
package com.elvivan.aipaint.mine.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.module.common.bean.HomeRecycleViewBean
import javax.inject.Inject
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

class MyCollectAdapter @Inject constructor() :
    BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_my_work) {

    /**
     * Changed only by enableEditMode and clearChecked, and isEditMode exposes it read-only.
     */
    private var mIsEditMode: Boolean = false
    val isEditMode
        get() = mIsEditMode

    init {
        lil1l(R.id.work_image)
        Il1Il1li(R.id.work_image)
    }

    companion object {
        const val ITEM_REFRESH_CHECK_STATE = 1
        const val ITEM_REFRESH_EDIT_STATE = 2
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            if (payload is Int) when (payload) {
                // This payload redraws the edit-mode look: mask and checkbox both follow
                // mIsEditMode.
                ITEM_REFRESH_CHECK_STATE -> {
                    with(holder.bindViewBinding(EditModeBinder)) {
                        maskView.isVisible = mIsEditMode
                        itemCheckbox.isVisible = mIsEditMode//设置编辑状态
                    }
                }
                // This payload redraws the checked look: the row's selection follows isChecked,
                // and the mask is hidden once the row is checked.
                ITEM_REFRESH_EDIT_STATE -> {
                    with(holder.bindViewBinding(CheckBinder)) {
                        rootContainer.isSelected = item.isChecked
                        maskView.isVisible = !item.isChecked
                    }
                }
            }
        }
    }

    fun enableEditMode() {
        mIsEditMode = true
        // Posting a payload for each row redraws only visibility, so row images are not loaded
        // again.
        data.forEachIndexed { index, _ ->
            notifyItemChanged(index, ITEM_REFRESH_CHECK_STATE)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
        with(holder.bindViewBinding(ItemMyWorkBinder)) {
            //绑定数据
            workImage.setTag(R.id.image, item)
            workImage.loadImage(item.image)
            workTitle.text = item.title
            workSubTitle.text = item.user_name
            rootContainer.isSelected = item.isChecked
            // In edit mode the mask covers only unchecked rows, and outside edit mode it is always
            // hidden.
            maskView.isVisible = mIsEditMode && !item.isChecked
            itemCheckbox.isVisible = mIsEditMode
        }
    }

    /**
     * Checked ids 3 and 7 give "3,7", and when no row is checked the result is null, not an empty
     * string.
     */
    fun getCheckedIds(): String? {
        val listCheckedBeans = data.filter { it.isChecked }
        return if (listCheckedBeans.isEmpty()) {
            null
        } else {
            listCheckedBeans.map { it.id }.joinToString(",")
        }
    }

    fun clearChecked() {
        mIsEditMode = false
        data.forEachIndexed { index, recycleViewBean ->
            if (recycleViewBean.isChecked) {
                recycleViewBean.isChecked = false
                notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
            }
            // Posted after the checked refresh, so when both payloads reach one row, the edit-mode
            // pass runs last and hides the mask and checkbox.
            notifyItemChanged(index, ITEM_REFRESH_CHECK_STATE)
        }
    }

    fun toggleChecked(position: Int) {
        // position must be a valid index into data, or the list lookup throws.
        data[position].let {
            val checked = it.isChecked
            it.isChecked = !checked
            notifyItemChanged(position, ITEM_REFRESH_EDIT_STATE)
        }
    }

}
