/*
 * BlurImpl that does nothing: blur leaves outBitmap untouched, prepare always returns false, and
 * release has no effect.
 */
package net.galbenex.blurview.impl;

import android.content.Context;
import android.graphics.Bitmap;

public class NoOpBlurImpl implements BlurImpl {
    @Override
    public void blur(Bitmap inBitmap, Bitmap outBitmap) {
        //NoOp
    }

    @Override
    public boolean prepare(Context context, Bitmap sentBitmap, float radius) {
        return false;
    }

    @Override
    public void release() {
        //NoOp
    }
}
