/*
 * Implements every ImageStateListener method with an empty body, so subclasses override only the
 * events they need. The class is abstract, so it must be subclassed before use.
 */
package app.richtext.callbacks;

public abstract class ImageStateAdapter implements ImageStateListener {
    @Override
    public void onSizeReady(com.zzhoujay.richtext.iiil1IIl_2 imageHolder, int imageWidth, int imageHeight, com.zzhoujay.richtext.iiil1IIl_2.iiil1IIl_3 sizeHolder) {
    }

    @Override
    public void onStart(com.zzhoujay.richtext.iiil1IIl_2 imageHolder) {
    }

    @Override
    public void onComplete(com.zzhoujay.richtext.iiil1IIl_2 imageHolder) {
    }

    @Override
    public void onProgress(com.zzhoujay.richtext.iiil1IIl_2 imageHolder, int progress, int max) {
    }

    @Override
    public void onFailed(com.zzhoujay.richtext.iiil1IIl_2 imageHolder, Exception e) {
    }

}
