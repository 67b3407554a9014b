package com.elvivan.module.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 把选中的图片存一份到应用私有目录，返回新文件的路径；失败时返回空字符串
 */
public class ImageFileSaver {

    private ImageFileSaver() {
    }

    /**
     * Decodes the image at srcPath and writes it again as JPEG into the private picture folder.
     */
    public static String saveImage(Context context, String srcPath) {
        return saveImage(context, srcPath, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Decodes the image at srcPath and writes it again in the given format into the private
     * picture folder, so the copy is a plain file in a known format whatever the source was.
     */
    public static String saveImage(Context context, String srcPath, Bitmap.CompressFormat format) {
        if (!FileUtils.isFileExists(srcPath)) {
            return "";
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return "";
        }
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dest = new File(AppDirectories.getInternalPictureTempDir(), newName(ext));
        try (OutputStream out = new FileOutputStream(dest)) {
            if (!bitmap.compress(format, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
            return "";
        } finally {
            bitmap.recycle();
        }
        return dest.getAbsolutePath();
    }

    /**
     * Copies the file at srcPath byte for byte into the private picture folder, keeping its
     * extension.
     */
    public static String copyToPrivateDir(Context context, String srcPath) {
        if (!FileUtils.isFileExists(srcPath)) {
            return "";
        }
        File src = new File(srcPath);
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        File dest = new File(AppDirectories.getInternalPictureTempDir(), newName(dot >= 0 ? name.substring(dot) : ".jpg"));
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
            return "";
        }
        return dest.getAbsolutePath();
    }

    private static String newName(String ext) {
        return "IMG_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
    }
}
