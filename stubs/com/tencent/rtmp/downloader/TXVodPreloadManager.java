/* Stand-in for the Tencent LiteAV player (not rebuilt): TXVodPreloadManager. Nothing is downloaded ahead (the
   stand-in player reads nothing): a preload task is done at once and says so (onComplete) on the main thread,
   unless it is stopped first; a task without a URL fails (onError). */
package com.tencent.rtmp.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class TXVodPreloadManager {
    private static TXVodPreloadManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Integer> pending = new HashSet<>();
    private int nextTaskId = 1;

    private TXVodPreloadManager() {
    }

    public static synchronized TXVodPreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new TXVodPreloadManager();
        }
        return instance;
    }

    /** preloadSizeMB and preferredResolution (width x height) say how much to fetch; nothing is fetched here. */
    public synchronized int startPreload(String url, int preloadSizeMB, long preferredResolution, ITXVodPreloadListener listener) {
        int taskId = nextTaskId++;
        pending.add(taskId);
        handler.post(() -> {
            if (!take(taskId) || listener == null) {
                return;
            }
            if (url == null || url.isEmpty()) {
                listener.onError(taskId, url, -1, "no url to preload");
            } else {
                listener.onComplete(taskId, url);
            }
        });
        return taskId;
    }

    public synchronized void stopPreload(int taskID) {
        pending.remove(taskID);
    }

    private synchronized boolean take(int taskId) {
        return pending.remove(taskId);
    }
}
