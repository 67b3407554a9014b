@file:JvmName("BindingsKt")
package adapter.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.R

// Reuses the binding cached in the item view's tag, creating and caching it on first use
fun <VB : ViewBinding> BaseViewHolder.bindViewBinding(bind: (View) -> VB): VB {

    // With no tag yet, the cast yields null, so bind runs once per item view.
    return itemView.getTag(R.id.tag_view_binding) as? VB ?: bind.invoke(itemView)
        .also { itemView.setTag(R.id.tag_view_binding, it) }

}
