/* Replacement for BaseRecyclerViewAdapterHelper's item-child-click listener under its scrambled name, kept in
   stubs/: a form of app.adapter.listener.OnItemChildClickListener, so BaseQuickAdapter.llll1iilI takes either. */
package I1lIl;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface Ilii11ll_2 extends OnItemChildClickListener {

    /** onItemChildClick. */
    void li11il1I11(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        li11il1I11(adapter, view, position);
    }
}
