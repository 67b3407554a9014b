/* Replacement for blankj utilcode's KeyboardUtils (the members this app calls), kept in stubs/. Works on the
 * InputMethodManager; the keyboard height is read from the window's visible frame. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        hide(view != null ? view : activity.getWindow().getDecorView());
    }

    /** Hides the keyboard from the activity. */
    public static void Il1Il1li(Activity activity) {
        hideSoftInput(activity);
    }

    /** Hides the keyboard from the view's window. */
    public static void lII1lll(View view) {
        hide(view);
    }

    /** Shows the keyboard for the activity's focused view. */
    public static void lIiII1(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Calls the listener with the keyboard's height in pixels whenever it changes (0 when hidden). */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        View decor = activity.getWindow().getDecorView();
        int[] last = {keyboardHeight(decor)};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = keyboardHeight(decor);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        });
    }

    private static int keyboardHeight(View decor) {
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int covered = decor.getBottom() - r.bottom;
        int nav = navBarHeight();
        return covered > nav ? covered - nav : 0;
    }

    private static int navBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    private static void hide(View view) {
        if (view != null) {
            imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
