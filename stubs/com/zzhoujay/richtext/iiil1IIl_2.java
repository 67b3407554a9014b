/* Replacement for zzhoujay RichText's ImageHolder under its scrambled name, kept in stubs/: one image of the
   rendered text (its source), handed to the app's image callbacks. */
package com.zzhoujay.richtext;

public class iiil1IIl_2 {

    private final String source;

    public iiil1IIl_2(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /** SizeHolder: named in the app's onSizeReady callback, which only receives it. */
    public static class iiil1IIl_3 {
    }
}
