package service;

import android.app.Activity;

import callback.LoginCallback;
import platform.LoginInfo;
import platform.LoginStrategy;

/**
 * A login channel that starts its authorisation through startLogin; as a LoginStrategy, login hands on to it.
 */
public interface LoginService<T extends LoginInfo> extends LoginStrategy<T> {

    void startLogin(Activity activity, T loginInfo, LoginCallback loginCallback);

    @Override
    default void login(Activity activity, T loginInfo, LoginCallback callback) {
        startLogin(activity, loginInfo, callback);
    }
}
