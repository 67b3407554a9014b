/* Replacement for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter (the members this app calls),
   kept in stubs/: one item layout per MultiItemEntity.getItemType(). */
package com.chad.library.adapter.base

import android.util.SparseIntArray
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>(0) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun lIil(position: Int): Int = data[position].itemType

    override fun itemLayoutId(viewType: Int): Int {
        val id = layouts.get(viewType, 0)
        // A missing type throws IllegalStateException in this stub; the library's require throws
        // IllegalArgumentException instead.
        check(id != 0) { "No layout added for item type $viewType" }
        return id
    }
}
