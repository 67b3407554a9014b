/*
 * Unchecked exception thrown with a fixed message when no image downloader is available.
 */
package app.exception;

public class DownloaderNotSetException extends RuntimeException {

  public DownloaderNotSetException() {
    super("ImageDownloader 为空或未设置");
  }
}
