/* Scrambled name of Glide's RoundedCorners (final in the real jar), kept in stubs/: rounds the corners with the
   real Glide 4.12 TransformationUtils.roundedCorners. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class IiIIIl1i1_2 extends BitmapTransformation {
    private static final byte[] ID = "IiIIIl1i1_2.RoundedCorners".getBytes(Charset.forName("UTF-8"));
    private final int roundingRadius;

    /**
     * Takes any radius, while Glide's RoundedCorners throws IllegalArgumentException unless the
     * radius is above 0.
     */
    public IiIIIl1i1_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IiIIIl1i1_2 && ((IiIIIl1i1_2) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return 31 * IiIIIl1i1_2.class.getName().hashCode() + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
