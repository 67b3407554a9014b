/* Replacement for blankj utilcode's UriUtils (the members this app calls), kept in stubs/. A file uri gives its
 * path; a content uri gives its _data path if the provider has one, else a copy of its content in the cache. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.InputStream;

public final class UriUtils {
    private UriUtils() {
    }

    /** The file behind the uri, or null. */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        Application app = IIlIlIllI1_2.li11il1I11();
        ContentResolver cr = app.getContentResolver();
        String name = null;
        try (Cursor c = cr.query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int data = c.getColumnIndex("_data");
                if (data >= 0 && c.getString(data) != null) {
                    File f = new File(c.getString(data));
                    if (f.exists()) {
                        return f;
                    }
                }
                int display = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = c.getString(display);
                }
            }
        } catch (Exception e) {
            // fall through to copying
        }
        if (name == null || name.isEmpty() || name.contains("/")) {
            name = "uri_" + System.currentTimeMillis();
        }
        File dir = new File(app.getCacheDir(), "uri_files");
        File out = new File(dir, name);
        try (InputStream in = cr.openInputStream(uri)) {
            if (in == null || !FileUtils.createOrExistsDir(dir.getPath())) {
                return null;
            }
            FileUtils.write(in, out);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    /** Same as uri2File(uri). */
    public static File l1lll1IlII(Uri uri) {
        return uri2File(uri);
    }
}
