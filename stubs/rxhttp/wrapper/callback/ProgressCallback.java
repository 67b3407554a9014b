/* Replacement for RxHttp's ProgressCallback (the members this app calls), kept in stubs/. */
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}
