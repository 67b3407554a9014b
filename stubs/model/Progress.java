/* Replacement for RxHttp's Progress entity (renamed `model.Progress`), kept in stubs/. */
package model;

/**
 * Holds a percent and two byte counts, fixed once constructed.
 */
public class Progress {

    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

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
