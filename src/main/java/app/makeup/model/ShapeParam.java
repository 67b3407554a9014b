/*
 * Adds a degree name and an assets path to the shared BaseParam fields, both stored as plain
 * strings.
 */
package app.makeup.model;

public class ShapeParam extends BaseParam {


    private String degreeName;

    private String assetsPath;


    @Override
    public String toString() {
        // Reads the inherited private fields through their getters. It prints canReplace as the
        // boolean from isCanReplace rather than as the raw int.
        return "ShapeParam{" +
                "degreeName='" + degreeName + '\'' +
                ", assetsPath='" + assetsPath + '\'' +
                "type='" + type + '\'' +
                ", canReplace=" + isCanReplace() +
                ", paramKey='" + getParamKey() + '\'' +
                ", packageId='" + getPackageId() + '\'' +
                ", value=" + getValue() +
                '}';
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }


    public String getAssetsPath() {
        return assetsPath;
    }


    public String getDegreeName() {
        return degreeName;
    }

}
