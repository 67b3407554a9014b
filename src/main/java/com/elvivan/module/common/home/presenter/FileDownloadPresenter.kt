/*
 * Downloads a URL to a local file and reports loading, progress, success or failure to the view.
 * Type 1 writes to a new name in the external video directory. Type 2 takes the file name from the
 * URL, and may handle a file already on disk instead of downloading. RxHttp then streams the body
 * to the chosen path.
 */
package com.elvivan.module.common.home.presenter

import inject.ConstructorInject
import contract.FileDownloadContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Iil1I1Il_2
import com.blankj.utilcode.util.Ilii11ll_2
import com.elvivan.module.common.util.AppDirectories
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class FileDownloadPresenter @ConstructorInject constructor() :
    BasePresenter<FileDownloadContract.View>(),
    FileDownloadContract.Presenter {

    override fun downloadFile(type: Int, url: String?) {

        if (url.isNullOrEmpty()) {
            view.onDownloadFailed()
            return
        }

        var path: String? = null
        when (type) {
            1 -> {
                val dir = AppDirectories.getExternalVideoDir()
                val formatString = Iil1I1Il_2.I1lilII()

                val fileName = "face_video_${formatString}.mp4"
                path = "$dir$fileName"
                // Deleted first so the download writes a fresh file instead of meeting one with
                // the same name.
                if (FileUtils.isFileExists(path)) {
                    FileUtils.delete(path)
                }
            }
            2 -> {
                val dir = AppDirectories.getApkFileDir()
                val fileName = AppDirectories.getFileNameFromUrl(url)
                // A name taken from the URL such as "../x.apk" would point outside the APK
                // directory once joined below, so the download fails instead.
                if (!isPlainFileName("$fileName")) {
                    view.onDownloadFailed()
                    return
                }
                path = "$dir${File.separator}$fileName"
                // When a file already exists here and iiil1IIl gives a non-null result for it, one
                // of two Ilii11ll_2 calls runs and no download happens.
                if (FileUtils.isFileExists(path) && Ilii11ll_2.iiil1IIl(path) != null) {
                    val videoInfo = Ilii11ll_2.iiil1IIl(path)!!
                    if (Ilii11ll_2.iiIIiIIi(videoInfo.Ilii11ll())) {
                        Ilii11ll_2.IlliIllI1(videoInfo.Ilii11ll())
                    } else {
                        Ilii11ll_2.iiiIl111(path)
                    }
                    return
                }
                // Reached only when that lookup gave nothing, so a leftover file is cleared before
                // downloading.
                FileUtils.delete(path)
            }
        }

        view.showLoading()
        RxHttp.get(url)
            .asDownload(path, AndroidSchedulers.mainThread()) {
                view.updateProgress(it.progress)
            }//指定在主线程回调,可用于更新进度,弹出dialog等
            .subscribe(
                {
                    // This presenter calls no hideLoading on success or failure; both callbacks
                    // hand control to the view.
                    view.onDownloaded(it)
                }, {
                    view.onDownloadFailed()
                }
            )
    }

    /**
     * True only for a single path component: "app.apk" passes, but "a/b.apk", "a\b.apk", "." and
     * ".." fail.
     */
    private fun isPlainFileName(name: String): Boolean {
        return name != "." && name != ".." &&
            !name.contains('/') && !name.contains('\\') &&
            File(name).name == name
    }

}
