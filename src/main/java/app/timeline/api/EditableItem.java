/*
 * Bean-style contract for an editable item, with paired setters and getters for identity, labels,
 * icon and preview strings, order, alpha, level, integer type and a free tag. It also declares a
 * selection query that has no setter here, a method that returns another EditableItem as a copy,
 * and an update that takes another item.
 */
package app.timeline.api;

public interface EditableItem {
    void setId(String id);
    String getId();

    void setName(String name);
    String getName();

    void setCategory(String category);
    String getCategory();

    void setOrder(int order);
    int getOrder();

    void setAlpha(float alpha);
    float getAlpha();

    void setLevel(int level);
    int getLevel();

    void setType(int type);
    int getType();

    void setSubtitle(String subtitle);
    String getSubtitle();

    void setIcon(String icon);
    String getIcon();

    void setPreview(String preview);
    String getPreview();

    void setDescription(String description);
    String getDescription();

    void setTag(Object tag);
    Object getTag();

    public boolean isSelected();

    public EditableItem copy();

    public void update(EditableItem item);
}
