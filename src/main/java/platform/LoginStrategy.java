/*
 * One login entry point; T ties each channel to its own parameter type.
 */
package platform;

import android.app.Activity;

import callback.LoginCallback;

/**
 * 登录渠道：用本渠道的参数发起授权，结果交给 callback。
 */
public interface LoginStrategy<T extends LoginInfo> {

    void login(Activity activity, T loginInfo, LoginCallback callback);
}
