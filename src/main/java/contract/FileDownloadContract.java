/*
 * downloadFile reports back through the view with progress updates, then either the local path or
 * onDownloadFailed.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * 文件下载：视频（type 1）或安装包（type 2）
 */
public class FileDownloadContract {

    public interface View extends MvpView2 {

        void onDownloadFailed();

        /** 下载进度 0-100 */
        void updateProgress(int progress);

        /** 下载完成，参数为本地文件路径 */
        void onDownloaded(String path);
    }

    public interface Presenter {

        /**
         * type picks a video or an installer, and url is where the file is fetched from.
         */
        void downloadFile(int type, String url);
    }
}
