/*
 * Single-method callback that receives a boolean value through onChanged.
 */
package app.richtext.callbacks;

public interface BooleanListener {
    void onChanged(boolean value);
}
