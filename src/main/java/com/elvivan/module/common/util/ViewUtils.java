package com.elvivan.module.common.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers for sizing and showing views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Sets the view's layout height in pixels; a view without layout params yet gets
     * match_parent width.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Sets View.VISIBLE, INVISIBLE or GONE, only when it differs from the current one.
     */
    public static void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
