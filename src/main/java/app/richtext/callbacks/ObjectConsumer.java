/*
 * Single-method callback that accepts one value typed as Object.
 */
package app.richtext.callbacks;

public interface ObjectConsumer {
    void accept(Object value);
}
