/*
 * Single-method contract for releasing a resource; close may throw IOException.
 */
package app.richtext.callbacks;

import java.io.IOException;

public interface CloseableSource {
    void close() throws IOException;
}
