/*
 * Predicate that decides whether a single String value is allowed.
 */
package app.richtext.callbacks;

public interface StringFilter {
    boolean isAllowed(String value);
}
