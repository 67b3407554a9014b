/*
 * Unchecked exception with a fixed message for an image download task that could not be added.
 */
package app.exception;

public class TaskAddFailedException extends RuntimeException {

  public TaskAddFailedException() {
    super("Image download task add failure");
  }
}
