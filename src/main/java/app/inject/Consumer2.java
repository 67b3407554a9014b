/*
 * Declares a single-method callback that takes one value and returns nothing.
 */
package app.inject;

public interface Consumer2<T> {
  void accept(T someClass);
}
