/*
 * Callback contract for running a single action that takes no arguments and returns no result.
 */
package app.callback;

public interface TaskCallback {

    void execute();
}
