/* Replacement for blankj utilcode's ImageUtils, under the app's name I1Ili1l1i1_2 (the members this app calls), kept
 * in stubs/. */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class I1Ili1l1i1_2 {
    private I1Ili1l1i1_2() {
    }

    /** The bitmap as PNG bytes, or null for no bitmap. */
    public static byte[] iIIIl1(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The image file decoded, or null. */
    public static Bitmap iiIi1llli1(String filePath) {
        return filePath == null ? null : BitmapFactory.decodeFile(filePath);
    }
}
