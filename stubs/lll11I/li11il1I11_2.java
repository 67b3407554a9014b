/* Replacement for dylanc ViewBindingKTX's BaseViewHolder.getBinding under its scrambled name, kept in stubs/. */
package lll11I;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;
import viewbinding.ViewHolderBindings;

public final class li11il1I11_2 {

    private li11il1I11_2() {
    }

    /** getBinding: the holder's binding, made by bind on first use and kept in the item view's tag. */
    public static <VB extends ViewBinding> VB li11il1I11(BaseViewHolder holder, Function1<? super View, ? extends VB> bind) {
        return ViewHolderBindings.bindViewBinding(holder, bind);
    }
}
