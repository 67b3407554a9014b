/*
 * Checked exception with a fixed message for a bitmap cache entry that does not exist; a cause can
 * be attached.
 */
package app.exception;

import android.annotation.TargetApi;
import android.os.Build;

public class BitmapCacheMissingException extends Exception {

  private static final String MESSAGE = "Bitmap 缓存不存在";

  public BitmapCacheMissingException() {
    super(MESSAGE);
  }

  public BitmapCacheMissingException(Throwable cause) {
    super(MESSAGE, cause);
  }

  @TargetApi(Build.VERSION_CODES.N)
  public BitmapCacheMissingException(Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {
    super(MESSAGE, cause, enableSuppression, writableStackTrace);
  }
}
