/* Part of the RxHttp replacement in stubs/: a request body that reports how much of it is written. */
package rxhttp.wrapper.param;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.callback.ProgressCallback;

/**
 * Counts bytes as the wrapped body writes and reports percent, written and total on each write; an
 * unknown or zero length gives 0 percent.
 */
final class ProgressRequestBody extends RequestBody {

    private final RequestBody body;
    private final ProgressCallback callback;

    ProgressRequestBody(RequestBody body, ProgressCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                callback.onProgress(total > 0 ? (int) (written * 100 / total) : 0, written, total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
