/*
 * Shows a vertical list of VIP packages and tracks the chosen one through each item's is_check
 * flag. setCheckedPosition moves that flag: it clears the first checked item, sets the new one and
 * notifies both rows with ITEM_REFRESH_CHECK_STATE. Those notifications go to the payload convert,
 * which only flips the selected state instead of rebinding the row. The full convert fills the
 * tags, name and price from the bean, and getCheckedItem reads the flag back.
 */
package com.elvivan.module.common.mine.adapter

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageVerticalBinding
import inject.ConstructorInject
import me.charity.core.extensions.getCompatColor
import viewbinding.bindViewBinding

class MemberPackageVerticalAdapter @ConstructorInject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_vertical) {

    init {
        lil1l(R.id.package_layout)
    }

    // Checks the first grade-2 package and returns the position after it when there is one
    fun selectGradeTwoPosition(): Int {
        // Example: for grades [1, 2, 2], index 1 is checked and 2 is returned. If the only grade-2
        // item is last, its own index comes back. With no grade-2 item, nothing is checked and -1
        // is returned.
        var index = data.indexOfFirst { it.grade == 2 }
        if (index != -1) {
            setCheckedPosition(index)
            if (index + 1 < data.size) {
                index += 1
            }
        }
        return index
    }

    fun getCheckedItem(): VIPPackageBean? {
        // Returns the first item whose is_check is 1, or null when none is checked.
        return data.firstOrNull { it.is_check == 1 }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = bindViewBinding(holder, ItemMemberPackageVerticalBinding::bind)
        // INVISIBLE rather than GONE keeps the tag's space reserved, so rows with and without a
        // tag line up.
        binding.ivTag.visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.ivTag.text = item.tag
        binding.ivTagVip.visibility = if (item.keywords.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.ivTagVip.text = item.keywords
        binding.packageLayout.isSelected = item.is_check == 1

        binding.tvPackageName.text = item.name
        // Price text is rebuilt only when extended_text is present. The chain passes the ¥ sign,
        // the sale price and display_text, each with a colour and a pixel size from sp_12, sp_28
        // and sp_12.
        item.extended_text?.let {
            SpanUtils.Iil11(binding.tvPackageMoney)
                .li11il1I11("¥")
                .ii1Iii(context.getCompatColor(R.color.c_3dbcfd))
                .liiilIll(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .li11il1I11(it.salespricenew_text.toString())
                .ii1Iii(context.getCompatColor(R.color.c_07ecfd))
                .liiilIll(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                .IIi1Iil()
                .li11il1I11(item.display_text.toString())
                .ii1Iii(context.getCompatColor(R.color.c_3dbcfd))
                .liiilIll(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .iI1i1()
        }
    }

    companion object {
        /**
         * Passed as the payload to notifyItemChanged, so the row goes through the payload convert
         * below.
         */
        const val ITEM_REFRESH_CHECK_STATE = 100
    }

    /**
     * Updates only the selected state, so the text and tags stay as last bound; the payload values
     * themselves are not inspected.
     */
    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            bindViewBinding(holder, ItemMemberPackageVerticalBinding::bind).run {
                packageLayout.isSelected = item.is_check == 1
            }
        }
    }


    fun setCheckedPosition(position: Int) {
        val currentCheckedIndex = data.indexOfFirst { it.is_check == 1 }
        if (currentCheckedIndex != -1) {
            data[currentCheckedIndex].is_check = 0
            notifyItemChanged(currentCheckedIndex, ITEM_REFRESH_CHECK_STATE)
        }

        // position must be a valid index into data. Rechecking the current position clears and
        // sets the same item, notifying it twice.
        data[position].is_check = 1
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }
}
