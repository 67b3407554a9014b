/*
 * Generic single-method interface whose provide() yields a value of type T.
 */
package app.inject2;

public interface Supplier<T> {
    T provide();
}
