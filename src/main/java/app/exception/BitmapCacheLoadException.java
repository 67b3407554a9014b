/*
 * Checked exception with a fixed message for a failed bitmap cache load, so callers must catch or
 * declare it.
 */
package app.exception;

import android.annotation.TargetApi;
import android.os.Build;

public class BitmapCacheLoadException extends Exception {

  private static final String MESSAGE = "Bitmap 缓存加载失败";

  public BitmapCacheLoadException() {
    super(MESSAGE);
  }

  public BitmapCacheLoadException(Throwable cause) {
    super(MESSAGE, cause);
  }

  @TargetApi(Build.VERSION_CODES.N)
  public BitmapCacheLoadException(Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {
    super(MESSAGE, cause, enableSuppression, writableStackTrace);
  }
}
