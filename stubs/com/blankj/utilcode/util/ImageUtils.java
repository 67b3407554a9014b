/* Replacement for blankj utilcode's ImageUtils (the member this app calls), kept in stubs/. */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** The drawable resource drawn into a bitmap, or null when it can't be loaded. */
    public static Bitmap getBitmap(int resId) {
        Drawable d = ContextCompat.getDrawable(IIlIlIllI1_2.li11il1I11(), resId);
        if (d == null) {
            return null;
        }
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap();
        }
        int w = Math.max(d.getIntrinsicWidth(), 1);
        int h = Math.max(d.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bitmap;
    }
}
