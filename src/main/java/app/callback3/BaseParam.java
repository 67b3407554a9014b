/*
 * Serializable parameter record that Gson can read: a type string, a package id, an integer
 * replace flag and a list of key/value Param entries. BeautyParam, FilterParam, MakeupData and
 * ShapeParam extend it and add their own fields.
 */
package app.callback3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseParam implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "uuid", not "packageId".
     */
    @SerializedName("uuid")
    private String packageId;

    private int canReplace;

    /**
     * Public rather than private, so subclasses such as ShapeParam read it directly.
     */
    public String type;
    private List<Param> params;

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getType() {
        return type;
    }

    /**
     * Any positive count is true, and zero or negative values are false. So a stored 3 reports
     * true, while getCanReplace still returns 3.
     */
    public boolean isCanReplace() {
        return canReplace > 0;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    public int getCanReplace() {
        return canReplace;
    }

    public String getPackageId() {
        return packageId;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", params=" + params +
                ", packageId='" + packageId + '\'' +
                '}';
    }

    public static class Param implements Serializable {
        private String key;
        /**
         * Typed as Object, so its concrete class depends on the source. When the outer object goes
         * through Java serialization, the held value must itself be Serializable, or writing fails
         * with NotSerializableException.
         */
        private Object value;
        private String type;

        public Param() {
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Param{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
