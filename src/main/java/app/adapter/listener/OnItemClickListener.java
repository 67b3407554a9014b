package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The whole-item counterpart of OnItemChildClickListener. It returns nothing, unlike
 * OnItemLongClickListener.
 */
public interface OnItemClickListener {

	/**
	 * Event that is triggered when a view is clicked
	 *
	 * @param adapter  RecyclerView.Adapter adapter
	 * @param view     The current view which be clicked
	 * @param position The current view displays the position of the corresponding data source
	 */
  void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
