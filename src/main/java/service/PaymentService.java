package service;

import android.app.Activity;

import callback.PayCallback;
import platform.PayInfo;
import platform.PayStrategy;

/**
 * A payment channel that starts its payment through startPay; as a PayStrategy, pay hands on to it.
 */
public interface PaymentService<T extends PayInfo> extends PayStrategy<T> {

    void startPay(Activity activity, T payInfo, PayCallback payCallback);

    @Override
    default void pay(Activity activity, T payInfo, PayCallback callback) {
        startPay(activity, payInfo, callback);
    }
}
