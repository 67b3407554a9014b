/* Replacement for XPopup's PartShadowPopupView (the members this app uses), kept in stubs/: the
   popup covers only the area below the builder's anchor view (atView), with its content sliding
   down from under the anchor. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.animator.iiil1IIl_2;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context, Gravity.TOP);
    }

    @Override
    public BasePopupView show() {
        super.show();
        View anchor = popupInfo.atView;
        if (anchor != null && getParent() instanceof View) {
            int[] at = new int[2];
            int[] parent = new int[2];
            anchor.getLocationInWindow(at);
            ((View) getParent()).getLocationInWindow(parent);
            MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
            lp.topMargin = at[1] - parent[1] + anchor.getHeight();
            setLayoutParams(lp);
        }
        return this;
    }

    @Override
    protected iiil1IIl_2 getPopupAnimator() {
        View impl = getPopupImplView();
        return impl == null ? null
                : new TranslateAnimator((View) impl.getParent(), ANIMATION_DURATION, IiI1I11lI.lill1lI.TranslateFromTop);
    }
}
