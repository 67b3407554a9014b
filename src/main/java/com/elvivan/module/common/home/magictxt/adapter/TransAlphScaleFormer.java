/*
 * ViewPager2 page transformer that shrinks and fades pages as they move away from the centered
 * position.
 */
package com.elvivan.module.common.home.magictxt.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class TransAlphScaleFormer implements ViewPager2.PageTransformer {

    /**
     * Public and not final, so changing either value changes every instance of this transformer at
     * once.
     */
    public static float MIN_SCALE = 0.8f;
    public static float MIN_ALPHA = 0.5f;


    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            // 当 View 滚出屏幕范围时
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // 当 View 即将进入屏幕或离开屏幕时
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Scale falls linearly from 1 at the center to 0.8 one page away on either side, e.g.
            // position -0.5 and position 0.5 both give 0.9 on both axes.
            if (position < 0) {
                // 当 View 即将离开屏幕时
                float translationY = 0.2f * position + 1;
                page.setScaleX(translationY);
                page.setScaleY(translationY);
            } else {
                // 当 View 即将进入屏幕时
                float translationY = 1 - 0.2f * position;
                page.setScaleX(translationY);
                page.setScaleY(translationY);
            }

            // Maps scaleFactor from the range 0.8 to 1 onto alpha 0.5 to 1; position 0.1 gives
            // scaleFactor 0.9 and alpha 0.75, while any absolute position of 0.2 or more clamps
            // alpha to 0.5.
            float alphaFactor = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA);
            page.setAlpha(alphaFactor);
        }

    }
}
