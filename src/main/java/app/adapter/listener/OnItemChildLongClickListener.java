package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Takes the same arguments as OnItemChildClickListener but returns a boolean result, unlike the
 * click variant.
 */
public interface OnItemChildLongClickListener {

    /**
     * Event that is triggered when a child view is long-clicked in BaseQuickAdapter
     *
     * @param adapter  RecyclerView.Adapter adapter
     * @param view     The current view which be clicked
     * @param position The current view displays the position of the corresponding data source
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
