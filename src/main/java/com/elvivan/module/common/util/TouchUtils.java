package com.elvivan.module.common.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 触摸辅助: 判断一次按下是否落在当前焦点输入框之外, 以便收起软键盘.
 */
public final class TouchUtils {
    private TouchUtils() {
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its bounds on screen.
     */
    public static boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        float x = event.getRawX();
        float y = event.getRawY();
        return !(x > left && x < right && y > top && y < bottom);
    }
}
