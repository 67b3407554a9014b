/*
 * Closeable source that also supplies an InputStream; both calls may throw IOException.
 */
package app.richtext.callbacks;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends CloseableSource {
    InputStream getInputStream() throws IOException;
}
