/* Replacement for blankj utilcode's ClipboardUtils (the members this app calls), kept in stubs/. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        Application app = IIlIlIllI1_2.li11il1I11();
        manager(app).setPrimaryClip(ClipData.newPlainText(app.getPackageName(), text));
    }

    /** The clipboard's first item as text, "" when it is empty. */
    public static CharSequence getText() {
        Application app = IIlIlIllI1_2.li11il1I11();
        ClipData clip = manager(app).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(app);
        return text == null ? "" : text;
    }

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
