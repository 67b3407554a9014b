package listener;

import android.view.View;

/**
 * Told when an item of the edit menu (AssetRecyclerViewAdapter) is tapped; the view's tag holds
 * the item's name.
 */
public interface ActivityComponent {
    void onItemClick(View view, int position);
}
