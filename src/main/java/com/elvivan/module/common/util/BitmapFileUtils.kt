package com.elvivan.module.common.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 把 Bitmap 写成文件
 */
object BitmapFileUtils {

    /**
     * Writes the bitmap as PNG to path, replacing a file already there, and returns the path; an
     * empty string when it could not be written.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): String {
        val file = File(path)
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { out ->
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) path else ""
            }
        } catch (e: IOException) {
            ""
        }
    }
}
