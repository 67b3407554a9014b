/* Replacement for blankj utilcode's FileUtils, under the app's name IIlIIi1Ii_2 (the members this app calls), kept
 * in stubs/. */
package com.blankj.utilcode.util;

import java.io.File;

public final class IIlIIi1Ii_2 {
    private IIlIIi1Ii_2() {
    }

    /** Whether the path exists. */
    public static boolean lllIII(String path) {
        return FileUtils.isFileExists(path);
    }

    /** Whether the file exists. */
    public static boolean l1lll(File file) {
        return FileUtils.isFileExists(file);
    }

    /** Creates the directory if it is missing. */
    public static boolean l1lli(String path) {
        return FileUtils.createOrExistsDir(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    /** Deletes everything inside the directory, keeping the directory. */
    public static boolean iI1i1(String dirPath) {
        return FileUtils.iI1i1(dirPath);
    }

    /** Renames the file in its own directory; false when it is missing or the new name is taken. */
    public static boolean Iiil(String path, String newName) {
        File f = FileUtils.file(path);
        if (f == null || !f.exists() || newName == null || newName.trim().isEmpty()) {
            return false;
        }
        if (newName.equals(f.getName())) {
            return true;
        }
        File dest = new File(f.getAbsoluteFile().getParent(), newName);
        return !dest.exists() && f.renameTo(dest);
    }
}
