/*
 * Publishes local image and video files and in-memory bitmaps into the shared MediaStore
 * collections, copies files into the public Downloads collection, and looks up or deletes entries
 * there. Each insert method builds a ContentValues row, inserts it, and then branches on API
 * level. Below Android 10 the row carries the file's absolute path, or no file at all for a
 * bitmap, and the method returns right after the insert. From Android 10 on, the row is created
 * pending under a package-named relative path, the bytes are streamed through the returned Uri,
 * and the row is updated to clear the pending flag. If a write step throws, the inserted row is
 * deleted again. getMimeType and getVideoDuration supply metadata for video inserts and copies,
 * and findDownloadUri backs the duplicate check in copyFileToDownloads.
 */
package com.elvivan.module.common.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.IIlIIi1Ii_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Holds no state; every method reaches storage only through the given Context's ContentResolver.
 */
object MediaStoreUtils {

    /**
     * 删除指定的媒体文件
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun deleteMediaUri(context: Context, fileUri: Uri) {
        // Any exception is printed and swallowed, and the count of deleted rows is discarded, so
        // callers cannot tell whether anything was removed.
        try {
            val resolver: ContentResolver? = context.contentResolver
            resolver?.delete(fileUri, null, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns false when the path check fails, the insert yields null, or copying throws. The MIME
     * type is always image/jpeg, whatever the file's real format.
     */
    @JvmStatic
    fun insertImageFile(context: Context, filePath: String?): Boolean {
        // filePath is only dereferenced after this check passes, and the !! on the next line
        // depends on that.
        if (!IIlIIi1Ii_2.lllIII(filePath)) {
            return false
        }
        val f = File(filePath!!)
        val values = ContentValues()
        // One timestamp is reused for all three date columns so they match exactly.
        val nowTime = System.currentTimeMillis()
        values.put(MediaStore.Images.ImageColumns.TITLE, f.name)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, f.name)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, nowTime)
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, nowTime)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, nowTime)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // Below Android 10 the row points at the existing file by its absolute path, so no bytes
        // are copied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // ≤ Android 9 (Pie)
            values.put(MediaStore.Images.ImageColumns.DATA, f.absolutePath)
        } else {
            // from 29 = Android 10
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + context.packageName
            )
            // IS_PENDING=1 hides the new row from other apps until the copy finishes and the flag
            // is cleared; the relative path for package com.example is Pictures/com.example.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }
        // A null Uri means no row was created, so there is nothing to clean up.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        // Older releases are done here because the row references the original file in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        }
        var fos: OutputStream? = null
        var fis: FileInputStream? = null
        try {
            // A null stream is turned into an exception so it takes the same
            // delete-and-return-false path.
            fos = context.contentResolver.openOutputStream(uri) ?: throw IOException("openOutputStream returned null")
            fis = FileInputStream(f)
            // Copies in 1024-byte chunks until read returns -1, writing only byteCount bytes each
            // time because the last read may be short; for example, a 2500-byte file is written as
            // 1024, 1024 and 452.
            val buffers = ByteArray(1024)
            var byteCount = 0
            while ((fis.read(buffers).also { byteCount = it }) != -1) {
                fos.write(buffers, 0, byteCount)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
            }
            // The update reuses all the original values with IS_PENDING switched to 0, so it
            // rewrites the other columns as well and publishes the item.
            context.contentResolver.update(uri, values, null, null)
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Deletes the pending row so a partly copied entry does not remain in the collection.
            context.contentResolver.delete(uri, null, null)
            return false
        } finally {
            // Runs on both the success and failure paths; each stream is closed only if it was
            // opened.
            values.clear()
            fos?.close()
            fis?.close()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun insertVideoFile(context: Context, filePath: String?): Boolean {
        if (!IIlIIi1Ii_2.lllIII(filePath)) {
            return false
        }
        val f = File(filePath!!)
        val values = ContentValues()
        val nowTime = System.currentTimeMillis()
        values.put(MediaStore.Video.VideoColumns.TITLE, f.name)
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, f.name)
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, nowTime)
        values.put(MediaStore.Video.VideoColumns.DATE_ADDED, nowTime)
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, nowTime)
        values.put(MediaStore.Video.VideoColumns.DURATION, getVideoDuration(f.absolutePath))
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, getMimeType(f.absolutePath))
        // ImageColumns inherits DATA, RELATIVE_PATH and IS_PENDING from MediaColumns, so these
        // keys apply to the video row too.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // ≤ Android 9 (Pie)
            values.put(MediaStore.Images.ImageColumns.DATA, f.absolutePath)
        } else {
            // ≥ 29 = Android 10
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + context.packageName
            )
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        }
        var fos: OutputStream? = null
        var fis: FileInputStream? = null
        try {
            fos = context.contentResolver.openOutputStream(uri) ?: throw IOException("openOutputStream returned null")
            fis = FileInputStream(f)
            val buffers = ByteArray(1024)
            var byteCount = 0
            while ((fis.read(buffers).also { byteCount = it }) != -1) {
                fos.write(buffers, 0, byteCount)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
            }
            context.contentResolver.update(uri, values, null, null)
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Removes the pending video row after a failed copy, before returning false.
            context.contentResolver.delete(uri, null, null)
            return false
        } finally {
            values.clear()
            fos?.close()
            fis?.close()
        }
    }

    @Throws(IOException::class)
    fun getMimeType(filePath: String?): String {
        var mimeType = "*/*"
        val retriever = MediaMetadataRetriever()
        if (filePath != null) {
            try {
                retriever.setDataSource(filePath)
                val type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                mimeType = type ?: mimeType
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // release runs whether extraction succeeded or threw.
                retriever.release()
            }
        }
        return mimeType
    }

    @Throws(IOException::class)
    fun getVideoDuration(filePath: String?): String {
        var duration = "0"
        val retriever = MediaMetadataRetriever()
        if (filePath != null) {
            try {
                retriever.setDataSource(filePath)
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration = time ?: duration
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        return duration
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun listDownloadUris(context: Context, dirName: String): List<Uri> {
        val result = ArrayList<Uri>()
        try {
            val resolver: ContentResolver? = context.contentResolver
            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // dirName is bound as a selection argument, not concatenated, so quotes in it cannot
            // break the query.
            val selection = MediaStore.Downloads.BUCKET_DISPLAY_NAME + "=?"
            val args = arrayOf(dirName)
            val cursor = resolver?.query(collection, null, selection, args, null)
            if (cursor != null) {
                val indexId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(indexId)
                    // Builds collection/<id>, the same form ContentUris.withAppendedId produces in
                    // findDownloadUri.
                    val uri = collection.buildUpon()
                        .appendPath(id.toString())
                        .build()
                    result.add(uri)
                }
                cursor.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun saveBitmap(context: Context, bm: Bitmap?, imageName: String): Boolean {
        if (null == bm || bm.isRecycled) {
            return false
        }
        val values = ContentValues()
        val nowTime = System.currentTimeMillis()
        values.put(MediaStore.Images.ImageColumns.TITLE, imageName)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, nowTime)
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, nowTime)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, nowTime)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // No DATA path is set below Android 10, so on those releases the row is inserted and the
        // method returns true without writing any pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 = 29
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + context.packageName
            )
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        }
        var fos: OutputStream? = null
        try {
            fos = context.contentResolver.openOutputStream(uri)
            // A false result from compress is turned into an exception so the pending row is
            // deleted below.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw IOException("Bitmap compression failed")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
            }
            context.contentResolver.update(uri, values, null, null)
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            context.contentResolver.delete(uri, null, null)
            return false
        } finally {
            values.clear()
            // Flush comes before close, and both are skipped when no stream was opened.
            fos?.flush()
            fos?.close()
        }
    }

    /**
     * 复制指定路径的文件到下载目录（系统公共下载目录）
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyFileToDownloads(context: Context, filePath: String, targetDirName: String): Uri? {
        try {
            val srcFile = File(filePath)
            val fileName = srcFile.name
            // 查重：相同文件名且已在目标子目录中存在则直接返回
            findDownloadUri(context, fileName, targetDirName)?.let { return it }
            val values = ContentValues()
            values.put(MediaStore.Downloads.TITLE, srcFile.name)
            values.put(MediaStore.Downloads.DISPLAY_NAME, srcFile.name)
            values.put(MediaStore.Downloads.MIME_TYPE, getMimeType(filePath))
            // For package com.example and targetDirName logs this gives Download/com.example/logs,
            // whose bucket name is logs, the value findDownloadUri matches on.
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + context.packageName + File.separator + targetDirName)
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                try {
                    val os: OutputStream? = context.contentResolver.openOutputStream(it)
                    if (os != null) {
                        // use closes both streams even if copyTo throws.
                        os.use { out ->
                            srcFile.inputStream().use { fis -> fis.copyTo(out) }
                        }
                        return it
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Reached when the stream was null or the copy threw, so it removes the empty or
                // partial row before returning null.
                context.contentResolver.delete(it, null, null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun findDownloadUri(context: Context, fileName: String, targetDirName: String): Uri? {
        val resolver: ContentResolver = context.contentResolver
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val selection = "${MediaStore.Downloads.BUCKET_DISPLAY_NAME}=?"
        val args = arrayOf(targetDirName)
        val cursor = resolver.query(collection, null, selection, args, null)
        var result: Uri? = null
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if a column is missing from the row set, which
                    // lands in the catch and yields null.
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                    if (name == fileName) {
                        // break stops at the first match, so among duplicate names the earliest
                        // row in cursor order wins.
                        result = ContentUris.withAppendedId(collection, id)
                        break
                    }
                }
                cursor.close()
                return result
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return result
    }
}
