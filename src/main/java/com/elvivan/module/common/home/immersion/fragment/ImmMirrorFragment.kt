package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import android.net.Uri
import callback.BitmapCallback
import callback.SaveFrameCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.iiIIiIIi_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.util.BitmapFileUtils
import com.elvivan.module.common.util.ImageDownloader
import com.elvivan.module.common.util.ImageFileSaver
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * Description:镜子 - immersion
 */
class ImmMirrorFragment :
    AppImmMirrorFragment<HomeActivity?>() {

    /**
     * 选择图片的结果回调接口
     */
    private inner class PictureResultCallback(private val fragment: ImmMirrorFragment) :
        OnResultCallbackListener<LocalMedia?> {
        /**
         * Every path that does not reach the upload ends at the toast below, including a null or
         * empty result.
         */
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            var tempResult: String? = null
            if (result != null && result.size > 0) {
                // Only the first selected item is used. A null item leaves the path null and falls
                // through to the toast.
                val localMedia = result[0]
                tempResult = if (localMedia != null) localMedia.availablePath else null
                // Content URIs are turned into a file path so the image can be re-saved from disk.
                if (PictureMimeType.isContent(tempResult)) {
                    tempResult = UriUtils.l1lll1IlII(Uri.parse(tempResult)).absolutePath
                }
                if (FileUtils.lllIII(tempResult)) {
                    // The pick is re-encoded as PNG before it is uploaded.
                    val path = ImageFileSaver.saveImage(
                        requireContext(),
                        tempResult,
                        Bitmap.CompressFormat.PNG
                    )
                    if (FileUtils.lllIII(path)) {
                        // Type 1 marks the picked reference image. Frame uploads pass 2.
                        fragment.presenter.uploadImage(File(path), 1)
                        // Without this return, the failure toast at the end would also show after
                        // a successful upload.
                        return
                    }
                    lii1_2.IIliIl1I("参考图片素材有误，请确认后重新上传")
                }
            }
            lii1_2.IIliIl1I("参考图片素材有误，请确认后重新上传")
        }

        override fun onCancel() {}
    }

    /**
     * 头部相关的回调接口
     */
    private class HeadBitmapCallback internal constructor(
        private val bean: HeadBean?,
        private val fragment: ImmMirrorFragment
    ) : BitmapCallback() {
        override fun onBitmap(sourceBit: Bitmap) {
            super.onBitmap(sourceBit)
            ImageDownloader.processHead(sourceBit, bean, fragment, HeadSaveFrameCallback(fragment))
        }

        /**
         * 帧图片相关的回调接口
         */
        class HeadSaveFrameCallback(private val fragment: ImmMirrorFragment) :
            SaveFrameCallback {
            override fun onBitmap(resultBitmap: Bitmap) {
                // With the debug flag set, the frame is only shown on screen. It is never saved or
                // uploaded.
                if (fragment.isDebugFlag) {/*Debug测试输出临时帧图片*/
                    fragment.binding.imageView.setDrawableRight(resultBitmap)
                } else {
                    val framePath =
                        iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(framePath)
                    // Every frame is written to the same temp.png, so each save replaces the
                    // previous frame file.
                    val path = BitmapFileUtils.saveBitmap(resultBitmap, framePath + "temp.png")
                    fragment.presenter.uploadImage(File(path), 2)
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
    ) : BitmapCallback() {
        override fun onBitmap(sourceBit: Bitmap) {
            super.onBitmap(sourceBit)
            ImageDownloader.processFace(sourceBit, bean, fragment, FaceSaveFrameCallback(fragment))
        }

        /**
         * 帧图片相关的回调接口
         */
        class FaceSaveFrameCallback(private val fragment: ImmMirrorFragment) :
            SaveFrameCallback {
            override fun onBitmap(resultBitmap: Bitmap) {
                if (fragment.isDebugFlag) {/*Debug测试输出临时帧图片*/
                    fragment.binding.imageView.setDrawableRight(resultBitmap)
                } else {
                    val framePath =
                        iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(framePath)
                    val path = BitmapFileUtils.saveBitmap(resultBitmap, framePath + "temp.png")
                    fragment.presenter.uploadImage(File(path), 2)
                }
            }
        }
    }

    /**
     * Implements () -> Unit so this single shared instance can be passed wherever a no-argument
     * callback is expected.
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
