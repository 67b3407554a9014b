/* Replacement for dylanc ViewBindingKTX's BaseViewHolder binding helpers (package as the app imports it), kept
   in stubs/: the binding of an item view is made once and kept in the view's tag. */
@file:JvmName("ViewHolderBindings")

package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.R

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.bindViewBinding(bind: (View) -> VB): VB =
    itemView.getTag(R.id.tag_view_binding) as? VB
        ?: bind(itemView).also { itemView.setTag(R.id.tag_view_binding, it) }

/** The same, called as bindViewBinding(holder, bind) from Kotlin. */
@JvmName("bindViewBindingOf")
fun <VB : ViewBinding> bindViewBinding(holder: BaseViewHolder, bind: (View) -> VB): VB = holder.bindViewBinding(bind)

/** getBinding, the library's other name for the same binding (Java: ViewHolderBindings.getBinding(holder, bind)). */
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = bindViewBinding(bind)
