/* Replacement for RxHttp's download Progress (renamed `download.DownloadProgress`), kept in stubs/. */
package download;

public class DownloadProgress {

    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public DownloadProgress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** Percent done, 0 to 100 (0 while the size is unknown). */
    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
