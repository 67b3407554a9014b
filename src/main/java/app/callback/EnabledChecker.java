/*
 * Callback contract that reports whether something is currently enabled, through one query.
 */
package app.callback;

public interface EnabledChecker {

    boolean isEnabled();
}
