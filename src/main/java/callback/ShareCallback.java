package callback;

import androidx.annotation.Nullable;

/**
 * 分享结果回调：每次分享只回调其中一个方法。
 */
public interface ShareCallback {

    void onSuccess();

    /**
     * The user left the share; by default nothing happens.
     */
    default void onCancel() {
    }

    void onFailed(int errorCode, @Nullable String errorMessage);
}
