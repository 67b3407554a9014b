/* Replacement for glide-transformations' GPUFilterTransformation (GPUImage is not available), kept in stubs/:
   applies the filter's effect to each pixel of the bitmap in Java. */
package jp.wasabeef.glide.transformations.gpu;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * Applies the filter's apply to each ARGB pixel on the CPU and writes the result into an ARGB_8888
 * pool bitmap, where glide-transformations renders the filter through GPUImage.
 */
public class GPUFilterTransformation extends BitmapTransformation {

    private final GPUImageFilter gpuImageFilter;

    public GPUFilterTransformation(GPUImageFilter filter) {
        this.gpuImageFilter = filter;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pix = new int[w * h];
        toTransform.getPixels(pix, 0, w, 0, 0, w, h);
        for (int i = 0; i < pix.length; i++) {
            pix[i] = gpuImageFilter.apply(pix[i]);
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GPUFilterTransformation && ((GPUFilterTransformation) o).gpuImageFilter.getClass() == gpuImageFilter.getClass();
    }

    @Override
    public int hashCode() {
        return gpuImageFilter.getClass().getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(gpuImageFilter.getClass().getName().getBytes(CHARSET));
    }
}
