/* Replacement for XPopup's PopupAnimator base class, under the scrambled names the first commit's
   animator/Ilii11ll_2 (scale-alpha animator) builds on, kept in stubs/. */
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class iiil1IIl_2 {
    /** The animated view. */
    protected View lill1lI_3;
    /** Duration in ms. */
    protected int iiil1IIl_4;
    protected IiI1I11lI.lill1lI Ilii11ll_4;
    /** True while an animation started through ll1III runs. */
    protected boolean li11il1I11_5;

    public iiil1IIl_2(View target, int animationDuration, IiI1I11lI.lill1lI popupAnimation) {
        this.lill1lI_3 = target;
        this.iiil1IIl_4 = animationDuration;
        this.Ilii11ll_4 = popupAnimation;
    }

    /** Puts the view in its hidden start state. */
    public abstract void Ilii11ll();

    /** Animates the view in. */
    public abstract void lill1lI();

    /** Animates the view out. */
    public abstract void li11il1I11();

    /** Marks the animator busy until the given animation ends. */
    protected ViewPropertyAnimator ll1III(ViewPropertyAnimator animator) {
        li11il1I11_5 = true;
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                li11il1I11_5 = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                li11il1I11_5 = false;
            }
        });
    }
}
