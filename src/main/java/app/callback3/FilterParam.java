/*
 * Adds a float value and an int built-in flag to BaseParam.
 */
package app.callback3;

public class FilterParam extends BaseParam {
    private int isBuiltIn;
    private float value;

    public int getBuiltIn() {
        return isBuiltIn;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Any value of 1 or more counts as built in; getBuiltIn returns the raw int.
     */
    public boolean isBuiltIn() {
        return isBuiltIn >= 1;
    }

    public float getValue() {
        return value;
    }

    public void setBuiltIn(int isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
    }
}
