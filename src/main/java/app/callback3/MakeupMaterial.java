/*
 * Serializable material bean with four int codes (id, category, type, materialType), two display
 * name strings and a nested MakeupCategory. Every setter stores its argument with no checks, so
 * any value, including null names or content, is kept as given.
 */
package app.callback3;

import java.io.Serializable;

public class MakeupMaterial implements Serializable {
    private int id;
    private int category;
    private int type;
    private int materialType;
    private String displayName;
    private String displayNameZhCn;

    /**
     * The nested category is stored by reference, so changes made to it through the getter show up
     * for every holder of the same instance.
     */
    private MakeupCategory categoryContent;

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public int getType() {
        return type;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setCategoryContent(MakeupCategory categoryContent) {
        this.categoryContent = categoryContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public MakeupCategory getCategoryContent() {
        return categoryContent;
    }

    public int getMaterialType() {
        return materialType;
    }
}
