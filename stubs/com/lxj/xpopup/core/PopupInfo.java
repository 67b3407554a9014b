/* Part of the XPopup replacement in stubs/: the options an XPopup.Builder hands to its popup.
   lill1lI / li11il1I11 / lii1 are the scrambled field names the app's code reads and writes. */
package com.lxj.xpopup.core;

import android.content.res.Resources;
import android.view.View;

import popup.SimplePopupListener;

public class PopupInfo {
    /** Dismiss on the back key. */
    public Boolean lill1lI = true;
    /** Dismiss on a touch outside the popup's content. */
    public Boolean li11il1I11 = true;
    /** Corner radius in px for backgrounds the popups draw themselves. */
    public float lii1 = 15 * Resources.getSystem().getDisplayMetrics().density;

    public boolean hasShadowBg = true;
    /** Colour of the dimmed background; 0 keeps the default. */
    public int shadowBgColor;
    public boolean isDestroyOnDismiss;
    public View atView;
    public IiI1I11lI.lill1lI popupAnimation;
    public SimplePopupListener callback;
}
