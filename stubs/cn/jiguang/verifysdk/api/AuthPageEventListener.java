/* Stand-in for JVerify (not rebuilt): AuthPageEventListener, the events of the one-key login page (never shown here). */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
