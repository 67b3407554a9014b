/*
 * Unchecked exception with a fixed message for a null bitmap input stream.
 */
package app.exception;

public class NullInputStreamException extends RuntimeException {

  private static final String MESSAGE = "Bitmap InputStream cannot be null";

  public NullInputStreamException() {
    super(MESSAGE);
  }
}
