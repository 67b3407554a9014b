/*
 * Builds the app's file layout as path strings, with fixed roots from iiIIiIIi_2.llI1i1I() for
 * internal folders and iiIIiIIi_2.iIi1() for the Download tree, and nested folders joined by
 * File.separator. Each public getter passes a path to ensureDirectory, which prepares the folder
 * and returns it with a trailing separator, so callers append file names directly. Folders for
 * faces, user images, call-show, wallpaper and AI video add UserPrefs.userId as the last segment,
 * read at call time, so a change of that value switches folders. Copy, list and clear helpers act
 * on these folders, while URL and asset helpers resolve file names and paths.
 */
package com.elvivan.module.common.util

import android.content.Context
import androidx.annotation.RawRes
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.i1iIil_2
import com.blankj.utilcode.util.iiIIiIIi_2
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * App文件目录规范
 */
object AppDirectories {

    //内部视频模板目录
    private val INTERNAL_VIDEO_TEMPLATE_DIR = "${iiIIiIIi_2.llI1i1I()}${File.separator}VideoTemplate"

    //内部图片根目录名
    private val INTERNAL_PICTURE_ROOT_DIR = "${iiIIiIIi_2.llI1i1I()}${File.separator}Picture"

    //内部图片缓存目录
    private val INTERNAL_PICTURE_TEMP_DIR = "$INTERNAL_PICTURE_ROOT_DIR${File.separator}PictureTemp"

    //截取的人脸图片

    private val INTERNAL_USER_FACE_PICTURE_DIR = "$INTERNAL_PICTURE_ROOT_DIR${File.separator}Face"

    //内空间图片目录
    private val INTERNAL_USER_IMAGE_DIR = "$INTERNAL_PICTURE_ROOT_DIR${File.separator}UserImage"

    //快捷方式图标目录
    private val INTERNAL_SHORT_CUT_ICON_DIR = "$INTERNAL_PICTURE_ROOT_DIR${File.separator}ShortCut"

    /**
     * Object properties initialize in declaration order, and INTERNAL_VIDEO_TEMP_DIR below is
     * built from this value, so it must stay above it.
     */
    private val INTERNAL_VIDEO_ROOT_DIR = "${iiIIiIIi_2.llI1i1I()}${File.separator}Video"

    //内部视频缓存目录
    private val INTERNAL_VIDEO_TEMP_DIR = "$INTERNAL_VIDEO_ROOT_DIR${File.separator}VideoTemp"

    //下载文件目录
    private val EXTERNAL_DOWNLOAD_ROOT_DIR = "${iiIIiIIi_2.iIi1()}${File.separator}Download"

    //下载文件视频目录
    private val EXTERNAL_VIDEO_DIR = "$EXTERNAL_DOWNLOAD_ROOT_DIR${File.separator}Video"

    //下载文件图片目录
    private val EXTERNAL_PICTURE_DIR = "$EXTERNAL_DOWNLOAD_ROOT_DIR${File.separator}Picture"

    //抓取的图片帧数据的图片目录
    private val EXTERNAL_PICTURE_FRAMES_DIR = "$EXTERNAL_DOWNLOAD_ROOT_DIR${File.separator}frames"

    //下载文件Apk目录
    private val APK_FILE_ROOT_DIR = "$EXTERNAL_DOWNLOAD_ROOT_DIR${File.separator}Apk"

    //用户的来电秀  壁纸  AI 视频 目录
    //来电秀视频目录
    private val EXTERNAL_USER_CALL_SHOW_DIR get() = "$EXTERNAL_VIDEO_DIR${File.separator}$CALL_SHOW_DIR"

    // 壁纸视频目录
    private val EXTERNAL_USER_WALL_PAGER_DIR = "$EXTERNAL_VIDEO_DIR${File.separator}WallPager"

   // AI 数字视频 存储的目录
    private val EXTERNAL_USER_AIDM_VIDEO_DIR = "$EXTERNAL_VIDEO_DIR${File.separator}AIDM_video"

    /**
     * 内部视频模板缓存目录
     */
    @JvmStatic
    fun getInternalVideoTemplateDir(): String {
        // Internal folders pass false for isNomedia; only the Download-based folders ask
        // ensureDirectory for a .nomedia entry.
        return ensureDirectory(INTERNAL_VIDEO_TEMPLATE_DIR, false)
    }

