package contract;

import java.util.List;

/**
 * The screen hosting a media picker: told the selected items and the item that changed.
 */
public interface MediaSelectHost {
    void onMediaSelected(List selectedItems, Object object);
}
