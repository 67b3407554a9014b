/* Stand-in for JVerify (not rebuilt): JVerificationInterface. One-key login (the carrier's number check) is not
   available on this device: pre-login answers 7001 and loginAuth 6001, each with a message saying so, on the main
   thread after the call returns (success would be 7000 and 6000). Init succeeds; the rest are no-ops. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_PRELOGIN_UNAVAILABLE = 7001;
    public static final int CODE_LOGIN_UNAVAILABLE = 6001;
    public static final String MSG_UNAVAILABLE = "one-key login is not available on this device (JVerify stand-in)";

    private JVerificationInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_PRELOGIN_UNAVAILABLE, MSG_UNAVAILABLE));
        }
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_LOGIN_UNAVAILABLE, MSG_UNAVAILABLE, ""));
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
