/* Stand-in for the Tencent LiteAV player (not rebuilt): ITXVodPreloadListener, how a preload task ends. */
package com.tencent.rtmp.downloader;

public interface ITXVodPreloadListener {
    void onComplete(int taskID, String url);

    void onError(int taskID, String url, int code, String msg);
}
