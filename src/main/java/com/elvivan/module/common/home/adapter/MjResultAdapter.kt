/*
 * Binds each image result into a grid cell whose width is half of what `l1l1Ill1l_2.lil1l()`
 * returns, with the height scaled from the item's own width and height so the cell keeps its
 * aspect ratio. It then loads the image into that cell and labels it with its 1-based position.
 */
package com.elvivan.module.common.home.adapter

import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.l1l1Ill1l_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ResultMjBean
import com.elvivan.module.common.databinding.ItemMjResultImgBinding
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

class MjResultAdapter : BaseQuickAdapter<ResultMjBean, BaseViewHolder>(R.layout.item_mj_result_img) {

    override fun convert(holder: BaseViewHolder, item: ResultMjBean) {
        holder.bindViewBinding(ItemMjResultImgBinding::bind).apply {
            // Half of the screen width, height kept at the image's aspect ratio
            val width = l1l1Ill1l_2.lil1l() / 2
            // For example, a 1024×768 item in a 540-wide cell gets a height of 768 × 540 / 1024 =
            // 405.
            val height = item.height * width / item.width
            // Assigning the params back is what applies the new size to the view.
            image.layoutParams = image.layoutParams.apply {
                this.width = width
                this.height = height
            }
            I1lilII_2.iIi1("怎么会有这样的问题",l1l1Ill1l_2.lil1l(),width,height)
            image.loadImage(item.image)
            // The position is looked up from the item in the data list, and 1 is added so
            // numbering starts at 1.
            label.text="放大图${getItemPosition(item)+1}"
        }

    }

}
