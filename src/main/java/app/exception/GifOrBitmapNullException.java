/*
 * An IllegalArgumentException with a fixed message about the GifDrawable and Bitmap pair; a cause
 * is optional.
 */
package app.exception;

public class GifOrBitmapNullException extends IllegalArgumentException {
  private static final String MESSAGE = "GifDrawable和Bitmap有且只有一个为null";

  public GifOrBitmapNullException() {
    super(MESSAGE);
  }

  public GifOrBitmapNullException(Throwable cause) {
    super(MESSAGE,cause);
  }
}
