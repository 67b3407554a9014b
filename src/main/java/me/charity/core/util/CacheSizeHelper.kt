/*
 * Sums the bytes of every file under the app's internal cache directory and, when external storage
 * is mounted, its external cache directory, then turns that total into a short string with two
 * decimals and a unit. getCacheSize drives the other two members, which hold no state and can also
 * be called on their own.
 */
package me.charity.core.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * Utility object for calculating and formatting cache size.
 */
object CacheSizeHelper {

    /**
     * Calculate total cache size (internal + external) and return formatted string.
     */
    fun getCacheSize(context: Context): String {
        var cacheSize = getDirectorySize(context.cacheDir)
        // The external cache is counted only while storage reports mounted; otherwise the total
        // covers the internal cache alone.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getDirectorySize(context.externalCacheDir)
        }
        return formatSize(cacheSize.toDouble())
    }

    /**
     * Recursively calculate directory size in bytes.
     */
    fun getDirectorySize(file: File?): Long {
        var size: Long = 0
        try {
            // A null argument fails here and falls into the catch, so the result is 0 rather than
            // an exception; an error partway through returns the bytes counted so far.
            val fileList = file!!.listFiles()
            if (fileList != null) {
                for (child in fileList) {
                    size += if (child.isDirectory) getDirectorySize(child) else child.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Format byte size to human-readable string (K/M/GB/TB).
     */
    fun formatSize(size: Double): String {
        var kiloByte = size / 1024
        // Anything below 1024 bytes, including 0, is reported as 0K.
        if (kiloByte < 1) {
            return "0K"
        }

        var megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Example: 1536 bytes gives kiloByte 1.5, which is scaled to two places and returned
            // as 1.50K.
            val result = BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${result}K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${result}M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${result}GB"
        }

        val result = BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        return "${result}TB"
    }
}
