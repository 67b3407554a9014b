/*
 * Unchecked exception whose message carries the HTTP response code, for example 404.
 */
package app.exception;

public class HttpResponseException extends RuntimeException {

  public HttpResponseException(int code) {
    super("Http Response Code is :" + code);
  }
}
