/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.exceptions;

public class ParamException extends RuntimeException {
    public ParamException(String message) {
        super(message);
    }
}
