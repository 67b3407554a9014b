/* Replacement for the TransformationUtils the app's glide-transformations copies import (the members called),
   kept in stubs/: hands on to the real Glide 4.12 TransformationUtils. */
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class TransformationUtils {

    private TransformationUtils() {
    }

    /** circleCrop: the bitmap cropped to a circle of the given size. */
    public static Bitmap Ilii11ll(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int destWidth, int destHeight) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.circleCrop(pool, inBitmap, destWidth, destHeight);
    }
}
