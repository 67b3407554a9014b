/* Part of the XPopup replacement in stubs/: slides a popup in from the top or bottom edge of its
   parent (TranslateFromTop / TranslateFromBottom). */
package com.lxj.xpopup.animator;

import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class TranslateAnimator extends iiil1IIl_2 {

    public TranslateAnimator(View target, int animationDuration, IiI1I11lI.lill1lI popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float hiddenY() {
        int h = lill1lI_3.getMeasuredHeight();
        return Ilii11ll_4 == IiI1I11lI.lill1lI.TranslateFromTop ? -h : h;
    }

    @Override
    public void Ilii11ll() {
        // The size is known only after layout, so the view stays transparent until then.
        lill1lI_3.setAlpha(0f);
    }

    @Override
    public void lill1lI() {
        lill1lI_3.post(new Runnable() {
            @Override
            public void run() {
                lill1lI_3.setTranslationY(hiddenY());
                lill1lI_3.setAlpha(1f);
                lill1lI_3.animate().translationY(0f).setDuration(iiil1IIl_4)
                        .setInterpolator(new FastOutSlowInInterpolator()).start();
            }
        });
    }

    @Override
    public void li11il1I11() {
        if (li11il1I11_5) return;
        ll1III(lill1lI_3.animate().translationY(hiddenY()).setDuration(iiil1IIl_4)
                .setInterpolator(new FastOutSlowInInterpolator())).start();
    }
}
