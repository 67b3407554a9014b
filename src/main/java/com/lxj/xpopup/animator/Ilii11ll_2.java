/*
 * Animates a popup view by scaling it and fading its alpha. Ilii11ll sets the start state: 95%
 * scale, fully transparent, and a pivot chosen by the popup animation value. lill1lI then grows
 * the view to full size and opacity with an overshoot. li11il1I11 shrinks it back to 95% and
 * transparent with a fast-out-slow-in curve.
 */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Description: 缩放并渐变透明度的动画
 */
public class Ilii11ll_2 extends iiil1IIl_2 {
    /**
     * The scale used both as the start of the show animation and the end of the hide animation, so
     * the view shrinks by 5% when hidden.
     */
    float ii1ii11iI = .95f;

    public Ilii11ll_2(View target, int animationDuration, IiI1I11lI.lill1lI popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    /**
     * Sets the pivot from the view's measured size. For a 300x200 view, the centre case gives
     * (150, 100) and the right-bottom case gives (300, 200). Animation values not listed here
     * leave the pivot unchanged.
     */
    private void IiIlI() {
        switch (Ilii11ll_4) {
            case ScaleAlphaFromCenter:
                lill1lI_3.setPivotX(lill1lI_3.getMeasuredWidth() / 2f);
                lill1lI_3.setPivotY(lill1lI_3.getMeasuredHeight() / 2f);
                break;
            case ScaleAlphaFromLeftTop:
                lill1lI_3.setPivotX(0);
                lill1lI_3.setPivotY(0);
                break;
            case ScaleAlphaFromRightTop:
                lill1lI_3.setPivotX(lill1lI_3.getMeasuredWidth());
                lill1lI_3.setPivotY(0);
                break;
            case ScaleAlphaFromLeftBottom:
                lill1lI_3.setPivotX(0);
                lill1lI_3.setPivotY(lill1lI_3.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightBottom:
                lill1lI_3.setPivotX(lill1lI_3.getMeasuredWidth());
                lill1lI_3.setPivotY(lill1lI_3.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void Ilii11ll() {
        lill1lI_3.setScaleX(ii1ii11iI);
        lill1lI_3.setScaleY(ii1ii11iI);
        lill1lI_3.setAlpha(0f);
        // Posted rather than run at once, so the pivot is read from the measured size after the
        // view has been laid out.
        lill1lI_3.post(new Runnable() {
            @Override
            public void run() {
                IiIlI();
            }
        });
    }

    @Override
    public void lill1lI() {
        // Posted to the same view's queue, so it runs after the pivot runnable queued by Ilii11ll
        // and the scale grows from the chosen corner or centre.
        lill1lI_3.post(new Runnable() {
            @Override
            public void run() {
                lill1lI_3.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(iiil1IIl_4)
                        .setInterpolator(new OvershootInterpolator(1))
                        .start();
            }
        });
    }

    @Override
    public void li11il1I11() {
        // Skips the hide animation entirely when li11il1I11_5 is set.
        if (li11il1I11_5) return;
        // The configured animator is passed through ll1III before start is called on what it
        // returns.
        ll1III(
                lill1lI_3.animate()
                        .scaleX(ii1ii11iI)
                        .scaleY(ii1ii11iI)
                        .alpha(0f)
                        .setDuration(iiil1IIl_4)
                        .setInterpolator(new FastOutSlowInInterpolator())
        ).start();
    }
}
