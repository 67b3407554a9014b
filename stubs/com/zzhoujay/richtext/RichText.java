/* Replacement for zzhoujay's RichText (its entry point), kept in stubs/: the app's code only names RichText's
   types in its callback interfaces (app.richtext.callbacks); fromHtml(..).into(textView) renders HTML with
   android.text.Html, images through the app's DrawableFactory. */
package com.zzhoujay.richtext;

public final class RichText {

    private RichText() {
    }

    public static l1lll1IlII_2 fromHtml(String html) {
        return new l1lll1IlII_2(html);
    }
}
