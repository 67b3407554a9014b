/* Replacement for the cafconvertor's CodecUtils (the members CafEncoder calls), kept in stubs/. */
package com.veltatix.cafconvertor.utils;

import android.graphics.Bitmap;

public final class CodecUtils {

    private CodecUtils() {
    }

    /** value rounded up to a multiple of alignment. */
    public static int alignUp(int value, int alignment) {
        return (value + alignment - 1) / alignment * alignment;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
