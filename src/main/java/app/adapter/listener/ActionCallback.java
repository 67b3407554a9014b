package app.adapter.listener;

/**
 * Takes no arguments and returns nothing, so any state must come from the implementation.
 */
public interface ActionCallback {

	/**
	 * Called when the action has occurred.
	 */
  void run();
}
