package app.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe events for items. Unlike ItemDragSwipeCallback it has no drag-end or drawing
 * hook. Only this one reports moves, giving both the original and the target positions.
 */
public interface OnItemDragListener {
    /**
     * On start drag a {@link RecyclerView.ViewHolder}
     *
     * @param viewHolder the view holder
     * @param pos        The current view displays the position of the corresponding data source
     */
     void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * On current item move to the other position
     *
     * @param source The dragged item's view holder
     * @param from   The dragged item's original position
     * @param target The target view holder
     * @param to     The target position
     */
     void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * On current item is swiped
     *
     * @param viewHolder the view holder
     * @param pos        The current view displays the position of the corresponding data source
     */
     void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);
}
