package app.adapter.listener;

import androidx.annotation.Nullable;

/**
 * Takes an ActionCallback. ClearCallbackSetter is the matching setter for ClearCallback.
 */
public interface CallbackSetter {

	/**
	 * Sets the callback listener.
	 *
	 * @param callback The callback listener or null to unassign
	 */
  void setCallback(@Nullable ActionCallback callback);
}
