/* Replacement for blankj utilcode's UriUtils, under the app's name ii11lI1l_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;

public final class ii11lI1l_2 {
    private ii11lI1l_2() {
    }

    /** The file behind the uri, or null. */
    public static File l1lll1IlII(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
