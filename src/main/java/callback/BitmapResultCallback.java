package callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 图片处理结果回调：收到处理（合成、蒙版）后的 Bitmap
 */
public abstract class BitmapResultCallback {

    /**
     * Called with the processed bitmap.
     */
    public abstract void onResult(@NonNull Bitmap bitmap);
}
