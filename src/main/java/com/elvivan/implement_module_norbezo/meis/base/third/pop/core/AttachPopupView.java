/*
 * Places a popup next to an anchor view. onCreate applies the optional background and height hooks
 * to the inflated content, then calls initViews. onShow reads the anchor and this view in window
 * coordinates and moves the content's parent box to the chosen side, clamped within this view's
 * bounds. setPopupPosition must be called before show to take effect, since onShow reads the
 * position.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

import enums.PopupPosition;

/**
 * A popup shown beside the view it is attached to (popupInfo.atView), on the side given by its
 * popup position (above by default), kept inside the screen.
 */
public class AttachPopupView extends BasePopupView {
    /**
     * Read only in onShow, so changes made after showing apply on the next show.
     */
    private PopupPosition popupPosition = PopupPosition.Top;

    public AttachPopupView(@NonNull Context context) {
        super(context, Gravity.TOP | Gravity.START);
    }

    public void setPopupPosition(PopupPosition popupPosition) {
        this.popupPosition = popupPosition;
    }

    /** Background of the content; null keeps the layout's own. */
    protected Drawable getPopupBackground() {
        return null;
    }

    /** Height of the content in px; 0 keeps the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Called once the content is inflated, to look up its views. */
    protected void initViews() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = getPopupImplView();
        if (content != null) {
            Drawable background = getPopupBackground();
            if (background != null) {
                content.setBackground(background);
            }
            // Zero or negative keeps the layout's height. The hook is called twice, so it should
            // return the same value each time.
            if (getPopupHeight() > 0) {
                ViewGroup.LayoutParams params = content.getLayoutParams();
                params.height = getPopupHeight();
                content.setLayoutParams(params);
            }
        }
        // Runs after the styling, so subclasses find the content already inflated, with its
        // background and height applied.
        initViews();
    }

    @Override
    protected void onShow() {
        super.onShow();
        View content = getPopupImplView();
        View anchor = popupInfo.atView;
        // Without content, an anchor or a View parent to move, the box stays where the layout put
        // it.
        if (content == null || anchor == null || !(content.getParent() instanceof View)) {
            return;
        }
        View box = (View) content.getParent();
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        // Both positions are in window coordinates, so their difference is the anchor's offset
        // inside this popup view.
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        float left = anchorPos[0] - selfPos[0];
        float top = anchorPos[1] - selfPos[1];
        float x;
        float y;
        // Example: anchor at (100,300) relative to this view, anchor 80x40, box 200x120. Top gives
        // x = 100 + (80 - 200) / 2 = 40 and y = 300 - 120 = 180. Bottom keeps x = 40 and gives y =
        // 340.
        switch (popupPosition) {
            case Bottom:
                x = left + (anchor.getWidth() - box.getWidth()) / 2f;
                y = top + anchor.getHeight();
                break;
            case Left:
                x = left - box.getWidth();
                y = top + (anchor.getHeight() - box.getHeight()) / 2f;
                break;
            case Right:
                x = left + anchor.getWidth();
                y = top + (anchor.getHeight() - box.getHeight()) / 2f;
                break;
            case Top:
            default:
                x = left + (anchor.getWidth() - box.getWidth()) / 2f;
                y = top - box.getHeight();
                break;
        }
        // Clamps into [0, width - boxWidth]. For a width of 360 and a box width of 200, x = 300
        // becomes 160 and x = -20 becomes 0. A box wider than this view always lands at 0.
        box.setTranslationX(Math.max(0, Math.min(x, getWidth() - box.getWidth())));
        box.setTranslationY(Math.max(0, Math.min(y, getHeight() - box.getHeight())));
    }
}