    @JvmStatic
    fun getInternalVideoTemplatePathFor(videoTemplateFilename: String): String {
        // ensureDirectory ends its result with a separator, so the file name is appended directly,
        // e.g. "<root>/VideoTemplate/" + "intro.zip".
        val templatePath = ensureDirectory(INTERNAL_VIDEO_TEMPLATE_DIR, false) + videoTemplateFilename
        if (FileUtils.lllIII(templatePath)) { //已存在
            if (!FileUtils.iiilili(templatePath)) { //但不是文件夹
                FileUtils.delete(templatePath) //删除
            }
        }
        // The same check, delete and FileUtils.l1lli sequence that ensureDirectory uses on folders
        // is run here on the full template path before it is returned.
        FileUtils.l1lli(templatePath)
        return templatePath
    }

    @JvmStatic
    fun copyToUserImageDir(file: File): File {
        val userImageDir = getUserImageDir()
        val mediaFile = File("$userImageDir${File.separator}${file.name}")
        if(FileUtils.l1lll(file)) {
            FileUtils.IiIi(file,mediaFile)
        }
        // The target File is returned even when FileUtils.l1lll(file) is false and no copy runs,
        // so callers may get a path that is not on disk.
        return mediaFile
    }

    @JvmStatic
    fun getInternalFaceDir(): String {
        // This directory is split per UserPrefs.userId() value, so the face files listed
        // depend on the current value.
        return ensureDirectory(INTERNAL_USER_FACE_PICTURE_DIR + File.separator + UserPrefs.userId, false)
    }

    /**
     * 读取文件数据到byte数组中
     *
     * @param context  上下文
     * @param fileName 文件名称
     * @return 返回数据
     */
    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        var result: ByteArray? = null
        try {
            // A null fileName throws NullPointerException from !!, which the IOException catch
            // does not handle; only an IOException leads to a null result.
            val `is` = context.assets.open(fileName!!)
            result = ByteArray(`is`.available())
            `is`.read(result)
            `is`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }
    /**
     * 从链接中截取扩展名
     */
    @JvmStatic
    fun getUrlExtension(url: String): String? {
        val result = getFileNameFromUrl(url) // 从连接中截取文件名字，包含扩展文件名
        return if (result!!.indexOf(".") == -1) { // 没有扩展名
            null
        } else result.substring(result.indexOf(".")) // 分割字符串
    }

    @JvmStatic
    fun getInternalVideoTempDir(): String {
        return ensureDirectory(INTERNAL_VIDEO_TEMP_DIR, false)
    }

    @JvmStatic
    fun getInternalShortCutIconDir(): String {
        return ensureDirectory(INTERNAL_SHORT_CUT_ICON_DIR, false)
    }

    @JvmStatic
    fun getExternalVideoDir(): String {
        return ensureDirectory(EXTERNAL_VIDEO_DIR, true)
    }

    @JvmStatic
    fun listFaceImageFiles(): MutableList<File>{
        // getInternalFaceDir prepares the current user's folder before listing, so the list
        // reflects only that user's files.
        return FileUtils.listFilesInDirWithFilter(getInternalFaceDir()){
            return@listFilesInDirWithFilter isFaceImageFile(it)
        }
    }

    @JvmStatic
    fun copyToFaceDir(faceFile: File): File {
        val faceDir = getInternalFaceDir()
        val mediaFile = File("$faceDir${File.separator}${faceFile.name}")
        if(FileUtils.l1lll(faceFile)) {
            FileUtils.IiIi(faceFile,mediaFile)
        }
        // As with copyToUserImageDir, the target keeps the source file name and is returned
        // whether or not the copy branch ran.
        return mediaFile
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File){
        FileUtils.delete(faceFile)
    }

    private fun isFaceImageFile(file: File): Boolean{
        val name = file.name
        // Every suffix check passes true to ignore case, so "A.JPG" and "b.WebP" both match.
        return name.endsWith(".webp",true) || name.endsWith(".jpg",true) || name.endsWith(".png",true) || name.endsWith("jpeg",true)
    }

    @JvmStatic
    fun listUserImageFiles(): MutableList<File>{
        return FileUtils.listFilesInDirWithFilter(getUserImageDir()){
            return@listFilesInDirWithFilter isUserImageFile(it)
        }
    }

    private fun isUserImageFile(file: File): Boolean{
        val name = file.name
        return name.endsWith(".webp",true) || name.endsWith(".jpg",true) || name.endsWith(".png",true) || name.endsWith("jpeg",true)
    }

    @JvmStatic
    fun getUserImageDir(): String {
        // userId is read on every call, so the folder follows the current value rather than the
        // one seen when this object was first used.
        return ensureDirectory(INTERNAL_USER_IMAGE_DIR + File.separator + UserPrefs.userId, false)
    }

    @JvmStatic
    fun getInternalPictureTempDir(): String {
        return ensureDirectory(INTERNAL_PICTURE_TEMP_DIR, false)
    }

