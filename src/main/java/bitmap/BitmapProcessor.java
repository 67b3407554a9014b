package bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import jp.wasabeef.glide.transformations.FastBlur;

/**
 * 图片模糊处理：把图片缩小后做高斯模糊，用作占位背景
 */
public class BitmapProcessor {

    /** The image is shrunk by this factor before blurring, which also widens the blur. */
    private static final int SAMPLING = 4;
    private static final int RADIUS = 25;

    private BitmapProcessor() {
    }

    public static BitmapProcessor with(Context context) {
        return new BitmapProcessor();
    }

    /**
     * Returns a new, blurred and smaller copy of source; source itself is left unchanged.
     */
    public Bitmap process(Bitmap source) {
        int width = Math.max(1, source.getWidth() / SAMPLING);
        int height = Math.max(1, source.getHeight() / SAMPLING);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (scaled == source) {
            scaled = source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        return FastBlur.blur(scaled, RADIUS, true);
    }
}
