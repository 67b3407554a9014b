package app.adapter.listener;

import androidx.annotation.Nullable;

/**
 * Mirrors CallbackSetter, but for ClearCallback instead of ActionCallback.
 */
public interface ClearCallbackSetter {

	/**
	 * Sets the callback listener.
	 *
	 * @param callback The callback listener or null to unassign.
	 */
	void setClearCallback(@Nullable ClearCallback callback);
}
