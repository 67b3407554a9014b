package app.adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Covers drag start and end, swipes and swipe drawing, but not moves between positions. Only
 * OnItemDragListener reports those, with both the source and target positions.
 */
public interface ItemDragSwipeCallback {

    /**
     * On current item is dragged and start to draw the swipe view
     *
     * @param canvas      the canvas to draw on
     * @param viewHolder  the view holder
     * @param dx          The horizontal displacement
     * @param dy          The vertical displacement
     * @param isScrolling Whether the swipe view will be drawn
     */
    void onDrawSwipe(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dx, float dy, boolean isScrolling);

    /**
     * On start drag a {@link RecyclerView.ViewHolder}
     *
     * @param viewHolder the view holder
     * @param pos        The current view displays the position of the corresponding data source
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * On current item is swiped
     *
     * @param viewHolder the view holder
     * @param pos        The current view displays the position of the corresponding data source
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * On current item drag is end
     *
     * @param viewHolder the view holder
     * @param pos        The current view displays the position of the corresponding data source
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
