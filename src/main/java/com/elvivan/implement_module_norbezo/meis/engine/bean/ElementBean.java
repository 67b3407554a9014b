/*
 * Stores one timeline item for EditableItem by routing the interface's accessors onto private
 * fields under crossed names. setOrder and getType share type, setType and getLevel share layer,
 * setDescription and getCategory share summary, setId and getDescription share sourcePath, and
 * setVisible feeds isSelected. Several setters do nothing, and their getters return null or 0.
 * update pulls values from another item through these pairs, and copy duplicates the bean through
 * a JSON round trip.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import app.timeline.api.EditableItem;
import com.blankj.utilcode.util.GsonUtils;

public class ElementBean implements EditableItem {
    private String name;
    private String label;
    private String summary;
    private String sourcePath;
    private int type;
    private int layer;
    private boolean visible;
    private Object tag;
    private long timestamp;

    /**
     * These are public, mutable and static, so a change is seen by every instance; Gson skips
     * static fields, so copy never carries them.
     */
    public static int defaultMode = 2;
    public static int defaultScale = 1;
    public static int defaultLayer = 0;

    /**
     * Each flag is a single distinct bit, so flags combine with bitwise OR and are tested with
     * AND; FLAG_EXPORTED sits at bit 10, and bits 7 to 9 have no constant.
     */
    public static final int FLAG_NONE = 0x00000000;
    public static final int FLAG_ENABLED = 0x00000001;

    public static final int FLAG_ACTIVE = 0x00000002;

    public static final int FLAG_SHARED = 0x00000004;

    public static final int FLAG_ANIMATED = 0x00000008;

    public static final int FLAG_SELECTED = 0x00000010;

    public static final int FLAG_HIDDEN = 0x00000020;
    public static final int FLAG_LOCKED = 0x00000040;

    public static final int FLAG_EXPORTED = 0x00000400;

    public static final int BUFFER_SIZE = 512;
    public static final int DEFAULT_CODE = 1663;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        // This always returns null. The value passed to setId is stored as sourcePath and read
        // back through getDescription.
        return null;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getIcon() {
        return null;
    }

    @Override
    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void setIcon(String icon) {

    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void setDescription(String summary) {
        this.summary = summary;
    }

    @Override
    public void setType(int layer) {
        this.layer = layer;
    }

    @Override
    public void setCategory(String category) {

    }

    @Override
    public void setLevel(int level) {

    }

    @Override
    public void setAlpha(float alpha) {
    }

    @Override
    public void setId(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    @Override
    public float getAlpha() {
        return 0;
    }
    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLevel() {
        return layer;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public String getCategory() {
        return summary;
    }

    @Override
    public void setOrder(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void setSubtitle(String subtitle) {

    }

    @Override
    public EditableItem copy() {
        // Serializes every instance field to JSON and parses it back as the runtime class, so a
        // LayerBean copies as a LayerBean with its own fields, and nested objects are rebuilt
        // rather than shared.
        return GsonUtils.fromJson(GsonUtils.toJson(this), getClass());
    }

    @Override
    public String getPreview() {
        return null;
    }//这个属性没有用字段

    @Override
    public String getDescription() {
        return sourcePath;
    }

    @Override
    public void update(EditableItem renderable) {
        if(renderable != null){
            // The calls to setSubtitle, setCategory, setPreview, setLevel, setIcon and setAlpha
            // change nothing, because those setters are empty.
            setSubtitle(renderable.getIcon());
            setName(renderable.getName());
            setOrder(renderable.getType());
            setCategory(renderable.getSubtitle());
            setDescription(renderable.getCategory());

            // These three read this object's own getters, so tag, label and timestamp keep their
            // current values rather than taking the source's.
            setTag(getTag());
            setLabel(getLabel());
            setId(renderable.getDescription());
            // getLevel on the source returns its layer and setType stores that value into layer,
            // so a source at layer 3 leaves this item at layer 3.
            setType(renderable.getLevel());
            setPreview(renderable.getPreview());
            setTimestamp(getTimestamp());
            setLevel(renderable.getOrder());
            setIcon(renderable.getId());
            setAlpha(renderable.getAlpha());
            setVisible(renderable.isSelected());
        }
    }

    /**
     * 是否显示
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isSelected() {
        return visible;
    }

    @Override
    public void setPreview(String preview) {

    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
