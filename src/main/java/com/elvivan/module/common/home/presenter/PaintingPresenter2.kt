/*
 * Drives the avatar-editing screens of AvatarContracts by calling painting endpoints through
 * RxHttp, uploading local images through ImageUploader and drawing a poster bitmap, then handing
 * each outcome back to the view. Most detection flows go through submitPosition, which asks the
 * server for positions of one kind in an image and passes the AliPosBean to a listener. The fetch
 * methods chain several of these calls and stop unless exactly one hair or head entry, or fewer
 * than two faces, is found. The poster path loads the watermark, then the QR code, then the
 * artwork, and only draws once all three bitmaps have arrived. Failure branches hide the loading
 * indicator, while the success ends of the detection and upload chains call a view method without
 * hiding it.
 */
package com.elvivan.module.common.home.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiIIiIIi_2
import com.blankj.utilcode.util.iiiiillil_2
import com.bumptech.glide.request.target.ii1ii11iI_2
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.util.BitmapFileUtils
import com.elvivan.module.common.util.ImageDownloader
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.l1I1i1_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject
import callback.ActivityComponent
import callback.BitmapLoadCallback
import app.avatar.AvatarContracts
import me.charity.core.ImageLoader
import me.charity.core.R
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.extensions.getDimensionPixelSize2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * Built by injection with no arguments; all the state it reads comes from the view and proxyView
 * references supplied by BasePresenter.
 */
