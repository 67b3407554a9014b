package app.adapter.listener;

/**
 * Callback invoked on clear.
 */
public interface ClearCallback {

	/**
	 * Takes no arguments, so the receiver must hold any state it needs.
	 */
	void onClear();
}
