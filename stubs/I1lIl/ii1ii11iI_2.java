/* Replacement for BaseRecyclerViewAdapterHelper's item-child-long-click listener under its scrambled name, kept
   in stubs/: a form of app.adapter.listener.OnItemChildLongClickListener, so BaseQuickAdapter.Illi1li takes
   either. */
package I1lIl;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ii1ii11iI_2 extends OnItemChildLongClickListener {

    /** onItemChildLongClick: true when the long click is consumed. */
    boolean li11il1I11(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        return li11il1I11(adapter, view, position);
    }
}
