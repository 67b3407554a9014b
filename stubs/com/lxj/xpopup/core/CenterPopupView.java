/* Replacement for XPopup's CenterPopupView (the members this app uses), kept in stubs/: the
   content sits centred and scales in (the first commit's animator/Ilii11ll_2). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.Ilii11ll_2;
import com.lxj.xpopup.animator.iiil1IIl_2;

public class CenterPopupView extends BasePopupView {
    /** A layout id a subclass may set for its getImplLayoutId() to return. */
    protected int ii1l;

    public CenterPopupView(@NonNull Context context) {
        super(context, Gravity.CENTER);
    }

    @Override
    protected iiil1IIl_2 getPopupAnimator() {
        return new Ilii11ll_2(container, ANIMATION_DURATION, IiI1I11lI.lill1lI.ScaleAlphaFromCenter);
    }
}
