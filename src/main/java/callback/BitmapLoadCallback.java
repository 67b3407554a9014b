package callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 图片加载回调：成功时收到 Bitmap，失败时收到提示文字。两个方法默认什么都不做，子类只重写关心的那个
 */
public abstract class BitmapLoadCallback {

    /**
     * The image was loaded at its original size.
     */
    public void onLoaded(@NonNull Bitmap bitmap) {
    }

    /**
     * The image could not be loaded; errorMsg is a message for the user.
     */
    public void onError(@NonNull String errorMsg) {
    }
}
