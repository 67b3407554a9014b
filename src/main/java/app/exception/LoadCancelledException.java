/*
 * Checked exception with a fixed message signalling that an image load was cancelled.
 */
package app.exception;

public class LoadCancelledException extends Exception {

  public LoadCancelledException() {
    super("Image load has been cancelled");
  }
}
