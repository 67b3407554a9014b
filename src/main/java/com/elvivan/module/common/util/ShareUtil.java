/*
 * Opens the system share chooser for local files, exposing each through the
 * "<package>.fileprovider" authority and granting receivers read access. shareFile wraps one path
 * in a list for shareFiles, which skips empty or non-file paths, merges their MIME types into one
 * and picks ACTION_SEND or ACTION_SEND_MULTIPLE by count. mimeTypeOf and mergeType work that type
 * out from file extensions.
 */
package com.elvivan.module.common.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.hjq.toast.lii1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 调起系统分享：分享本地的图片、视频文件（经 FileProvider 授权给接收方读取）
 */
public class ShareUtil {

    private ShareUtil() {
    }

    /**
     * Shares one local file; its type comes from the file extension.
     */
    public static void shareFile(Context context, String filePath) {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        shareFiles(context, paths);
    }

    /**
     * Shares local files in one chooser. Missing files are left out; nothing is shared when none
     * is left.
     */
    public static void shareFiles(Context context, List<String> filePaths) {
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        if (filePaths != null) {
            for (String path : filePaths) {
                if (TextUtils.isEmpty(path)) continue;
                File file = new File(path);
                if (!file.isFile()) continue;
                // FileProvider.getUriForFile throws IllegalArgumentException for a file outside
                // the paths the provider is configured to serve.
                uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                type = mergeType(type, mimeTypeOf(path));
            }
        }
        // Reached when the list is null, empty or holds no existing file; a message is shown and
        // no chooser opens.
        if (uris.isEmpty()) {
            lii1_2.IIliIl1I("分享失败");
            return;
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(type);
        // The read grant covers the URIs in the ClipData, so every URI is added there, not only
        // the first.
        ClipData clipData = ClipData.newRawUri("", uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clipData.addItem(new ClipData.Item(uris.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // NEW_TASK lets a context that is not an activity start the chooser; the read grant is
        // repeated on the outer intent.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(chooser);
    }

    private static String mimeTypeOf(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = TextUtils.isEmpty(ext) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
        return TextUtils.isEmpty(type) ? "*/*" : type;
    }

    /**
     * One type for all files: the same type stays, the same family becomes family/*, else
     * any type.
     */
    private static String mergeType(String current, String next) {
        if (current == null || current.equals(next)) return next;
        String family = current.substring(0, current.indexOf('/'));
        if (next.startsWith(family + "/")) return family + "/*";
        return "*/*";
    }
}
