/*
 * Unchecked exception with a fixed message for changing an ImageHolder source outside its INIT
 * stage.
 */
package app.exception;

import android.annotation.TargetApi;
import android.os.Build;

public class SourceChangeException extends RuntimeException {

  private static final String MESSAGE = "ImageHolder的source只能在INIT阶段修改";

  public SourceChangeException() {
    super(MESSAGE);
  }

  public SourceChangeException(Throwable cause) {
    super(MESSAGE,cause);
  }

  @TargetApi(Build.VERSION_CODES.N)
  public SourceChangeException(Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {
    super(MESSAGE, cause, enableSuppression, writableStackTrace);
  }
}
