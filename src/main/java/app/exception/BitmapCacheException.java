/*
 * Unchecked exception for errors while caching a bitmap, with a fixed message and an optional
 * cause.
 */
package app.exception;

public class BitmapCacheException extends RuntimeException {

  private static final String MESSAGE = "Bitmap缓存过程异常";

  public BitmapCacheException() {
    super(MESSAGE);
  }

  public BitmapCacheException(Throwable cause) {
    super(MESSAGE,cause);
  }
}
