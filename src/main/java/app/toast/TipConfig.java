package app.toast;

import android.content.Context;
import android.view.View;

/**
 * Only createView must be implemented. The other getters fall back to TipDefaults, which centers
 * the view with zero offsets and margins.
 */
public interface TipConfig<V extends View> {

    /**
     * @return The view to show
     */
    V createView(Context context);

    /**
     * The gravity to use
     *
     * @return the gravity flags
     */
    default int getGravity() {
        // Passing this lets a default depend on the config, though the current defaults ignore it.
        return TipDefaults.getDefaultGravity(this);
    }

    /**
     * The horizontal offset to use
     *
     * @return the horizontal offset
     */
    default int getXOffset() {
        return TipDefaults.getDefaultXOffset(this);
    }

    /**
     * The vertical offset to use
     *
     * @return the vertical offset
     */
    default int getYOffset() {
        return TipDefaults.getDefaultYOffset(this);
    }

    /**
     * The horizontal margin to use
     *
     * @return the horizontal margin
     */
    default float getHorizontalMargin() {
        return TipDefaults.getDefaultHorizontalMargin(this);
    }

    /**
     * The vertical margin to use
     *
     * @return the vertical margin
     */
    default float getVerticalMargin() {
        return TipDefaults.getDefaultVerticalMargin(this);
    }
}
