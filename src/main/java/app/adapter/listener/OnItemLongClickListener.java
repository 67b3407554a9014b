package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The long-click counterpart of OnItemClickListener. Unlike it, this one returns a boolean result
 * to the caller.
 */
public interface OnItemLongClickListener {

    /**
     * Called when an item view is long-clicked
     *
     * @param adapter  RecyclerView.Adapter adapter
     * @param view     The current view which be clicked
     * @param position The current view displays the position of the corresponding data source
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
