/*
 * Builds an Android Drawable from two richtext library objects and the TextView it is for.
 */
package app.richtext.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public interface DrawableFactory {
    Drawable createDrawable(com.zzhoujay.richtext.iiil1IIl_2 source, com.zzhoujay.richtext.l1lll1IlII_2 config, TextView textView);
}
