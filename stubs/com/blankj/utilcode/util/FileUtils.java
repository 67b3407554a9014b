/* Replacement for blankj utilcode's FileUtils (the members this app calls), kept in stubs/. Plain java.io work. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils {
    private FileUtils() {
    }

    static File file(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        return isFileExists(file(path));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** Whether the path exists. */
    public static boolean lllIII(String path) {
        return isFileExists(path);
    }

    /** Whether the file exists. */
    public static boolean l1lll(File file) {
        return isFileExists(file);
    }

    /** Whether the path is a directory. */
    public static boolean iiilili(String path) {
        File f = file(path);
        return f != null && f.isDirectory();
    }

    public static boolean createOrExistsDir(String path) {
        File f = file(path);
        return f != null && (f.exists() ? f.isDirectory() : f.mkdirs());
    }

    /** Creates the directory if it is missing. */
    public static boolean l1lli(String path) {
        return createOrExistsDir(path);
    }

    /** Creates the (empty) file and its parent directories if it is missing. */
    public static boolean lii1(String path) {
        File f = file(path);
        if (f == null) {
            return false;
        }
        if (f.exists()) {
            return f.isFile();
        }
        File parent = f.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return f.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean delete(String path) {
        return delete(file(path));
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory() && !deleteAllInDir(file)) {
            return false;
        }
        return file.delete();
    }

    /** Deletes everything inside the directory, keeping the directory. */
    public static boolean iI1i1(String dirPath) {
        File dir = file(dirPath);
        if (dir == null) {
            return false;
        }
        return !dir.exists() || (dir.isDirectory() && deleteAllInDir(dir));
    }

    private static boolean deleteAllInDir(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            ok &= delete(child);
        }
        return ok;
    }

    /** Copies a file to dest (replacing it), creating dest's directories. */
    public static boolean IiIi(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return true;
        }
        File parent = dest.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src)) {
            return write(in, dest);
        } catch (IOException e) {
            return false;
        }
    }

    /** The files directly in the directory that the filter accepts (empty when it is no directory). */
    public static List<File> listFilesInDirWithFilter(String dirPath, FileFilter filter) {
        List<File> list = new ArrayList<>();
        File dir = file(dirPath);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (filter.accept(f)) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    /** Writes the stream to the file, replacing it. The caller closes the stream. */
    static boolean write(InputStream in, File dest) throws IOException {
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return true;
    }
}
