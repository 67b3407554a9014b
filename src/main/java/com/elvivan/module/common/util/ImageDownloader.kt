/*
 * Builds face, hair, head and body composites and black-and-white masks from downloaded images and
 * face landmark lists, all as stateless functions on one object. Downloads go through
 * loadImageWithLoading, whose callback is wrapped by loadHairImage (black silhouette) or
 * loadImageAndLogSize (white silhouette). The hair and head functions compose on top of those
 * silhouettes and hand the result to a listener, so their output arrives only after the load
 * completes. Face placement scales the user's head so its landmark 101–102 distance matches the
 * template's, aligns landmark 98 and then rotates by the difference of poseList[2]. Several
 * functions draw into bitmaps they are given or have just loaded, so those bitmaps must be
 * mutable.
 */
package com.elvivan.module.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import callback.BitmapLoadCallback
import callback.BitmapResultCallback
import callback.MaskResultCallback
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.FacePoint
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.MaskInfo
import kotlin.math.max
import me.charity.core.ImageLoader
import me.charity.core.base.mvp.MvpView2

/**
 * 图片下载与合成工具类
 */
object ImageDownloader {

    /**
     * 按眼距缩放并旋转用户头像，合成到模板图上，并回调合成图与蒙版图
     *
     * @param listener    合成结果回调
     */
    @JvmStatic
    fun composeFaceWithMask(
        moduleBit: Bitmap,
        userHeadBit: Bitmap,
        userHeadBean: HeadBean,
        userFaceBean: FaceBean,
        moduleHeadBean: HairBean,
        moduleFaceBean: FaceBean,
        moduleMaskInfoList: List<MaskInfo>?,
        mView: MvpView2,
        listener: MaskResultCallback

    ) {
        // The Canvas draws straight into moduleBit, so the caller's template bitmap is changed in
        // place and must be mutable; Canvas(Bitmap) throws IllegalStateException for an immutable
        // one.
        val canvas = Canvas(moduleBit)
        val leftEyePoint = getLandmarkPoint(101, moduleFaceBean.landmarks)
        val rightEyePoint = getLandmarkPoint(102, moduleFaceBean.landmarks)

        //模板眼距
        val xDis1 =
            Math.pow((rightEyePoint.x - leftEyePoint.x).toDouble(), 2.0)
        val yDis1 =
            Math.pow((rightEyePoint.y - leftEyePoint.y).toDouble(), 2.0)
        // Euclidean distance between landmarks 101 and 102 of the template: points (100,200) and
        // (160,280) give sqrt(3600+6400) = 100.
        val eyeDis1 = Math.pow(xDis1 + yDis1, 0.5).toFloat()

        val bodyleftEyePoint = getLandmarkPoint(101, userFaceBean.landmarks)
        val bodyrightEyePoint = getLandmarkPoint(102, userFaceBean.landmarks)
        //用户眼距
        val xDis2 =
            Math.pow((bodyrightEyePoint.x - bodyleftEyePoint.x).toDouble(), 2.0)
        val yDis2 =
            Math.pow((bodyrightEyePoint.y - bodyleftEyePoint.y).toDouble(), 2.0)
        val eyeDis2 = Math.pow(xDis2 + yDis2, 0.5).toFloat()

        //眼睛距离的比例
        val eyeDisRation = eyeDis1 / eyeDis2
        val scale = max(eyeDisRation, eyeDisRation)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // A pure positive scale keeps the origin at (0,0), so a pixel at (x,y) in userHeadBit
        // lands at (x*scale, y*scale) in the scaled copy; the filter flag smooths the resampling.
        val newMvpView = Bitmap.createBitmap(
            userHeadBit, 0, 0,
            userHeadBit.width, userHeadBit.height, matrix, true
        )

        //鼻尖点
        val leftNosePoint = getLandmarkPoint(98, moduleFaceBean.landmarks)
        val noseTipPoint = getLandmarkPoint(98, userFaceBean.landmarks)
        // The user's landmark 98 is mapped into the scaled head by the same ratio: with scale 2,
        // (40,60) becomes (80,120).
        val x2 = noseTipPoint.x * eyeDis1 / eyeDis2
        val y2 = noseTipPoint.y * eyeDis1 / eyeDis2

        val layerBit = Bitmap.createBitmap(moduleBit.width, moduleBit.height, Bitmap.Config.ARGB_8888)
        val layerCanvas = Canvas(layerBit)
        // Offsetting by the template's landmark 98 minus the scaled user point puts the two points
        // on top of each other. With template point (300,400) and scaled point (80,120), the head
        // is drawn at (220,280), so its point lands on (300,400). Anything outside the template's
        // size is cut off.
        layerCanvas.drawBitmap(newMvpView, leftNosePoint.x - x2, leftNosePoint.y - y2, null)

        //用矩阵（旋转）
        val matrexFramg = Matrix()
        // The rotation in degrees is the difference between the third pose values of template and
        // user, so both poseLists need at least three entries. Values of 10 and 4 give a 6 degree
        // turn.
        val rotateData = moduleFaceBean.poseList[2].toFloat() - userFaceBean.poseList[2].toFloat()
        // Pivoting on the template's landmark 98 keeps the aligned point fixed while the head
        // turns. The same matrix is reused for the mask, so head and mask stay in register.
        matrexFramg.setRotate(rotateData, leftNosePoint.x, leftNosePoint.y)
        // The head is painted over the template here, before any mask work, so moduleBit already
        // holds the composite when either branch calls onComposed.
        canvas.drawBitmap(layerBit, matrexFramg, null)

        // Only the first MaskInfo is used. A null or empty list takes the synchronous branch,
        // which draws the silhouette on a white bitmap instead.
        if (moduleMaskInfoList!=null&&moduleMaskInfoList.isNotEmpty()){
            // This branch is asynchronous: the method returns before onComposed runs. A mask
            // that can't be loaded ends the wait: the loading closes and its message shows.
            loadImageWithLoading(
                moduleMaskInfoList[0].mask,
                mView,
                object : BitmapLoadCallback() {
                    override fun onLoaded(maskBit: Bitmap) {
                        super.onLoaded(maskBit)
                        // Filling black and then drawing layerBit with DST_IN keeps the black only
                        // where the placed head has alpha, scaled by that alpha, and leaves every
                        // other pixel transparent. The result is an unrotated black silhouette of
                        // the head.
                        val targetBitmap = Bitmap.createBitmap(layerBit.width, layerBit.height, Bitmap.Config.ARGB_8888)
                        val targetCanvas = Canvas(targetBitmap)
                        targetCanvas.drawColor(Color.parseColor("#000000"))
                        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                        }
                        targetCanvas.drawBitmap(layerBit, 0f, 0f, maskPaint)

                        // The silhouette is drawn with the same rotation straight onto the
                        // downloaded mask, so maskBit itself becomes the result and must be
                        // mutable.
                        val resultCanvas = Canvas(maskBit)
                        resultCanvas.drawBitmap(targetBitmap, matrexFramg, null)

                        listener.onComposed(moduleBit,maskBit)

                    }

                    // hideLoading runs even though the call above leaves isShowLoading false,
                    // which closes any loading the caller showed; onComposed is then never called.
                    override fun onError(errorMsg: String) {
                        super.onError(errorMsg)
                        mView.hideLoading()
                        mView.showToast(errorMsg)
                    }
                }
            )
        }else{
            val targetBitmap = Bitmap.createBitmap(layerBit.width, layerBit.height, Bitmap.Config.ARGB_8888)
            val targetCanvas = Canvas(targetBitmap)
            targetCanvas.drawColor(Color.parseColor("#000000"))
            val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            targetCanvas.drawBitmap(layerBit, 0f, 0f, maskPaint)

            // Without a template mask, the rotated silhouette is laid on a fresh white bitmap,
            // giving black for the head and white everywhere else.
            val resultBitmap = Bitmap.createBitmap(layerBit.width, layerBit.height, Bitmap.Config.ARGB_8888)
            val resultCanvas = Canvas(resultBitmap)
            resultCanvas.drawColor(Color.parseColor("#ffffff"))
            resultCanvas.drawBitmap(targetBitmap, matrexFramg, null)

            listener.onComposed(moduleBit,resultBitmap)
        }
        LogUtils.iTag("是否到这里咯","4444444444444")

    }

    /**
     * Works synchronously: a white bitmap the size of sourceBit gets the landmark polygon filled
     * in black and is passed to onResult. Only the size of sourceBit is used, not its pixels.
     */
    @JvmStatic
    fun cropFaceOutline(
        sourceBit: Bitmap,
        faceBean: FaceBean,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {
        val maskBit = Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBit)
        maskCanvas.drawColor(Color.parseColor("#ffffff"))
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = Color.parseColor("#000000")

        val path = Path()
        // The 17 landmarks are joined by straight lines in this order, so reordering them changes
        // the polygon's shape. getLandmarkPoint never returns null, so listOfNotNull keeps every
        // point.
        val pts = listOfNotNull(
            getLandmarkPoint(96, faceBean.landmarks),
            getLandmarkPoint(101, faceBean.landmarks),
            getLandmarkPoint(99, faceBean.landmarks),
            getLandmarkPoint(103, faceBean.landmarks),
            getLandmarkPoint(98, faceBean.landmarks),
            getLandmarkPoint(104, faceBean.landmarks),
            getLandmarkPoint(100, faceBean.landmarks),
            getLandmarkPoint(102, faceBean.landmarks),
            getLandmarkPoint(97, faceBean.landmarks),
            getLandmarkPoint(13, faceBean.landmarks),
            getLandmarkPoint(19, faceBean.landmarks),
            getLandmarkPoint(18, faceBean.landmarks),
            getLandmarkPoint(14, faceBean.landmarks),
            getLandmarkPoint(2, faceBean.landmarks),
            getLandmarkPoint(5, faceBean.landmarks),
            getLandmarkPoint(4, faceBean.landmarks),
            getLandmarkPoint(0, faceBean.landmarks),
        )

        for ((j, pt) in pts.withIndex()) {
            if (j == 0) {
                path.moveTo(pt.x, pt.y)
            } else {
                path.lineTo(pt.x, pt.y)
            }
        }
        // close() adds the edge from landmark 0 back to landmark 96, so the fill covers the whole
        // outline.
        path.close()
        maskCanvas.drawPath(path, mPaint)
        listener.onResult(maskBit)
    }

    /**
     * Places the user's head exactly as composeFaceWithMask does, modifying moduleBit in place. It
     * differs only when pos_type is 7: the mask then comes from the user's face outline rather
     * than the whole head.
     */
    @JvmStatic
    fun composeFaceWithMaskAndPose(
        moduleBit: Bitmap,
        userHeadBit: Bitmap,
        userHeadBean: HeadBean,
        userFaceBean: FaceBean,
        moduleHeadBean: HairBean,
        moduleFaceBean: FaceBean,
        moduleMaskInfoList: List<MaskInfo>?,
        mView: MvpView2,
        pos_type: Int,
        listener: MaskResultCallback
    ) {
        val canvas = Canvas(moduleBit)
        val leftEyePoint = getLandmarkPoint(101, moduleFaceBean.landmarks)
        val rightEyePoint = getLandmarkPoint(102, moduleFaceBean.landmarks)

        //模板眼距
        val xDis1 =
            Math.pow((rightEyePoint.x - leftEyePoint.x).toDouble(), 2.0)
        val yDis1 =
            Math.pow((rightEyePoint.y - leftEyePoint.y).toDouble(), 2.0)
        val eyeDis1 = Math.pow(xDis1 + yDis1, 0.5).toFloat()

        val bodyleftEyePoint = getLandmarkPoint(101, userFaceBean.landmarks)
        val bodyrightEyePoint = getLandmarkPoint(102, userFaceBean.landmarks)
        //用户眼距
        val xDis2 =
            Math.pow((bodyrightEyePoint.x - bodyleftEyePoint.x).toDouble(), 2.0)
        val yDis2 =
            Math.pow((bodyrightEyePoint.y - bodyleftEyePoint.y).toDouble(), 2.0)
        val eyeDis2 = Math.pow(xDis2 + yDis2, 0.5).toFloat()

        //眼睛距离的比例
        val eyeDisRation = eyeDis1 / eyeDis2
        val scale = max(eyeDisRation, eyeDisRation)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val newMvpView = Bitmap.createBitmap(
            userHeadBit, 0, 0,
            userHeadBit.width, userHeadBit.height, matrix, true
        )

        //鼻尖点
        val leftNosePoint = getLandmarkPoint(98, moduleFaceBean.landmarks)
        val noseTipPoint = getLandmarkPoint(98, userFaceBean.landmarks)
        val x2 = noseTipPoint.x * eyeDis1 / eyeDis2
        val y2 = noseTipPoint.y * eyeDis1 / eyeDis2

        val layerBit = Bitmap.createBitmap(moduleBit.width, moduleBit.height, Bitmap.Config.ARGB_8888)
        val layerCanvas = Canvas(layerBit)
        layerCanvas.drawBitmap(newMvpView, leftNosePoint.x - x2, leftNosePoint.y - y2, null)
        //类型为7时，用缩放平移后的用户脸部轮廓作为蒙版区域
        var pathBitmap : Bitmap?=null
        // For type 7, the user's outline polygon is moved into template coordinates with the same
        // scale and offset as the head, so it traces the face where the head was drawn. Every
        // other type leaves pathBitmap null.
        if (pos_type==7){
            pathBitmap = Bitmap.createBitmap(moduleBit.width, moduleBit.height, Bitmap.Config.ARGB_8888)
            val pathCanvas = Canvas(pathBitmap)
            val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            maskPaint.color = Color.parseColor("#000000")

            val path = Path()
            val pts = listOfNotNull(
                getLandmarkPoint(96, userFaceBean.landmarks),
                getLandmarkPoint(101, userFaceBean.landmarks),
                getLandmarkPoint(99, userFaceBean.landmarks),
                getLandmarkPoint(103, userFaceBean.landmarks),
                getLandmarkPoint(98, userFaceBean.landmarks),
                getLandmarkPoint(104, userFaceBean.landmarks),
                getLandmarkPoint(100, userFaceBean.landmarks),
                getLandmarkPoint(102, userFaceBean.landmarks),
                getLandmarkPoint(97, userFaceBean.landmarks),
                getLandmarkPoint(13, userFaceBean.landmarks),
                getLandmarkPoint(19, userFaceBean.landmarks),
                getLandmarkPoint(18, userFaceBean.landmarks),
                getLandmarkPoint(14, userFaceBean.landmarks),
                getLandmarkPoint(2, userFaceBean.landmarks),
                getLandmarkPoint(5, userFaceBean.landmarks),
                getLandmarkPoint(4, userFaceBean.landmarks),
                getLandmarkPoint(0, userFaceBean.landmarks),
            )

            for ((j, pt) in pts.withIndex()) {
                // Each point is scaled by the ratio and shifted by the head's draw offset: with
                // ratio 2 and offset (220,280), (50,70) becomes (320,420). No rotation is applied
                // here; the shared matrix rotates the mask later.
                val adjustedX = pt.x * eyeDis1 / eyeDis2
                val adjustedY = pt.y * eyeDis1 / eyeDis2

                if (j == 0) {
                    path.moveTo(adjustedX + leftNosePoint.x - x2, adjustedY + leftNosePoint.y - y2)
                } else {
                    path.lineTo(adjustedX + leftNosePoint.x - x2, adjustedY + leftNosePoint.y - y2)
                }
            }

            path.close()
            pathCanvas.drawPath(path, maskPaint)
        }

        //用矩阵（旋转）
        val matrexFramg = Matrix()
        val rotateData = moduleFaceBean.poseList[2].toFloat() - userFaceBean.poseList[2].toFloat()
        // As above, the rotation pivots on the template's landmark 98 and is shared by the head
        // and the mask.
        matrexFramg.setRotate(rotateData, leftNosePoint.x, leftNosePoint.y)
        canvas.drawBitmap(layerBit, matrexFramg, null)

        // This mask branch is also asynchronous and fails the same way as in composeFaceWithMask.
        if (moduleMaskInfoList!=null&&moduleMaskInfoList.isNotEmpty()){
            loadImageWithLoading(
                moduleMaskInfoList[0].mask,
                mView,
                object : BitmapLoadCallback() {
                    override fun onLoaded(maskBit: Bitmap) {
                        super.onLoaded(maskBit)
                        val targetBitmap = Bitmap.createBitmap(layerBit.width, layerBit.height, Bitmap.Config.ARGB_8888)
                        val targetCanvas = Canvas(targetBitmap)
                        targetCanvas.drawColor(Color.parseColor("#000000"))
                        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                        }
                        // When pathBitmap is set, it replaces layerBit as the alpha source for
                        // DST_IN, so the black region is the filled outline polygon rather than
                        // the whole head silhouette.
                        targetCanvas.drawBitmap(pathBitmap?:layerBit, 0f, 0f, maskPaint)

                        val resultCanvas = Canvas(maskBit)
                        resultCanvas.drawBitmap(targetBitmap, matrexFramg, null)

                        listener.onComposed(moduleBit,maskBit)

                    }

                    override fun onError(errorMsg: String) {
                        super.onError(errorMsg)
                        mView.hideLoading()
                        mView.showToast(errorMsg)
                    }
                }
            )
        }else{
            val targetBitmap = Bitmap.createBitmap(layerBit.width, layerBit.height, Bitmap.Config.ARGB_8888)
            val targetCanvas = Canvas(targetBitmap)
            targetCanvas.drawColor(Color.parseColor("#000000"))
            val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            // The same substitution applies on the white-background path.
            targetCanvas.drawBitmap(pathBitmap?:layerBit, 0f, 0f, maskPaint)

            val resultBitmap = Bitmap.createBitmap(layerBit.width, layerBit.height, Bitmap.Config.ARGB_8888)
            val resultCanvas = Canvas(resultBitmap)
            resultCanvas.drawColor(Color.parseColor("#ffffff"))
            resultCanvas.drawBitmap(targetBitmap, matrexFramg, null)

            listener.onComposed(moduleBit,resultBitmap)
        }
        LogUtils.iTag("是否到这里咯","4444444444444")

    }

    /**
     * Synchronous: DST_IN keeps the black fill only where bodyBit has alpha, giving a black body
     * silhouette on transparency, which is then laid over white. A fully opaque bodyBit therefore
     * yields an all-black result.
     */
    @JvmStatic
    fun applyBodyMask(
        bodyBit: Bitmap,
        bodyBean: BodyBean,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {
        val blackBitmap = Bitmap.createBitmap(bodyBit.width, bodyBit.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(blackBitmap)
        canvas.drawColor(Color.parseColor("#000000"))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        canvas.drawBitmap(bodyBit, 0f, 0f, paint)

        val whiteBitmap = Bitmap.createBitmap(bodyBit.width, bodyBit.height, Bitmap.Config.ARGB_8888)
        val whiteCanvas = Canvas(whiteBitmap)
        whiteCanvas.drawColor(Color.parseColor("#ffffff"))
        whiteCanvas.drawBitmap(blackBitmap, 0f, 0f, null)
        listener.onResult(whiteBitmap)
    }
    /**
     * 下载图片为 Bitmap
     *
     * @param imageUrl 图片 URL
     * @param listener Bitmap加载结果回调
     */
    @JvmStatic
    fun loadImageWithLoading(
        imageUrl: String,
        mView: MvpView2,
        listener: BitmapLoadCallback,
        isShowLoading: Boolean = false
    ) {
        // The loading view is shown only on request, and on failure it is hidden only under the
        // same flag, so the two calls stay paired.
        if (isShowLoading) mView.showLoading("请稍后")

        // Delivery is asynchronous through the CustomTarget. Its no-argument form requests the
        // image at its original size, and on success the bitmap is handed to onLoaded as is.
        ImageLoader.with(mView.getContext()).asBitmap().load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener.onLoaded(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
                // Failure reports a fixed message instead of the cause; the callers here show it
                // as a toast.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (isShowLoading) mView.hideLoading()
                    listener.onError("图片下载失败")
                }
            })
    }

    /**
     * loadImageAndLogSize supplies a white copy of the hair's opaque area, so hariBit is a white
     * silhouette, not the hair's colours.
     */
    @JvmStatic
    fun composeHairOnFace(
        sourceBit: Bitmap,
        hairBean: HairBean,
        faceBean: FaceBean,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {
        loadImageAndLogSize(
            hairBean.imageURL,
            mView,
            object : BitmapResultCallback() {
                override fun onResult(hariBit: Bitmap) {
                    // RGB_565 has no alpha channel, so the black fill and everything drawn over it
                    // stay opaque.
                    val bitmap = Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.parseColor("#000000"))
                    canvas.drawBitmap(
                        hariBit,
                        hairBean.x,
                        hairBean.y,
                        null
                    )

                    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    mPaint.color = Color.parseColor("#ffffff")
                    val rightNosePoint = getLandmarkPoint(98, faceBean.landmarks)
                    // Extends the white area with a rectangle 50 pixels wider than the hair on
                    // each side, running from 50 below the hair's top down to 10 below landmark
                    // 98. Hair at (100,80) with width 200 and a landmark y of 300 gives
                    // (50,130)-(350,310).
                    canvas.drawRect(
                        hairBean.x - 50,
                        hairBean.y + 50,
                        hairBean.x + hairBean.width + 50,
                        rightNosePoint.y + 10,
                        mPaint
                    )

                    val path = Path()
                    val pts = listOfNotNull(
                        getLandmarkPoint(96, faceBean.landmarks),
                        getLandmarkPoint(101, faceBean.landmarks),
                        getLandmarkPoint(99, faceBean.landmarks),
                        getLandmarkPoint(103, faceBean.landmarks),
                        getLandmarkPoint(98, faceBean.landmarks),
                        getLandmarkPoint(104, faceBean.landmarks),
                        getLandmarkPoint(100, faceBean.landmarks),
                        getLandmarkPoint(102, faceBean.landmarks),
                        getLandmarkPoint(97, faceBean.landmarks),
                        getLandmarkPoint(13, faceBean.landmarks),
                        getLandmarkPoint(19, faceBean.landmarks),
                        getLandmarkPoint(18, faceBean.landmarks),
                        getLandmarkPoint(14, faceBean.landmarks),
                        getLandmarkPoint(2, faceBean.landmarks),
                        getLandmarkPoint(5, faceBean.landmarks),
                        getLandmarkPoint(4, faceBean.landmarks),
                        getLandmarkPoint(0, faceBean.landmarks),
                    )
                    // CLEAR ignores the paint colour and zeroes the pixels under the path. In this
                    // opaque RGB_565 bitmap that turns the face outline black, cut out of the
                    // white areas.
                    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    for ((j, pt) in pts.withIndex()) {
                        if (j == 0) {
                            path.moveTo(pt.x, pt.y)
                        } else {
                            path.lineTo(pt.x, pt.y)
                        }
                    }
                    path.close()
                    canvas.drawPath(path, mPaint)
                    listener.onResult(bitmap)
                }
            }
        )
    }

    /**
     * 下载图片，并按其透明度生成黑色蒙版
     *
     * @param imageUrl 图片 URL
     * @param listener 蒙版结果回调
     */
    @JvmStatic
    fun loadHairImage(
        imageUrl: String,
        mView: MvpView2,
        listener: BitmapResultCallback,
        isShowLoading: Boolean = false
    ) {
        loadImageWithLoading(imageUrl, mView, object : BitmapLoadCallback() {
            override fun onLoaded(hariBit: Bitmap) {
                // Same conversion as loadImageAndLogSize but black: the silhouette keeps the
                // image's alpha and drops its colours.
                val blackBitmap = Bitmap.createBitmap(hariBit.width, hariBit.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(blackBitmap)
                canvas.drawColor(Color.parseColor("#000000"))
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                }
                canvas.drawBitmap(hariBit, 0f, 0f, paint)
                listener.onResult(blackBitmap)
            }

            // Errors hide the loading view whatever isShowLoading is and show the message;
            // listener.onResult is not called.
            override fun onError(errorMsg: String) {
                mView.hideLoading()
                mView.showToast(errorMsg)
            }
        }, isShowLoading)
    }

    @JvmStatic
    fun getLandmarkPoint(index: Int, Landmarks: List<Float>): FacePoint {
        // Landmarks is a flat list of x,y pairs, so point n sits at positions 2n and 2n+1: index
        // 98 reads entries 196 and 197. An index whose pair lies past the end throws
        // IndexOutOfBoundsException.
        return FacePoint(Landmarks[index * 2], Landmarks[index * 2 + 1])
    }

    /***********************************头像生成********************************************/

    @JvmStatic
    fun composeHairAtOffset(
        sourceBit: Bitmap,
        imageHairUrl: String,
        left: Float,
        top: Float,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {

        // Puts the white hair silhouette on a black RGB_565 bitmap the size of sourceBit, at
        // (left, top); sourceBit supplies only the size.
        loadImageAndLogSize(
        imageHairUrl,
            mView,
            object : BitmapResultCallback() {
                override fun onResult(hariBit: Bitmap) {
                    val bitmap = Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.parseColor("#000000"))
                    canvas.drawBitmap(
                        hariBit,
                        left,
                        top,
                        null
                    )

                    listener.onResult(bitmap)
                }
            }
        )

    }

    @JvmStatic
    fun composeHairOnBody(
        bodyBit: Bitmap,
        bodyBean: BodyBean,
        hairBean: HairBean,
        faceBean: FaceBean,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {
        loadImageAndLogSize(
            hairBean.imageURL,
            mView,
            object : BitmapResultCallback() {
                override fun onResult(onlyHairBit: Bitmap) {

                    // Starts from a copy of bodyBit rather than black, so the body stays visible.
                    // RGB_565 drops bodyBit's alpha, so any transparent body pixels end up black.
                    val bitmap =
                        Bitmap.createBitmap(bodyBit.width, bodyBit.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    canvas.drawBitmap(bodyBit, 0f, 0f, null)
                    // The hair arrives as a white silhouette and covers the body in white. The
                    // rectangle and the cleared outline then follow the same rules as in
                    // composeHairOnFace.
                    canvas.drawBitmap(
                        onlyHairBit,
                        hairBean.x,
                        hairBean.y,
                        null
                    )

                    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    mPaint.color = Color.parseColor("#ffffff")
                    val rightNosePoint = getLandmarkPoint(98, faceBean.landmarks)
                    canvas.drawRect(
                        hairBean.x - 50,
                        hairBean.y + 50,
                        hairBean.x + hairBean.width + 50,
                        rightNosePoint.y + 10,
                        mPaint
                    )

                    val path = Path()
                    val pts = listOfNotNull(
                        getLandmarkPoint(96, faceBean.landmarks),
                        getLandmarkPoint(101, faceBean.landmarks),
                        getLandmarkPoint(99, faceBean.landmarks),
                        getLandmarkPoint(103, faceBean.landmarks),
                        getLandmarkPoint(98, faceBean.landmarks),
                        getLandmarkPoint(104, faceBean.landmarks),
                        getLandmarkPoint(100, faceBean.landmarks),
                        getLandmarkPoint(102, faceBean.landmarks),
                        getLandmarkPoint(97, faceBean.landmarks),
                        getLandmarkPoint(13, faceBean.landmarks),
                        getLandmarkPoint(19, faceBean.landmarks),
                        getLandmarkPoint(18, faceBean.landmarks),
                        getLandmarkPoint(14, faceBean.landmarks),
                        getLandmarkPoint(2, faceBean.landmarks),
                        getLandmarkPoint(5, faceBean.landmarks),
                        getLandmarkPoint(4, faceBean.landmarks),
                        getLandmarkPoint(0, faceBean.landmarks),
                    )
                    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    for ((j, pt) in pts.withIndex()) {
                        if (j == 0) {
                            path.moveTo(pt.x, pt.y)
                        } else {
                            path.lineTo(pt.x, pt.y)
                        }
                    }
                    path.close()
                    canvas.drawPath(path, mPaint)
                    listener.onResult(bitmap)
                }
            }
        )


    }

    @JvmStatic
    fun composeHeadOnBitmap(
        sourceBit: Bitmap,
        headBean: HeadBean,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {

        // loadHairImage supplies a black silhouette of the head, which is placed at the bean's
        // offset on a white bitmap the size of sourceBit.
        loadHairImage(headBean.imageURL, mView, object : BitmapResultCallback() {
            override fun onResult(headBit: Bitmap) {
                val whiteBitmap =
                    Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.ARGB_8888)
                val whiteCanvas = Canvas(whiteBitmap)
                whiteCanvas.drawColor(Color.parseColor("#ffffff"))
                whiteCanvas.drawBitmap(
                    headBit,
                    headBean.x,
                    headBean.y,
                    null
                )
                listener.onResult(whiteBitmap)
            }
        })
    }

    @JvmStatic
    fun composeHeadOnBody(
        sourceBit: Bitmap,
        headBean: HeadBean,
        bodyBean: BodyBean,
        mView: MvpView2,
        listener: BitmapResultCallback
    ) {

        //下载头图
        loadHairImage(headBean.imageURL, mView, object : BitmapResultCallback() {
            // The body download starts only after the head silhouette is ready, so the two loads
            // run one after the other and onResult fires only if both succeed.
            override fun onResult(headBit: Bitmap) {

                //下载身体图
                loadImageWithLoading(bodyBean.imageURL, mView, object : BitmapLoadCallback() {
                    // Only onLoaded is overridden, so a failed body load goes to
                    // BitmapLoadCallback's own onError. The head silhouette is drawn directly onto
                    // the loaded body bitmap, which must be mutable, and that same bitmap is
                    // returned.
                    override fun onLoaded(bodyBit: Bitmap) {
                        super.onLoaded(bodyBit)
                        val bodyCanvas = Canvas(bodyBit)
                        bodyCanvas.drawBitmap(
                            headBit,
                            headBean.x,
                            headBean.y,
                            null
                        )
                        listener.onResult(bodyBit)
                    }
                })
            }
        })
    }

    @JvmStatic
    fun loadImageAndLogSize(imageUrl: String,
                            mView: MvpView2,
                            listener: BitmapResultCallback,
                            isShowLoading: Boolean = false) {

        loadImageWithLoading(imageUrl, mView, object : BitmapLoadCallback() {
            override fun onLoaded(hariBit: Bitmap) {
                // Logs the downloaded width and height before conversion.
                LogUtils.iTag(
                    "当前下载的头像大小",
                    hariBit.width,
                    hariBit.height
                )

                // A white fill masked by DST_IN keeps white only where the image has alpha, scaled
                // by that alpha. The result is a white silhouette the size of the download with
                // the colours discarded, which the hair functions rely on to draw white shapes.
                val blackBitmap =
                    Bitmap.createBitmap(hariBit.width, hariBit.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(blackBitmap)
                canvas.drawColor(Color.parseColor("#ffffff"))
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                }
                canvas.drawBitmap(hariBit, 0f, 0f, paint)
                listener.onResult(blackBitmap)
            }

            override fun onError(errorMsg: String) {
                mView.hideLoading()
                mView.showToast(errorMsg)
            }
        }, isShowLoading)

    }
}
