/*
 * Runs the mirror screen's photo flow. The user picks one gallery image, which is re-saved as a
 * PNG and uploaded with type 1. When the presenter reports head or face results through the
 * AvatarView callbacks, the source image is loaded. It is then either composed with the first head
 * or cropped to the face outline. The resulting frame is shown in the preview in debug mode, or
 * otherwise written to a frames folder and uploaded with type 2. Each nested callback holds the
 * fragment and reaches its presenter and binding. The companion's around* methods are the bodies
 * that the AspectJ closure classes call once advice lets a woven call proceed.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import android.net.Uri
import app.avatar.AvatarContracts
import callback.BitmapLoadCallback
import callback.BitmapResultCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.iiIIiIIi_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity
import com.elvivan.module.common.util.BitmapFileUtils
import com.elvivan.module.common.util.GlideImageEngine
import com.elvivan.module.common.util.ImageDownloader
import com.elvivan.module.common.util.ImageFileSaver
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.aspectj.lang.JoinPoint
import java.io.File

/**
 * Description:镜子 - immersion
 */
class ImmMirrorFragment :
    AppImmMirrorFragment<HomeImmersionActivity?>(), AvatarContracts.AvatarView {

    /**
     * 选择图片的结果回调接口
     */
    private inner class PictureResultCallback(private val fragment: ImmMirrorFragment) :
        OnResultCallbackListener<LocalMedia?> {
        /**
         * Only the first selected item is used. A null or empty result, a null item, or a path
         * that fails FileUtils.lllIII all fall through to the shared error message at the end.
         */
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            var tempResult: String? = null
            if (result != null && result.size > 0) {
                val localMedia = result[0]
                tempResult = if (localMedia != null) localMedia.availablePath else null
                // A content URI string is turned into a file path through UriUtils.l1lll1IlII. If
                // that yields null, tempResult becomes null and the check below fails.
                if (PictureMimeType.isContent(tempResult)) {
                    tempResult = UriUtils.l1lll1IlII(Uri.parse(tempResult))?.absolutePath
                }
                if (FileUtils.lllIII(tempResult)) {
                    // The picked image is copied to a PNG through ImageFileSaver. requireContext
                    // throws if the fragment is no longer attached when the picker returns.
                    val path = ImageFileSaver.saveImage(
                        requireContext(),
                        tempResult,
                        Bitmap.CompressFormat.PNG
                    )
                    // Only a saved path that passes the same FileUtils.lllIII check is uploaded,
                    // with type 1. Both returns stop the error message below from being shown a
                    // second time.
                    if (FileUtils.lllIII(path)) {
                        fragment.presenter.uploadFile(File(path), 1)
                        return
                    }
                    lii1_2.IIliIl1I("参考图片素材有误，请确认后重新上传")
                    return
                }
            }
            lii1_2.IIliIl1I("参考图片素材有误，请确认后重新上传")
        }

        /**
         * Cancelling the picker shows no message and uploads nothing.
         */
        override fun onCancel() {}
    }

    /**
     * 头部相关的回调接口
     */
    private class HeadBitmapCallback internal constructor(
        private val bean: HeadBean?,
        private val fragment: ImmMirrorFragment
    ) : BitmapLoadCallback() {
        override fun onLoaded(sourceBit: Bitmap) {
            super.onLoaded(sourceBit)
            // bean is forced non-null here, so a null HeadBean throws before composing. The
            // composed bitmap is handed to HeadSaveFrameCallback.
            ImageDownloader.composeHeadOnBitmap(sourceBit, bean!!, fragment, HeadSaveFrameCallback(fragment))
        }

        /**
         * 帧图片相关的回调接口
         */
        class HeadSaveFrameCallback(private val fragment: ImmMirrorFragment) :
            BitmapResultCallback() {
            override fun onResult(resultBitmap: Bitmap) {
                // In debug mode the frame is only drawn into the preview, and no file is written
                // or uploaded.
                if (fragment.isDebugFlag) {/*Debug测试输出临时帧图片*/
                    fragment.binding.previewImage.setDrawableRight(resultBitmap)
                } else {
                    // The frames folder sits under the path returned by iiIIiIIi_2.llI1i1I().
                    // Every frame is saved as the same temp.png, so each result replaces the
                    // previous file before it is uploaded with type 2.
                    val framePath =
                        iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(framePath)
                    val path = BitmapFileUtils.saveBitmap(resultBitmap, framePath + "temp.png")
                    fragment.presenter.uploadFile(File(path), 2)
                }
            }
        }
    }

    /**
     * 脸部相关的回调接口
     */
    private class FaceBitmapCallback internal constructor(
        private val bean: FaceBean?,
        private val fragment: ImmMirrorFragment
    ) : BitmapLoadCallback() {
        override fun onLoaded(sourceBit: Bitmap) {
            super.onLoaded(sourceBit)
            // This mirrors HeadBitmapCallback but crops the face outline described by the
            // FaceBean. A null bean throws here.
            ImageDownloader.cropFaceOutline(sourceBit, bean!!, fragment, FaceSaveFrameCallback(fragment))
        }

        /**
         * 帧图片相关的回调接口
         */
        class FaceSaveFrameCallback(private val fragment: ImmMirrorFragment) :
            BitmapResultCallback() {
            /**
             * These are the same preview-or-upload steps as HeadSaveFrameCallback, so head and
             * face frames share one temp.png file.
             */
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebugFlag) {/*Debug测试输出临时帧图片*/
                    fragment.binding.previewImage.setDrawableRight(resultBitmap)
                } else {
                    val framePath =
                        iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(framePath)
                    val path = BitmapFileUtils.saveBitmap(resultBitmap, framePath + "temp.png")
                    fragment.presenter.uploadFile(File(path), 2)
                }
            }
        }
    }

    /**
     * 从相册选一张自己的照片 (单选), 结果由 PictureResultCallback 转存并上传。
     */
    override fun pickSourcePicture() {
        // Single selection with direct return closes the picker as soon as one image is tapped.
        // The camera entry is hidden, so only existing gallery images reach PictureResultCallback.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isDisplayCamera(false)
            .forResult(PictureResultCallback(this))
    }

    /** 头部识别完成: 加载源图后拼头部 */
    override fun onHeadListReady(sourceUrl: String, headList: MutableList<HeadBean>) {
        // Only headList[0] is composed, so an empty list throws IndexOutOfBoundsException here.
        ImageDownloader.loadImageWithLoading(sourceUrl, this, HeadBitmapCallback(headList[0], this))
    }

    /** 脸部识别完成: 加载源图后抠脸 */
    override fun onFaceReady(sourceUrl: String, faceBean: FaceBean) {
        ImageDownloader.loadImageWithLoading(sourceUrl, this, FaceBitmapCallback(faceBean, this))
    }

    /**
     * Each of these static bodies receives the fragment explicitly, because the closures call them
     * from outside the instance with values unpacked from their state arrays.
     */
    companion object {
        /** 做同款按钮经 TrackedClick 切面放行后的方法体 */
        @JvmStatic
        fun aroundClick(fragment: ImmMirrorFragment, joinPoint: JoinPoint) {
            fragment.showSourcePopup()
        }

        /** startMake 经切面放行后的方法体: 按 pos_type 识别源图 */
        @JvmStatic
        fun aroundInt(fragment: ImmMirrorFragment, posType: Int, templateId: String, joinPoint: JoinPoint) {
            // Only posType reaches detectSource. For example, a closure holding posType 2 leads to
            // detectSource(2).
            fragment.detectSource(posType)
        }

        /** changeStyleAndDownload 经切面放行后的方法体 */
        @JvmStatic
        fun aroundVoid(fragment: ImmMirrorFragment, joinPoint: JoinPoint) {
            fragment.startMakingWithFrame()
        }
    }

    /**
     * This singleton implements () -> Unit, so it can be passed wherever a no-argument callback is
     * expected. Invoking it shows the wallpaper-set message.
     */
    object WallpaperSetSuccessAction : () -> Unit {
        override fun invoke() {
            showSetSuccessToast()
        }

        fun showSetSuccessToast() {
            lii1_2.IIliIl1I("壁纸设置成功")
        }
    }
}
