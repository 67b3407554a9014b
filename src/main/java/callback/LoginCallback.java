package callback;

import androidx.annotation.Nullable;

/**
 * 第三方登录/授权结果回调：成功时带回授权结果（如微信的 code），每次只回调其中一个方法。
 */
public interface LoginCallback {

    void onSuccess(@Nullable String result);

    /**
     * The user left the authorisation; by default nothing happens.
     */
    default void onCancel() {
    }

    void onFailed(int errorCode, @Nullable String errorMessage);
}
