/* Part of the XPopup replacement in stubs/: the container of a BottomPopupView's content
   (BottomPopupView.bottomPopupContainer). The stand-in does not drag, so enableDrag has no effect. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {

    public SmartDragLayout(Context context) {
        super(context);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepted for callers; dragging the sheet is not implemented. */
    public void enableDrag(boolean enable) {
    }
}
