/* Stand-in for JVerify (not rebuilt): PreLoginListener, the result of a pre-login (7000 would be success). */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
