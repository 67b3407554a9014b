/* Replacement for BlurView's BlurImpl interface (package renamed to net.galbenex.blurview.impl), kept in stubs/:
   the blur contract the app's NoOpBlurImpl copy implements. */
package net.galbenex.blurview.impl;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurImpl {
    void blur(Bitmap inBitmap, Bitmap outBitmap);

    boolean prepare(Context context, Bitmap sentBitmap, float radius);

    void release();
}
