/*
 * Collect and video download requests go through the presenter, and each result returns on its own
 * view callback.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

public class ImmVideoContract {

    /**
     * 沉浸式视频作品：收藏与保存到本地。
     */
    public interface View extends MvpView2 {

        /** type 1 收藏, 2 取消收藏 */
        void onCollectChanged(int type);

        /** 视频已下载到 path, 失败时为 null */
        void onVideoDownloaded(String path);
    }

    public interface Presenter {

        void collect(int waterfallId, int type);

        /**
         * url is the remote video, and destPath is where the local copy is written.
         */
        void downloadVideo(String url, String destPath);
    }
}
