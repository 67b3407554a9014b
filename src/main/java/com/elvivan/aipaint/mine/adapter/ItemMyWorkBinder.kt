/*
 * A function object that turns an item view into ItemMyWorkBinding, used by MyCollectAdapter's
 * full row bind.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import com.elvivan.aipaint.databinding.ItemMyWorkBinding

object ItemMyWorkBinder : (View) ->ItemMyWorkBinding{
    override fun invoke(view: View): ItemMyWorkBinding {
        return ItemMyWorkBinding.bind(view)
    }
}
