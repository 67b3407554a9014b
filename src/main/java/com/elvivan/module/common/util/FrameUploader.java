/*
 * Uploads a list of image paths by starting one ImageUploader upload per path without waiting for
 * the others, and reports to one listener. Each upload call gets a new task id, its own url slots
 * filled first with empty strings, a list of failed paths and two counters. Every finished image
 * triggers onUploadFinished with the running counts. The callback that brings the counts to the
 * list size also sends onUploadSuccess or onUploadFailed. The listener is read when each report is
 * made, so setListener or a later upload redirects reports from uploads still running.
 */
package com.elvivan.module.common.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 视频帧批量上传：逐张交给 ImageUploader，每完成一张回调一次计数，地址按帧的顺序保存（失败的为空串）
 */
public class FrameUploader {

    /**
     * Static, so task ids grow across all instances in the process: the first upload gets 1, the
     * next 2.
     */
    private static final AtomicInteger TASK_IDS = new AtomicInteger();

    public interface UploadListener {
        void onUploadFinished(int taskId, int successTaskCount, int failedTaskCount, @NonNull List<String> uploadedUrls);

        void onUploadSuccess(@NonNull List<String> uploadedUrls);

        void onUploadFailed(@NonNull List<String> failedImages);
    }

    /**
     * volatile, so upload callbacks on other threads see the latest listener set on any thread.
     */
    private volatile UploadListener listener;

    /** null detaches the screen: uploads still running report to nobody. */
    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void upload(List<String> paths, UploadListener listener) {
        this.listener = listener;
        int taskId = TASK_IDS.incrementAndGet();
        // Slot i belongs to paths.get(i); the list is synchronized because callbacks may set slots
        // at the same time. Slots of failed images keep the empty string.
        List<String> urls = Collections.synchronizedList(new ArrayList<>(Collections.nCopies(paths.size(), "")));
        List<String> failed = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger success = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        // An empty paths list starts no uploads, so no callback and no report ever follows.
        for (int i = 0; i < paths.size(); i++) {
            int index = i;
            String path = paths.get(i);
            ImageUploader.getInstance().upload(path, new ImageUploader.UploadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                }

                @Override
                public void onSuccess(String url) {
                    urls.set(index, url);
                    int successCount, failedCount;
                    // Both counters change and are read under one lock, so each callback sees a
                    // different total and exactly one sees the full count. For example, with 3
                    // paths the totals seen are 1, 2 and 3.
                    synchronized (success) {
                        successCount = success.incrementAndGet();
                        failedCount = failures.get();
                    }
                    finish(successCount, failedCount);
                }

                @Override
                public void onFailed(String msg) {
                    failed.add(path);
                    int successCount, failedCount;
                    synchronized (success) {
                        failedCount = failures.incrementAndGet();
                        successCount = success.get();
                    }
                    finish(successCount, failedCount);
                }

                private void finish(int successCount, int failedCount) {
                    // Read once into a local, so a concurrent setListener(null) cannot clear it
                    // between the null check and the calls.
                    UploadListener listener = FrameUploader.this.listener;
                    if (listener == null) {
                        return;
                    }
                    // urls is the live list: slots still uploading hold empty strings, and later
                    // callbacks keep changing it.
                    listener.onUploadFinished(taskId, successCount, failedCount, urls);
                    // Only the callback whose totals reach paths.size() sends the final report. If
                    // the listener is null at that moment, no final report is sent.
                    if (successCount + failedCount == paths.size()) {
                        // Any single failure leads to onUploadFailed, which gets the failed paths
                        // in the order they failed instead of the urls.
                        if (failed.isEmpty()) {
                            listener.onUploadSuccess(urls);
                        } else {
                            listener.onUploadFailed(failed);
                        }
                    }
                }
            });
        }
    }
}
