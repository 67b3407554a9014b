/* Replacement for RxHttp's body-request call factory (renamed `network.RequestParam`), kept in stubs/:
 * a request with a body whose upload progress can be watched. */
package network;

import app.network.CallProvider;
import rxhttp.wrapper.callback.ProgressCallback;

public interface RequestParam extends CallProvider {
    void setUploadProgress(ProgressCallback callback);
}
