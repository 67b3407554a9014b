package contract;

import java.util.List;

/**
 * Told when the media selected in a picker change: the selected items and the item that changed.
 */
public interface MediaSelectListener {
    void onSelectChanged(List selectedItems, Object object);
}
