/*
 * Adds a single float value to the shared BaseParam fields.
 */
package app.callback3;

public class BeautyParam extends BaseParam {

    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
