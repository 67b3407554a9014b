/*
 * Checked exception with a fixed message for a failed image decode. When the cause is an
 * OutOfMemoryError, it is kept in a field. All three printStackTrace overloads then print that
 * error's trace in place of this exception's own. Otherwise they fall back to Throwable's normal
 * printing, which includes the cause chain.
 */
package app.exception;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.PrintStream;
import java.io.PrintWriter;

public class DecodeFailureException extends Exception {

  private static final String MESSAGE = "Image Decode Failure";

  /**
   * Set only by the two cause-taking constructors, and only when the cause is an OutOfMemoryError;
   * stays null for other causes or no cause.
   */
  private OutOfMemoryError error;

  public DecodeFailureException() {
    super(MESSAGE);
  }

  @Override
  public void printStackTrace() {
    if (error != null) {
      error.printStackTrace();
    } else {
      super.printStackTrace();
    }
  }

  public DecodeFailureException(Throwable cause) {
    super(MESSAGE, cause);
    if (cause instanceof OutOfMemoryError) {
      this.error = (OutOfMemoryError) cause;
    }
  }

  @Override
  public void printStackTrace(PrintStream s) {
    if (error != null) {
      error.printStackTrace(s);
    } else {
      super.printStackTrace(s);
    }
  }

  @TargetApi(Build.VERSION_CODES.N)
  public DecodeFailureException(Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {

    super(MESSAGE, cause, enableSuppression, writableStackTrace);
    if (cause instanceof OutOfMemoryError) {
      this.error = (OutOfMemoryError) cause;
    }
  }

  @Override
  public void printStackTrace(PrintWriter s) {
    if (error != null) {
      error.printStackTrace(s);
    } else {
      super.printStackTrace(s);
    }
  }
}
