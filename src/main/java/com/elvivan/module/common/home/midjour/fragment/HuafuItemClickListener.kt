/*
 * Turns a tap on the adapter's list into a shape choice: the item at that position gives its id to
 * the fragment's shape_type, and the row becomes selected.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.view.View

import app.adapter.listener.OnItemClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter

class HuafuItemClickListener(private val huafuAdapter: MakeArtHuafuAdapter,
                             private val fragment: MidJourFragment): OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null result from l1l1Ill1l skips both steps, leaving the old selection in place.
        huafuAdapter.l1l1Ill1l(position)?.let {
            fragment.mSourceData.shape_type = it.id
            huafuAdapter.setSelectedPosition(position)
        }
    }

}
