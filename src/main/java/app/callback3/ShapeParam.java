/*
 * BaseParam subclass adding an assets path and a degree name string, which its own toString prints
 * together with inherited fields.
 */
package app.callback3;

public class ShapeParam extends BaseParam {
    //assets里的文件路径
    private String assetsPath;
    //美型key
    private String degreeName;

    @Override
    public String toString() {
        // Reads type directly because it is public in BaseParam, but reads packageId through its
        // getter because that field is private. Params and canReplace are left out.
        return "ShapeParam{" +
                "degreeName='" + degreeName + '\'' +
                ", assetsPath='" + assetsPath +
                "'type='" + type + '\'' +
                ", packageId='" + getPackageId() + '\'' +
                '}';
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }
}
