/*
 * Describes one watermark choice: a type code, an index, a name and a file path. Name and path
 * never read back as null, because getters and setters map null to an empty string.
 */
package app.watermark;

public class WatermarkItem {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_TEXT = 1;
    private int index;
    private String name;
    private String path;
    private int type;

    public WatermarkItem() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality goes by name alone, so two items with null or empty names are equal; anything
        // that is not a WatermarkItem, null included, compares unequal.
        return (obj instanceof WatermarkItem) ? getName().equals(((WatermarkItem) obj).getName()) : super.equals(obj);
    }

    public WatermarkItem(int type, int index, String name, String path) {
        this.type = type;
        this.index = index;
        this.name = name;
        this.path = path;
    }

    public void setName(String name) {
        if (name == null) {
            name = "";
        }
        this.name = name;
    }

    public String getName() {
        String str = this.name;
        return str == null ? "" : str;
    }

    public void setPath(String path) {
        if (path == null) {
            path = "";
        }
        this.path = path;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPath() {
        String str = this.path;
        return str == null ? "" : str;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
