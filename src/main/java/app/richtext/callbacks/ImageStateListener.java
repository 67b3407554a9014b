/*
 * Receives image loading events: size known, start, progress with current and maximum values,
 * completion, and failure with its exception. Each call carries a holder object as its first
 * argument.
 */
package app.richtext.callbacks;

public interface ImageStateListener {
    void onSizeReady(com.zzhoujay.richtext.iiil1IIl_2 imageHolder, int imageWidth, int imageHeight, com.zzhoujay.richtext.iiil1IIl_2.iiil1IIl_3 sizeHolder);
    void onStart(com.zzhoujay.richtext.iiil1IIl_2 imageHolder);
    void onComplete(com.zzhoujay.richtext.iiil1IIl_2 imageHolder);
    void onProgress(com.zzhoujay.richtext.iiil1IIl_2 imageHolder, int progress, int max);
    void onFailed(com.zzhoujay.richtext.iiil1IIl_2 imageHolder, Exception e);
}
