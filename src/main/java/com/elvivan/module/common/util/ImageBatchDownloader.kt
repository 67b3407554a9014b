/*
 * Downloads a list of image URLs into one frames directory and reports the outcome through
 * DownloadCallback. download sets the shared fields mSize, mCallback and mFileDir, then empties
 * the directory with prepareDirectory. It then builds one RxHttp download per URL, each with
 * retry(3), and merges them into a single stream bound to mContext cast to LifecycleOwner. Each
 * call overwrites those fields, so a later call replaces the callback and directory of an earlier
 * one.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.I1lilII_2
import com.rxjava.rxlife.IIil
import io.reactivex.rxjava3.core.Observable
import rxhttp.wrapper.param.RxHttp
import java.io.File

/**
 * 图片批量下载工具类
 *
 * 功能：
 * 1. 创建图片保存目录
 * 2. 批量下载多张图片
 * 3. 管理文件命名和保存路径
 */
class ImageBatchDownloader(private var mContext: Context) {
    /**
     * Set on every download call; all files of the batch are written directly inside this
     * directory.
     */
    private var mFileDir: String? = null

    private val mImageUrls: MutableList<String> = ArrayList()

    private var mSize = 0

    private var mSuccessCount = 0

    private var mFailedCount = 0

    var mCallback: DownloadCallback? = null

    /**
     * When called from download, both methods receive the batch directory mFileDir, not the path
     * of a single image.
     */
    interface DownloadCallback {
        fun onSuccess(path: String)

        fun onFailed(path: String)
    }


    /**
     * 准备图片保存目录
     * @param path 要创建或清空的目录路径
     * @return 操作成功返回true，失败返回false
     */
    fun prepareDirectory(path: String): Boolean {
        // An empty path yields false without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false
        }

        val file = File(path)
        if (!file.exists()) {
            // mkdir creates only the last path segment, so a missing parent directory makes this
            // return false.
            return file.mkdir()
        } else if (file.isDirectory && file.listFiles() != null) {

            // Clear all files in the directory
            var result = true
            for (childFile in file.listFiles()) {
                // Because the infix and evaluates both operands, a failed delete does not stop the
                // remaining deletions; the method just ends up returning false. Only direct
                // children are removed, so a non-empty subdirectory fails here.
                result = result and childFile.delete()
            }
            return result
        }

        return true
    }

    /**
     * 批量下载图片
     * @param imagePaths 图片下载地址列表
     * @param callback 下载回调
     */
    fun download(imagePaths :List<String>,callback: DownloadCallback?) {
        mSize = imagePaths.size
        mCallback = callback
        mFileDir = AppDirectories.getExternalPictureFramesDir() + "frames/"
        // Emptying the directory first means files from an earlier, longer batch do not stay
        // beside the new ones.
        prepareDirectory(mFileDir!!)
        val observables = mutableListOf<Observable<String>>()
        for ((index, imagePath) in imagePaths.withIndex()) {
            // Files are named by list position, so the third URL becomes mFileDir + "2.jpg" and
            // file order matches imagePaths whatever order the downloads finish in.
            val filePath = mFileDir + index + ".jpg"
            if (FileUtils.lllIII(filePath)) {
                FileUtils.delete(filePath)
            }
           // retry(3) resubscribes a failed download up to three more times, giving at most four
           // attempts per URL.
           val observalbe= RxHttp
                    .get(imagePath)
                    .asDownload(filePath).retry(3)
                    observables.add(observalbe)
        }
        // merge runs the downloads concurrently and ends with an error as soon as any one fails
        // after its retries, so one bad URL ends the batch even if the others succeed.
        Observable
                .merge(observables)
            .IIil(mContext as LifecycleOwner)
            .ll1III({  pic -> },
                 { error -> mCallback?.onFailed(mFileDir!!) },
            {
                  I1lilII_2.iIi1("DownloadImagesUtils","图片全部下载成功")
                // The first handler ignores each emitted path; only this handler and the error
                // handler reach mCallback, and both pass mFileDir.
                mCallback?.onSuccess(mFileDir!!)
                   }
            )
    }

    private fun downloadWithRetry(url: String, pos: Int, retryTime: Int) {
        if (retryTime == 0) {
            mFailedCount++
            if (mSuccessCount + mFailedCount == mSize) {
                mCallback?.onFailed(mFileDir!!)
            }
            return
        }

        val retryNum = retryTime - 1
        val pic = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(url)
        if (FileUtils.lllIII(pic)) {
            FileUtils.delete(pic)
        }
        RxHttp
               .get(url)
                .asDownload(pic)
                .IIil(mContext as LifecycleOwner)
                .ii1ii11iI(
                   { pic ->
                       ++mSuccessCount
                       mImageUrls[pos] = pic ?: ""
                       if (mSuccessCount + mFailedCount == mSize) {
                           mCallback?.onSuccess(mFileDir!!)
                       }
                   },
                   { error -> downloadWithRetry(url, pos, retryNum) }
                )
    }

    private fun downloadImage(url: String, pos: Int) {
        val filePath = mFileDir + pos + ".jpg"
        if (FileUtils.lllIII(filePath)) {
            FileUtils.delete(filePath)
        }
           RxHttp
               .get(url)
                .asDownload(filePath)
                .IIil(mContext as LifecycleOwner)
                .ii1ii11iI(
                    { pic ->
                        ++mSuccessCount
                        mImageUrls[pos] = pic ?: ""
                        if (mSuccessCount + mFailedCount == mSize) {
                            mCallback?.onSuccess(mFileDir!!)
                        }
                    },
                    { error ->
                        downloadWithRetry(url, pos, 3);
                    }
                )
    }
}
