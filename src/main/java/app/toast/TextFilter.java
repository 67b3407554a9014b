/*
 * Tests a piece of text, returning true when it matches.
 */
package app.toast;

public interface TextFilter {
    boolean matches(final CharSequence text);
}
