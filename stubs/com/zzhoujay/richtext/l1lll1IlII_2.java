/* Replacement for zzhoujay RichText's RichTextConfig under its scrambled name, kept in stubs/: holds the text and
   the image factory, and renders the HTML into a TextView with android.text.Html. */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.richtext.callbacks.DrawableFactory;

public class l1lll1IlII_2 {

    private final String source;
    private DrawableFactory imageGetter;

    l1lll1IlII_2(String source) {
        this.source = source;
    }

    public l1lll1IlII_2 imageGetter(DrawableFactory imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter getter = null;
        if (imageGetter != null) {
            getter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String src) {
                    Drawable d = imageGetter.createDrawable(new iiil1IIl_2(src), l1lll1IlII_2.this, textView);
                    if (d != null && d.getBounds().isEmpty()) {
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
        }
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, getter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
