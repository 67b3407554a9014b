/* Replacement for blankj utilcode's ZipUtils, under the app's name i1I11I11I_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class i1I11I11I_2 {
    private i1I11I11I_2() {
    }

    /** Unpacks the zip file into the directory (entries leaving it are refused) and returns the files written. */
    public static List<File> l1lll1IlII(String zipFilePath, String destDirPath) throws IOException {
        List<File> files = new ArrayList<>();
        File destDir = new File(destDirPath);
        String root = destDir.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(destDir, entry.getName());
                // Throws on an entry that would land outside the directory and leaves the files
                // already written; blankj's ZipUtils instead skips an entry whose name contains
                // "../" and logs it.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!FileUtils.createOrExistsDir(out.getPath())) {
                        throw new IOException("can't create " + out);
                    }
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !FileUtils.createOrExistsDir(parent.getPath())) {
                    throw new IOException("can't create " + parent);
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    FileUtils.write(in, out);
                }
                files.add(out);
            }
        }
        return files;
    }
}
