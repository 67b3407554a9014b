/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.exceptions;

public class FxException extends RuntimeException {
    public FxException(String message) {
        super(message);
    }
}
