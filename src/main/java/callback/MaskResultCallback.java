package callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 合成结果回调：合成后的图片与对应的蒙版图
 */
public interface MaskResultCallback {

    /**
     * composedBitmap is the template with the user's image drawn on it, maskBitmap the matching mask.
     */
    void onComposed(@NonNull Bitmap composedBitmap, @NonNull Bitmap maskBitmap);
}
