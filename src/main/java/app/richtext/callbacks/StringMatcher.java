/*
 * Predicate that reports whether a single String value matches.
 */
package app.richtext.callbacks;

public interface StringMatcher {
    boolean matches(String value);
}
