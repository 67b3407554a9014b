package callback;

import androidx.annotation.Nullable;

/**
 * 支付结果回调：每次支付只回调其中一个方法。
 */
public interface PayCallback {

    void onSuccess();

    /**
     * The user left the payment; by default nothing happens.
     */
    default void onCancel() {
    }

    void onFailed(int errorCode, @Nullable String errorMessage);
}
