/* Replacement for RxHttp's ProgressT entity (renamed `model.ProgressResult`), kept in stubs/: one
 * item of a request flow, either a progress step or the parsed result. */
package model;

public class ProgressResult<T> {

    private final Progress progress;
    private final T result;

    public ProgressResult(Progress progress) {
        this.progress = progress;
        this.result = null;
    }

    public ProgressResult(T result) {
        this.progress = null;
        this.result = result;
    }

    /** The progress step, or null when this item is the result. */
    public Progress getProgress() {
        return progress;
    }

    public T getResult() {
        return result;
    }
}
