package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Both adapter and view are declared non-null. position is the index into the adapter's data.
 */
public interface OnItemChildClickListener {

    /**
     * Event that is triggered when a view is clicked in BaseQuickAdapter
     *
     * @param adapter  RecyclerView.Adapter adapter
     * @param view     The current view which be clicked
     * @param position The current view displays the position of the corresponding data source
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