    @JvmStatic
    fun getExternalPictureDir(): String {
        return ensureDirectory(EXTERNAL_PICTURE_DIR, true)
    }

    @JvmStatic
    fun getExternalPictureFramesDir(): String {
        return ensureDirectory(EXTERNAL_PICTURE_FRAMES_DIR, true)
    }

    @JvmStatic
    fun copyRawResourceToFile(@RawRes rawRes: Int, fileName: String): String {
        // Unlike getAssetFilePath, this writes through i1iIil_2.lill1lI on every call; both use
        // the iiIIiIIi_2.IiIIIl1i1() root, so the same fileName resolves to the same path.
        val outputFilePath = "${iiIIiIIi_2.IiIIIl1i1()}${File.separator}${fileName}";
        i1iIil_2.lill1lI(rawRes, outputFilePath)
        return outputFilePath
    }

    @JvmStatic
    fun getApkFileDir(): String {
        return ensureDirectory(APK_FILE_ROOT_DIR, true)
    }

    @JvmStatic
    fun getCallShowVideoFilePath(videoId: Long): String {
        // Example: videoId 42 gives "<call-show folder>/<userId>/video_42.mp4"; the audio path
        // below differs only in the "audio_" prefix and ".aac".
        return "${getCallShowDirPath()}video_${videoId}.mp4"
    }

    @JvmStatic
    fun getCallShowAudioFilePath(videoId: Long): String {
        return "${getCallShowDirPath()}audio_${videoId}.aac"
    }


    @JvmStatic
    fun getWallPagerVideoFilePath(videoId: Long):String{
        return "${getWallPagerDir()}video_${videoId}.mp4"
    }

    @JvmStatic
    fun getFileNameFromUrl(url: String): String? {
        // Everything after the last '/' is kept. "a/b/c.png" gives "c.png", a
        // string with no '/' is returned whole, and an empty string gives null.
        return if (url.isEmpty()) null else url.substring(url.lastIndexOf("/") + 1)
    }

    @JvmStatic
    fun getAssetFilePath(assetsFilePath: String, fileName: String): String {
        val outputFilePath = "${iiIIiIIi_2.IiIIIl1i1()}${File.separator}${fileName}";
        // When FileUtils.lllIII returns true for the target, no copy runs and the path is returned
        // as is, so a file left by an earlier call is reused.
        if(!FileUtils.lllIII(outputFilePath)){
            i1iIil_2.li11il1I11(assetsFilePath,outputFilePath)
        }
        return outputFilePath
    }

    @JvmStatic
    fun clearVideoTemp() {
        // The raw constant is passed instead of going through ensureDirectory, so clearing never
        // creates the folder first.
        FileUtils.iI1i1(INTERNAL_VIDEO_TEMP_DIR)
    }

    @JvmStatic
    fun clearPictureTemp() {
        FileUtils.iI1i1(INTERNAL_PICTURE_TEMP_DIR)
    }

    private fun getCallShowDirPath(): String {
        // Call-show, wallpaper and AI video folders all sit under the Download tree, end in the
        // current userId and pass true for .nomedia.
        return ensureDirectory(EXTERNAL_USER_CALL_SHOW_DIR + File.separator + UserPrefs.userId, true)
    }

    private fun getWallPagerDir():String{
        return ensureDirectory(EXTERNAL_USER_WALL_PAGER_DIR + File.separator + UserPrefs.userId, true)
    }

    @JvmStatic
    fun getAidmVideoDir(): String {
        return ensureDirectory(EXTERNAL_USER_AIDM_VIDEO_DIR + File.separator + UserPrefs.userId, true)
    }

    @JvmStatic
    fun ensureDirectory(dirPath: String, isNomedia: Boolean): String {
        if (FileUtils.lllIII(dirPath)) { //已存在
            if (!FileUtils.iiilili(dirPath)) { //但不是文件夹
                FileUtils.delete(dirPath) //删除
            }
        }
        FileUtils.l1lli(dirPath) //创建文件夹
        //不想讓 媒體庫 掃描本資料夾裡的檔案
        if(isNomedia){
            FileUtils.lii1("${dirPath}${File.separator}.nomedia")
        }
        // The trailing separator is relied on: getCallShowVideoFilePath, getWallPagerVideoFilePath
        // and getInternalVideoTemplatePathFor append names with no separator of their own.
        return "${dirPath}${File.separator}"
    }

    /**
     * Read by the EXTERNAL_USER_CALL_SHOW_DIR getter as the call-show folder name; as a const it
     * is inlined wherever it is used and is public to other code.
     */
    const val CALL_SHOW_DIR = "CallShow"
}
