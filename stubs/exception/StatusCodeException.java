/* Replacement for RxHttp's HttpStatusCodeException (renamed package `exception`), kept in stubs/:
 * raised for an HTTP status other than 2xx. */
package exception;

import java.io.IOException;

import okhttp3.Response;

public class StatusCodeException extends IOException {

    private final int statusCode;

    public StatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
