/* Replacement for RxHttp's ParseException (renamed package `exception`), kept in stubs/: raised when
 * the server's reply carries a code other than success; the message is the server's. */
package exception;

import java.io.IOException;

public class ApiException extends IOException {

    private final String errorCode;

    public ApiException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
