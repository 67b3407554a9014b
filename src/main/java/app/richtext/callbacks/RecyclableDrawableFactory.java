/*
 * Combines drawable creation and recycling, and adds attach to register an ObjectConsumer.
 */
package app.richtext.callbacks;

public interface RecyclableDrawableFactory extends DrawableFactory, Recyclable {
    void attach(ObjectConsumer onDrawableSuccess);
}
