package app.adapter.listener;

import androidx.annotation.Nullable;

/**
 * The listener and the callback are set separately, so each can be replaced or cleared alone.
 */
public interface DragSwipeRegistrar {

	/**
	 * Sets the ItemDragListener.
	 *
	 * @param listener The listener or null.
	 */
	void setOnItemDragListener(@Nullable OnItemDragListener listener);

	/**
	 * Sets the ItemDragSwipeCallback.
	 *
	 * @param swipeCallback The item callback or null.
	 */
	void setItemDragSwipeCallback(@Nullable ItemDragSwipeCallback swipeCallback);
}
