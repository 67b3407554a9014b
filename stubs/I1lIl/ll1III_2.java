/* Replacement for BaseRecyclerViewAdapterHelper's item-click listener under its scrambled name, kept in stubs/:
   a form of app.adapter.listener.OnItemClickListener, so BaseQuickAdapter.l1l1Iii takes either. */
package I1lIl;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ll1III_2 extends OnItemClickListener {

    /** onItemClick. */
    void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        iiil1IIl(adapter, view, position);
    }
}
