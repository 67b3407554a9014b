/*
 * One share entry point; T ties each channel to its own content type.
 */
package platform;

import android.app.Activity;

import callback.ShareCallback;

/**
 * 分享渠道：把内容分享出去，结果交给 callback。
 */
public interface ShareStrategy<T extends ShareInfo> {

    void share(Activity activity, T shareInfo, ShareCallback callback);
}
