/* Stand-in for hackware1993's MagicIndicator view (not rebuilt): the app only names the class in
   a layout and its view binding and calls nothing on it, so it is a plain FrameLayout. */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