class PaintingPresenter2
@Inject
constructor() : BasePresenter<AvatarContracts.AvatarView>(), AvatarContracts.AvatarPresenter {

    // Posts the image URL, the detection kind pos_type and image_type to get_pos_info and parses
    // the reply as AliPosBean. Callers here read hair after kind 1, face after 2, head after 3 and
    // body after 4, and pass "mask" as image_type for some body requests. Success only calls the
    // listener, so the listener decides whether loading is hidden; an error shows the message and
    // hides loading.
    override fun submitPosition(sourceUrl: String, pos_type: Int, image_type: String, listener: AvatarContracts.PositionListener) {
        // With no view or lifecycle owner the request is skipped and no callback runs, so a chain
        // started by a fetch method just stops and nothing here hides loading.
        if (proxyView == null || proxyView.getLifecycleOwner() == null) {
            return
        }
        RxHttp.postForm("/index/painting_new/get_pos_info")
            .Ilil1IIil("image", sourceUrl)
            .Ilil1IIil("type", pos_type)
            .Ilil1IIil("image_type", image_type)
            .IlliIllI1(AliPosBean::class.java) //告诉RxHttp，以哪种格式返回数据
            .IIil(proxyView.getLifecycleOwner())
            .ii1ii11iI({ result: AliPosBean ->
                listener.onPositionResult( sourceUrl,result)
            }, { error: Throwable ->
                proxyView.showErrorMessage(
                    error.getErrorMsg()
                )
                proxyView.hideLoading()
            })
    }

    // Shows loading, asks get_false_info for the given waterfall, tag and free_type, and hides
    // loading on either outcome before reporting.
    override fun loadFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        proxyView.showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .Ilil1IIil("waterfall_id", waterfall_id)
            .Ilil1IIil("tag_id", tag_id)
            .Ilil1IIil("free_type", free_type)
            .IlliIllI1(FalseInfoBean::class.java)
            .IIil(proxyView.getLifecycleOwner())
            .ii1ii11iI({ result: FalseInfoBean ->
                proxyView.hideLoading()
                // free_type is passed back unchanged so the view knows which kind of request this
                // result answers.
                proxyView.showFalseInfo(result, free_type)
            }, { error: Throwable ->
                proxyView.hideLoading()
                proxyView.showErrorMessage(error.getErrorMsg())
            })
    }

    // Uploads a local image, then sends the resulting URL to checkImage with the same state. file
    // must be non-null because of the !! dereference, and the loading shown here stays up until
    // checkImage or onFailed hides it.
    override fun uploadFile(file: File?, state: Int) {
        proxyView.showLoading("请稍后~")
        val manager = ImageUploader.getInstance()
        manager.upload(file!!.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(url: String) {
                iiiiillil_2.l1iIIl1I {
                    I1lilII_2.iIi1("制作的图片地址", url)
                    // The uploaded URL must pass image_check before the view hears about it; state
                    // is carried through to onImageState.
                    checkImage(url, state)
                }
            }

            // Upload failure hides loading and shows a fixed retry toast; the message from the
            // uploader is not shown.
            override fun onFailed(message: String) {
                iiiiillil_2.l1iIIl1I {
                    proxyView.hideLoading()
                    lii1_2.IIliIl1I("制作图片上传失败，请稍后重试")
                }
            }
        })
    }

    // Requests get_common_info, parses it as QrAndWaterBean and hides loading on both outcomes.
    override fun loadDefaults() {
        view.showLoading("")
        RxHttp
            .ii11lI1l("/index/painting/get_common_info")
            .IlliIllI1(QrAndWaterBean::class.java)
            .to(
                l1I1i1_2.lill11(
                    view
                        .getLifecycleOwner()
                )
            )
            .ii1ii11iI({ bean: QrAndWaterBean ->
                view.hideLoading()
                view.onQrWaterReady(bean)
            }) { error: Throwable ->
                view.hideLoading()
                // A failure is reported as null instead of an error message, so onQrWaterReady
                // must accept null.
                view.onQrWaterReady(null)
            }
    }

    // Builds the poster by loading the watermark here, then the QR code in loadWaterMark and the
    // artwork in loadArtAndCompose, ending in composeFooterBitmap.
    override fun generateQrWater(imageUrl: String?, qrcodeUrl: String?, waterUrl: String?) {
        // All three URLs are required; an empty or null one shows a data-error toast and returns
        // before loading is shown, so no onBitmapReady call follows.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(waterUrl)) {
            lii1_2.IIliIl1I("数据异常，请稍后再试")
            return
        }
        view.showLoading("")
        ImageLoader.with(view.getViewContext()).asBitmap().load(waterUrl)
            .into(object : ii1ii11iI_2<Bitmap?>() {
                override fun Il1Il1li(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // These !! operators rely on the emptiness check above, since
                    // TextUtils.isEmpty is true for null.
                    loadWaterMark(imageUrl!!, qrcodeUrl!!, resource)
                }

                override fun lil1l(placeholder: Drawable?) {}

                // Each failed load in the chain hides loading and reports a null bitmap, so the
                // view gets the same signal whichever image failed.
                override fun iIi1(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.onBitmapReady(null)
                }
            })
    }

    // Posts the waterfall and type to collect_waterfall. Loading is shown on subscription and
    // hidden in doFinally after either success or error, with results observed on the main thread.
    // The reply body is ignored: success only reports type back through onTypeSelected, and an
    // error is only toasted.
    override fun selectWaterfall(waterfall_id: Int, type: Int) {
        RxHttp.postForm("/index/painting_new/collect_waterfall")
            .Ilil1IIil("waterfall_id", waterfall_id)
            .Ilil1IIil("type", type)
            .IIlIIi1Ii()
            .doOnSubscribe { disposable: Disposable? -> proxyView.showLoading("") }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { proxyView.hideLoading() }
            .to(l1I1i1_2.lill11(view.getLifecycleOwner()))
            .ii1ii11iI({ result: String? ->
                proxyView.onTypeSelected(type)
            }) { error: Throwable ->
                lii1_2.IIliIl1I(
                    error.getErrorMsg()
                )
            }
    }

    // Like uploadFile but with no loading call and no image check: the uploaded URL goes straight
    // to listener.onUploaded. Failure still hides loading, so a caller that showed loading itself
    // gets it cleared.
    fun uploadImageWithListener(file: File?, listener: ActivityComponent) {
        val manager = ImageUploader.getInstance()
        manager.upload(file!!.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(url: String) {
                iiiiillil_2.l1iIIl1I {
                    listener.onUploaded(url)
                }
            }

            override fun onFailed(message: String) {
                iiiiillil_2.l1iIIl1I {
                    proxyView.hideLoading()
                    lii1_2.IIliIl1I("制作图片上传失败，请稍后重试")
                }
            }
        })
    }

    // Runs three detections one after another, hair (kind 1), then body with image_type "mask"
    // (kind 4), then face (kind 2), and reports all three together.
    override fun fetchSourceInfo(sourceUrl: String) {
        submitPosition(sourceUrl, 1, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, hairBean: AliPosBean) {
                // Exactly one hair entry is accepted; a null list, an empty list or two or more
                // entries (for example 2 in a group photo) stop the chain with the single-face
                // toast.
                if (hairBean.hair == null || hairBean.hair.isEmpty() || hairBean.hair.size >= 2) {
                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    // Body and face results are passed on without checks; only the hair count
                    // gates this chain.
                    submitPosition(sourceUrl, 4, "mask", object: AvatarContracts.PositionListener {
                        override fun onPositionResult(url: String, bodyBean: AliPosBean) {
                            submitPosition(sourceUrl, 2, "", object: AvatarContracts.PositionListener {
                                override fun onPositionResult(url: String, faceBean: AliPosBean) {
                                    proxyView.onAllDetected(
                                        sourceUrl, hairBean.hair, bodyBean.body, faceBean.face)
                                }
                            })
                        }
                    })
                }
            }

        })
    }

    // Single body detection with an empty image_type, unlike the "mask" used in the chained flows;
    // the result goes straight to onBodyReady.
    override fun fetchHeadList(sourceUrl: String) {
        submitPosition(sourceUrl, 4, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, bodyBean: AliPosBean) {
                proxyView.onBodyReady(sourceUrl, bodyBean.body)
            }

        })
    }

    // Head detection (kind 3) must find exactly one head before the masked body detection runs;
    // both lists are then reported together.
    override fun fetchFaceInfo(sourceUrl: String) {
        submitPosition(sourceUrl, 3, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, headbean: AliPosBean) {
                if (headbean.head == null || headbean.head.isEmpty() || headbean.head.size >= 2) {
                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    submitPosition(sourceUrl, 4, "mask", object: AvatarContracts.PositionListener {
                        override fun onPositionResult(url: String, bodyBean: AliPosBean) {
                            proxyView.onHeadBodyDetected(sourceUrl, headbean.head, bodyBean.body)
                        }

                    })
                }
            }

        })
    }

    // Hair detection alone, with the same one-entry rule as fetchSourceInfo.
    override fun fetchHairInfo(sourceUrl: String) {
        submitPosition(sourceUrl, 1, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, bean: AliPosBean) {
                if (bean.hair == null || bean.hair.isEmpty() || bean.hair.size >= 2) {
                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    proxyView.onHairListReady(sourceUrl, bean.hair)
                }
            }

        })
    }

    // Hair then face: a single hair entry lets the face detection run, and both results go to
    // onHairFaceDetected.
    override fun fetchBodyInfo(sourceUrl: String) {
        submitPosition(sourceUrl, 1, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, hairBean: AliPosBean) {
                if (hairBean.hair == null || hairBean.hair.isEmpty() || hairBean.hair.size >= 2) {
                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    submitPosition(sourceUrl, 2, "", object: AvatarContracts.PositionListener {
                        override fun onPositionResult(url: String, faceBean: AliPosBean) {
                            proxyView.onHairFaceDetected(sourceUrl, hairBean.hair, faceBean.face)
                        }

                    })
                }
            }

        })
    }

    // Head detection alone, with the one-entry rule, reported through onHeadListReady.
    override fun fetchStatus(sourceUrl: String) {
        submitPosition(sourceUrl, 3, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, headbean: AliPosBean) {
                if (headbean.head == null || headbean.head.isEmpty() || headbean.head.size >= 2) {
                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    proxyView.onHeadListReady(sourceUrl, headbean.head)
                }
            }

        })
    }

    // Runs a face detection (kind 2) on the source and reports it through onFaceReady.
    override fun cancelRequest(sourceUrl: String) {
        submitPosition(sourceUrl, 2, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, faceBean: AliPosBean) {
               // The face result carries a count rather than a list: a count of 2 or more is
               // rejected with the single-face toast, and smaller counts go to onFaceReady.
               if (faceBean.face.faceCount >= 2) {
                   lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                   proxyView.hideLoading()
               } else {
                   proxyView.onFaceReady(sourceUrl, faceBean.face)
               }
            }

        })
    }

    // Detects heads on the source, downloads the single head crop, saves it, uploads it and runs
    // face detection on the uploaded crop, so the face data describes the head image rather than
    // the full source.
    override fun fetchPreview(sourceUrl: String) {
        submitPosition(sourceUrl, 3, "", object: AvatarContracts.PositionListener {
            override fun onPositionResult(url: String, headbean: AliPosBean) {
                if (headbean.head == null || headbean.head.isEmpty() || headbean.head.size >= 2) {
                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    // Reading head[0] relies on the check above, which leaves exactly one entry.
                    ImageDownloader.loadImageWithLoading(headbean.head[0].imageURL, proxyView, object : BitmapLoadCallback() {
                        override fun onLoaded(userHeadBit: Bitmap) {
                            super.onLoaded(userHeadBit)
                            // The file name under frames/ is fixed, so each preview overwrites the
                            // crop saved by the previous one.
                            var user_frames_path = iiIIiIIi_2.llI1i1I() + File.separator + "frames/"
                            IIlIIi1Ii_2.l1lli(user_frames_path)
                            var user_bitmap_path =
                                BitmapFileUtils.saveBitmap(
                                    userHeadBit, "${user_frames_path}temp.png")
                            val manager = ImageUploader.getInstance()
                            // The saved file is uploaded so that its URL can be given to
                            // submitPosition.
                            manager.upload(File(user_bitmap_path).absolutePath, object : ImageUploader.UploadCallback {
                                override fun onStart() {
                                }

                                override fun onProgress(currentSize: Long, totalSize: Long) {
                                }

                                override fun onSuccess(url: String) {
                                    iiiiillil_2.l1iIIl1I {
                                       // This url is the uploaded crop's address and the
                                       // listener's own url parameter shadows it; the final report
                                       // uses sourceUrl so the view matches the result to the
                                       // original image.
                                       submitPosition(url, 2, "", object: AvatarContracts.PositionListener {
                                            override fun onPositionResult(url: String, faceBean: AliPosBean) {
                                                if (faceBean.face.faceCount >= 2) {
                                                    lii1_2.IIliIl1I("当前只支持一张人脸，请重新上传~")
                                                    proxyView.hideLoading()
                                                } else {
                                                    proxyView.onHeadFaceDetected(sourceUrl, headbean.head, faceBean.face)
                                                }
                                            }

                                        })
                                    }
                                }

                                override fun onFailed(message: String) {
                                    iiiiillil_2.l1iIIl1I {
                                        proxyView.hideLoading()
                                        lii1_2.IIliIl1I("制作图片上传失败，请稍后重试")
                                    }
                                }
                            })
                        }
                    })
                }
            }

        })
    }

    // Second poster step: holds the watermark already loaded and loads the QR code before passing
    // both on.
    private fun loadWaterMark(imageUrl: String, qrcodeUrl: String, waterBitmap: Bitmap) {

        ImageLoader.with(view.getViewContext()).asBitmap().load(qrcodeUrl)
            .into(object : ii1ii11iI_2<Bitmap?>() {
                override fun Il1Il1li(
                    qrBitmap: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    loadArtAndCompose(imageUrl, qrBitmap, waterBitmap)
                }
                override fun lil1l(placeholder: Drawable?) {
                }

                override fun iIi1(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.onBitmapReady(null)

                }
            })
    }

    // Third poster step: loads the artwork itself, so composeFooterBitmap runs with all three
    // bitmaps in memory.
    private fun loadArtAndCompose(imageUrl: String, qrBitmap: Bitmap, waterBitmap: Bitmap) {

        ImageLoader.with(view.getViewContext()).asBitmap().load(imageUrl)
            .into(object : ii1ii11iI_2<Bitmap?>() {
                override fun Il1Il1li(artBitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                    composeFooterBitmap(artBitmap, qrBitmap, waterBitmap)
                }

                override fun lil1l(placeholder: Drawable?) {}

                override fun iIi1(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.onBitmapReady(null)
                }
            })
    }

    // Draws a darkening band along the bottom of the artwork, the watermark at bottom right and
    // the QR code at bottom left, then hands the result to the view.
    private fun composeFooterBitmap(artBitmap: Bitmap, qrBitmap: Bitmap, 
                                    waterBitmap: Bitmap) {
        // Copies into a mutable ARGB_8888 bitmap because a Canvas needs a mutable target; the
        // loaded artwork is left untouched.
        val bitmap = artBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val bH = bitmap.height
        val bW = bitmap.width
        val canvas = Canvas(bitmap)
        val footH =
            proxyView.getViewContext().getDimensionPixelSize2(R.dimen.dp_50)
        val titleSize =
            proxyView.getViewContext().getDimensionPixelSize2(R.dimen.dp_22)
        val textSize =
            proxyView.getViewContext().getDimensionPixelSize2(R.dimen.dp_24)
        // The band height is twice the sum of the two sizes: footH 150 and textSize 72 give (150 +
        // 72) * 2 = 444 px.
        val footerH = (footH + textSize) * 2
        val paintLeft = Paint()
        // The vertical gradient runs from fully transparent at the top of the band to black at
        // alpha 0xc9 at the bottom edge, and CLAMP holds the end colors outside that range.
        val shader = LinearGradient(
            0f,
            (bH - footerH).toFloat(),
            0f,
            bH.toFloat(),
            Color.parseColor("#00000000"),
            Color.parseColor("#c9000000"),
            Shader.TileMode.CLAMP
        )
        paintLeft.shader = shader
        // The band spans the full width and the last footerH rows; drawing is clipped to the
        // bitmap if footerH exceeds its height.
        val crop = Rect(0, bH - footerH, bW, bH)
        //开始创建逐渐的阴影长方块
        canvas.drawRect(crop, paintLeft)
        //水印右下角
        val waterW = bW / 4
        // The watermark is scaled to a quarter of the art width with integer math that keeps its
        // ratio: a 1080 px wide art and a 400x200 watermark give waterW 270 and waterH 135.
        val waterH = waterBitmap.height * waterW / waterBitmap.width
        // filter false selects nearest-neighbour scaling.
        val waterBm = Bitmap.createScaledBitmap(waterBitmap, waterW, waterH, false)
        // waterH doubles as the margin from the right and bottom edges: with the numbers above the
        // watermark's left edge is at 1080 - 270 - 135 = 675 and its top at bH - 270.
        canvas.drawBitmap(
            waterBm,
            (bW - waterBm.width - waterH).toFloat(),
            (bH - waterBm.height - waterH).toFloat(),
            null
        )
        //二维码左下角
        val qrW = waterW / 2
        // The QR code is half the watermark width, again keeping its ratio: waterW 270 gives qrW
        // 135, and a square QR image gives qrH 135.
        val qrH = qrBitmap.height * qrW / qrBitmap.width
        val qrBm = Bitmap.createScaledBitmap(qrBitmap, qrW, qrH, false)
        // The same waterH margin is used from the left and bottom, so with a 135 px QR code its
        // top is at bH - 135 - 135.
        canvas.drawBitmap(
            qrBm,
            waterH.toFloat(),
            (bH - qrBm.height - waterH).toFloat(),
            null
        )
        
        // The only place the poster flow reports a real bitmap; the three load failures report
        // null instead.
        view.hideLoading()
        view.onBitmapReady(bitmap)
    }

    // Asks image_check about an uploaded URL; the reply arrives as a raw string and is parsed here
    // with Gson into BaseBean.
    private fun checkImage( url: String, state: Int) {
        RxHttp.postForm("/index/Paintingtemplate/image_check")
                .Ilil1IIil("image", url)
                .IIlIIi1Ii()
                .to(l1I1i1_2.lill11(view.getLifecycleOwner()))
                .ii1ii11iI({v->
                    val bean = Gson().fromJson(v, BaseBean::class.java)
                    // Only a passing check forwards url and state to onImageState, and loading is
                    // not hidden on that path; a rejection toasts the server's message and hides
                    // loading, and a request error does the same with the error text.
                    if (bean.isSuccess) {
                        proxyView. onImageState(url, state)
                    } else {
                        lii1_2.IIliIl1I(bean.message)
                        proxyView.hideLoading()
                    }
                }, {error->
                    proxyView.hideLoading()
                    lii1_2.IIliIl1I(
                        error.getErrorMsg()
                    )
                })
    }
}
