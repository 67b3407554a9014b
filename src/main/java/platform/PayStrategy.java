/*
 * One payment entry point; T ties each channel to its own parameter type.
 */
package platform;

import android.app.Activity;

import callback.PayCallback;

/**
 * 支付渠道：用本渠道的参数发起支付，结果交给 callback。
 */
public interface PayStrategy<T extends PayInfo> {

    void pay(Activity activity, T payInfo, PayCallback callback);
}
