/*
 * Replacement for androidx.room:room-rxjava3 (not served by the registry): the error a Single
 * query reports when it finds no row.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
