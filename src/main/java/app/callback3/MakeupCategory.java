/*
 * Serializable category holding a type, a count, a sort order, a selection flag and two item
 * lists, main and extra, that getAllItems joins.
 */
package app.callback3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MakeupCategory implements Serializable {
    private int count;
    private String type;

    private boolean selected;

    private int sortOrder;
    private List<MakeupItem> items;

    private List<MakeupItem> extraItems;

    /**
     * Builds a new list with the main items first, then the extra items, so items [a, b] and extra
     * [c] give [a, b, c]. Changing the returned list leaves both stored lists alone. When items is
     * null the result is null even if extra items exist, while null extra items just add nothing.
     */
    public List<MakeupItem> getAllItems() {
        if (items != null) {
            List<MakeupItem> makeupItems = new ArrayList<>(items);
            if (extraItems != null) {
                makeupItems.addAll(extraItems);
            }
            return makeupItems;
        }
        return null;
    }

    public void setItems(List<MakeupItem> items) {
        this.items = items;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<MakeupItem> getExtraItems() {
        return extraItems;
    }

    public String getType() {
        return type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<MakeupItem> getItems() {
        return items;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExtraItems(List<MakeupItem> extraItems) {
        this.extraItems = extraItems;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }
}
