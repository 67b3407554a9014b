/*
 * Single-method callback invoked with one object from the richtext library.
 */
package app.richtext.callbacks;

public interface ImageReadyCallback {
    void onImageReady(com.zzhoujay.richtext.Ilii11ll_2 readyCallback);
}
