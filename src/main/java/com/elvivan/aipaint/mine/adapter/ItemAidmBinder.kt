/*
 * A function object that turns an item view into ItemAidmLayoutBinding, used by MyAIDMAdapter for
 * each row it binds.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding

object ItemAidmBinder : (View)->ItemAidmLayoutBinding{
    override fun invoke(view: View): ItemAidmLayoutBinding {
        return ItemAidmLayoutBinding.bind(view)
    }
}
