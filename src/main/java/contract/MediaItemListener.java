package contract;

import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;

/**
 * Told when an item of a media picker is tapped.
 */
public interface MediaItemListener {
    void onMediaItemClick(DraftItem item, int position);
}
