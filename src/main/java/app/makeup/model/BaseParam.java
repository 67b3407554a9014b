/*
 * Serializable record of the fields shared by all parameter subclasses: a type string, an integer
 * replace flag read as a boolean, a key, a package id and a float value, mapped by Gson.
 */
package app.makeup.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Common fields shared by the parameter classes.
 */
public class BaseParam implements Serializable {
    public String type;

    /**
     * isCanReplace treats any positive number as true, and zero or a negative number as false.
     */
    private int canReplace;

    /**
     * Gson reads and writes this field under the JSON key className, and packageId under uuid.
     */
    @SerializedName("className")
    private String paramKey;
    @SerializedName("uuid")
    private String packageId;

    /**
     * Float.MIN_VALUE is the smallest positive float, so hasValue returns true until setValue
     * stores zero or less.
     */
    private float value = Float.MIN_VALUE;

    public void setValue(float value) {
        this.value = value;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getType() {
        return type;
    }


    public boolean isCanReplace() {
        return canReplace > 0 ? true : false;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    public boolean hasValue() {
        return value > 0 ? true : false;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getPackageId() {
        return packageId;
    }

    public float getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", paramKey='" + paramKey + '\'' +
                ", packageId='" + packageId + '\'' +
                ", value=" + value +
                '}';
    }
}
