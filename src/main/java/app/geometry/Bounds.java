/*
 * Holds two separate integer edge sets: left/top/right/bottom for size and center, and min/max X/Y
 * for spans, with no method linking them.
 */
package app.geometry;

public class Bounds {
    public int maxX;
    public int bottom;
    public int minY;
    public int right;
    public int maxY;
    public int left;
    public int top;
    public int minX;

    public int getCenterX() {
        // Integer division rounds down here: left 10 and right 15 give width 5 and center 12.
        return left + getWidth() / 2;
    }

    public int getCenterY() {
        return top + getHeight() / 2;
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getSpanX() {
        return maxX - minX;
    }

    public int getSpanY() {
        return maxY - minY;
    }

    public int getWidth() {
        return right - left;
    }
}
