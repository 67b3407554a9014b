/* Stand-in for lihangleo2's ShadowLayout (not rebuilt): the app calls no ShadowLayout member (only
   View ones: layout params), so it is a plain FrameLayout with no shadow drawn. */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
