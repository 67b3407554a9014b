/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.exceptions;

public class ResourceException extends RuntimeException {
    public ResourceException(String message) {
        super(message);
    }
}
