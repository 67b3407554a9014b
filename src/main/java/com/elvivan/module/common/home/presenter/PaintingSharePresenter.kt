/*
 * Fetches shared info, switches a waterfall state and loads false info over HTTP, and composes a
 * share poster. Network calls are bound to the view's scope and hide the loading indicator on both
 * outcomes. The poster is built by a chain of loads: watermark, then QR code, then artwork. Only
 * after all three load are they drawn onto a copy of the artwork. A failure at any step shows a
 * null poster.
 */
package com.elvivan.module.common.home.presenter

import inject.ConstructorInject
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import contract.PaintingShareContract
import com.bumptech.glide.request.target.ii1ii11iI_2
import com.bumptech.glide.request.transition.Transition
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.RxLife
import me.charity.core.ImageLoader
import me.charity.core.R
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.extensions.getDimensionPixelSize2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

class PaintingSharePresenter @ConstructorInject constructor() :
    BasePresenter<PaintingShareContract.View>(), PaintingShareContract.Presenter {

    /**
     * Errors are not reported; showCommonInfo simply receives null, so the view handles both
     * outcomes in one callback.
     */
    override fun loadCommonInfo() {
        view.showLoading("")
        RxHttp.get("/index/painting/get_common_info")
            .asClass(QrAndWaterBean::class.java)
            .to(RxLife.lill11(view.getScope()))
            .subscribe({
                view.hideLoading()
                view.showCommonInfo(it)
            }, {
                view.hideLoading()
                view.showCommonInfo(null)
            })

    }

    /**
     * The requested state is echoed to showWaterfall with the response, so the view knows which
     * state the reply belongs to.
     */
    override fun switchWaterfallState(waterfallId: Int, state: Int) {
        proxyView.showLoading("请稍后~")
        RxHttp.postForm("/index/painting_new/waterfall_list_page_view_switch")
            .add("id", waterfallId)
            .add("state", state)
            .iIi1iil(HomeRecycleViewBean::class.java)
            .IIil(view.getScope())
            .subscribe({
                proxyView.showWaterfall(it,state)
                proxyView.hideLoading()
            }, {
                proxyView.hideLoading()
                proxyView.showError(it.getErrorMsg())
            })

    }


    override fun composePoster(artUrl: String?, qrCodeUrl: String?, waterUrl: String?) {

        // Returns before showLoading when any URL is null or empty, so no loading indicator is
        // left to hide.
        if (artUrl.isNullOrEmpty() || qrCodeUrl.isNullOrEmpty() || waterUrl.isNullOrEmpty()) {
            lii1_2.IIliIl1I("数据异常，请稍后再试")
            return
        }

        view.showLoading("")
        // Each later step receives the bitmaps already loaded as arguments, so nothing is stored
        // on the presenter between callbacks.
        ImageLoader.with(view.context).asBitmap().load(waterUrl).into(object : ii1ii11iI_2<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                loadQrAndCompose(artUrl, qrCodeUrl, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.hideLoading()
                view.showPoster(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Fields map by position, not name: type becomes waterfall_id, typeId becomes tag_id and
     * classId becomes free_type. classId is also handed back with the result.
     */
    override fun loadFalseInfo(type: Int, typeId: Int, classId: Int) {
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", type)
            .add("tag_id", typeId)
            .add("free_type", classId)
            .asClass(FalseInfoBean::class.java)
            .to(RxLife.lill11(view.getScope()))
            .subscribe(
                {
                    proxyView.hideLoading()
                    proxyView.showFalseInfo(it, classId)
                }, {
                    proxyView.hideLoading()
                    proxyView.showError(it.getErrorMsg())
                }
            )
    }

    private fun loadQrAndCompose(artUrl: String, qrCodeUrl: String, waterBitmap: Bitmap) {
        ImageLoader.with(view.context).asBitmap().load(qrCodeUrl)
            .into(object : ii1ii11iI_2<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadArtAndCompose(artUrl, resource, waterBitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.showPoster(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun loadArtAndCompose(artUrl: String, qrCodeBitmap: Bitmap, waterBitmap: Bitmap) {
        ImageLoader.with(view.context).asBitmap().load(artUrl)
            .into(object : ii1ii11iI_2<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    drawPosterBitmap(resource, qrCodeBitmap, waterBitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.showPoster(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun drawPosterBitmap(artBitmap: Bitmap, qrCodeBitmap: Bitmap, waterBitmap: Bitmap,) {

        // Canvas needs a mutable bitmap, which copy(..., true) returns; the loaded art bitmap
        // itself stays unchanged.
        val posterBitmap = artBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val height = posterBitmap.height
        val width = posterBitmap.width

        val canvas = Canvas(posterBitmap)
        val space3 = proxyView.context.getDimensionPixelSize2(R.dimen.dp_50)
        val space5 = proxyView.context.getDimensionPixelSize2(R.dimen.dp_22)
        val space9 = proxyView.context.getDimensionPixelSize2(R.dimen.dp_24)
        // The band is twice the sum of the two sizes. With 150 px and 72 px it is 444 px, so on a
        // 1920 px tall image it starts at y = 1476.
        val landSpace = (space3 + space9).times(2)

        val top = height - landSpace

        // dark gradient band along the bottom edge
        canvas.drawRect(Rect(0, top, width, height),
            Paint().also {
                // Runs from transparent at the band's top to mostly opaque black at the bottom
                // edge.
                it.shader = LinearGradient(
                    0F,
                    top.toFloat(),
                    0F,
                    height.toFloat(),
                    Color.parseColor("#00000000"),
                    Color.parseColor("#c9000000"), Shader.TileMode.CLAMP
                )
            })

        // watermark: a quarter of the width, bottom right
        val temp = width / 2
        // Halving twice gives a quarter of the width: 1080 becomes 540, then 270. A width under 4
        // gives 0, which createScaledBitmap rejects.
        val temp1 = temp / 2
        // Keeps the aspect ratio: a 600 x 200 watermark at 270 px wide becomes 90 px tall.
        // Multiplying before dividing limits integer rounding loss.
        val realHeight = temp1 * waterBitmap.height / waterBitmap.width

        val bitmap2 = Bitmap.createScaledBitmap(
            waterBitmap,
            temp1,
            realHeight,
            false
        )

        // realHeight doubles as the right and bottom margin. With width 1080, x = 1080 - 270 - 90
        // = 720 and y = height - 180.
        canvas.drawBitmap(bitmap2, (width - bitmap2.width - realHeight).toFloat(),
            (height - bitmap2.height - realHeight).toFloat(),null)

        // QR code: half the watermark's width, bottom left
        val temp2 = temp1 / 2
        val qrCodeWidth = temp2
        // At width 1080 the QR code is 135 px wide; a square source stays 135 x 135.
        val qrCodeHeight = qrCodeWidth * qrCodeBitmap.height / qrCodeBitmap.width

        val bitmap3 = Bitmap.createScaledBitmap(
            qrCodeBitmap,
            qrCodeWidth,
            qrCodeHeight,
            false
        )

        // Reusing realHeight as the left margin and bottom offset puts both images' bottoms at the
        // same line. For example, x = 90 and y = height - 135 - 90.
        canvas.drawBitmap(
            bitmap3, realHeight.toFloat(),
            (height - bitmap3.height - realHeight).toFloat(), null
        )
        view.hideLoading()
        // Only the drawn copy is passed on; the art bitmap and the scaled bitmaps are not.
        view.showPoster(posterBitmap)
    }
}
