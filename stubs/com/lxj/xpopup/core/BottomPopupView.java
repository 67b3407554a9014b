/* Replacement for XPopup's BottomPopupView (the members this app uses), kept in stubs/: the
   content sits at the bottom, the screen's width, and slides up. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.animator.iiil1IIl_2;
import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {
    /** The container the content is inflated into. */
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context, new SmartDragLayout(context), Gravity.BOTTOM);
        bottomPopupContainer = (SmartDragLayout) container;
        // The sheet spans the screen's width, as XPopup's own container does: a wrapped container
        // measured a match_parent content at its least (the points sheet was 32 px wide).
        container.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected iiil1IIl_2 getPopupAnimator() {
        return new TranslateAnimator(container, ANIMATION_DURATION, IiI1I11lI.lill1lI.TranslateFromBottom);
    }
}
