/*
 * Single-method contract for releasing or resetting an object through recycle.
 */
package app.richtext.callbacks;

public interface Recyclable {
    void recycle();
}
