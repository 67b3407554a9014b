/* Replacement for PictureSelector's PictureMimeType (the members the app calls), kept in stubs/. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** True for a content:// Uri string. */
    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }
}
