/* Replacement for blankj utilcode's ToastUtils (the members this app calls), kept in stubs/. A short Toast,
 * shown on the main thread; a new one replaces the one still showing. */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private static Toast current;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        ThreadUtils.runOnUiThread(() -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(IIlIlIllI1_2.li11il1I11(), text == null ? "null" : text, Toast.LENGTH_SHORT);
            current.show();
        });
    }

    /** Short toast with the text. */
    public static void IIil(CharSequence text) {
        showShort(text);
    }

    /** Short toast with the string resource. */
    public static void iili(int resId) {
        showShort(StringUtils.getString(resId));
    }
}
