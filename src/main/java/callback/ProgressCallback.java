package callback;

/**
 * 带进度及任务的回调接口
 */
public interface ProgressCallback<T> {
    /**
     * 当前运行进度
     *
     * @param item         任务
     * @param consumedSize 当前进度
     * @param totalSize    总任务
     */
    void onProgress(T item, long consumedSize, long totalSize);
}
