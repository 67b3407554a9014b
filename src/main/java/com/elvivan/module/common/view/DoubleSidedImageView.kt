/*
 * Shows two bitmaps split by a vertical line: the left bitmap is drawn over the whole view and the
 * right bitmap is clipped to the area right of the line, so moving the line reveals more of one or
 * the other. The line is kept both as a percentage of width and as a pixel x. onMeasure,
 * setDelimiterPosition and both animators derive the pixel value from the percentage, while a
 * touch drag works the other way round, and onDraw reads only the pixel value. onMeasure also
 * scales both bitmaps to cover the view and measures the label widths that onDraw uses to decide
 * whether a label fits. The percentage is saved and restored in a Bundle, and startAnimation
 * sweeps it from 0 to 100 and then back to 50.
 */
package com.elvivan.module.common.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toBitmap

import com.blankj.utilcode.util.ImageUtils

import me.charity.core.R
import me.charity.core.extensions.getDimensionPixelSize3

import kotlin.math.max

/**
 * 左右分割对比的双图视图
 */
class DoubleSidedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the single running animator; cancelAnimator cancels and clears it before any new sweep
     * starts, and detaching from the window cancels it as well.
     */
    private var mAnimator: ValueAnimator? = null;

    /**
     * 移动方向
     */
    enum class MoveMode {
        /**
         * Set by the direction of the last drag step; onDraw shows the left label only in RIGHT
         * mode and the right label only in LEFT mode.
         */
        LEFT,
        RIGHT
    }

    /**
     * 手指按下、抬起的监听
     */
    interface FingerListener {
        /**
         * onFingerDown fires on ACTION_DOWN only when the press lands within delimiterPadding of
         * the line; onFingerUp fires on up or cancel only for such a press.
         */
        fun onFingerDown()
        fun onFingerUp()
    }

    //移动方向
    private var moveMode = MoveMode.RIGHT

    //分割线画笔
    private var paint: Paint? = null
    /**
     * Set through setFingerListener; may stay null, in which case callbacks are skipped.
     */
    private var fingerListener: FingerListener? = null

    //文字边框
    private var textBounds = Rect()

    //分割线位置百分比
    private var percentDelimiterPosition = 50

    //分割线位置
    private var delimiterPosition = -1

    //文字距离分隔线和下边框的间距
    private var materialMargin: Int = 0

    /**
     * 左边文字
     */
    private var leftText: String? = null

    /**
     * 右边文字
     */
    private var rightText: String? = null

    /**
     * 左边图片
     */
    private var drawableLeft: Bitmap? = null

    /**
     * 右边图片
     */
    private var drawableRight: Bitmap? = null

    /**
     * Only redraws. leftTextWidth, which is used to place the label and test whether it fits, is
     * computed only in onMeasure.
     */
    fun setLeftText(text: String?) {
        leftText = text
        invalidate()
    }

    fun setRightText(text: String?) {
        rightText = text
        invalidate()
    }

    /**
     * Once the view has a measured size, the bitmap is scaled to cover it. Before that it is
     * stored as given and onMeasure scales it. For example, a 200x100 bitmap in a 400x400 view
     * becomes 800x400 and is drawn centered at x = -200.
     */
    fun setDrawableLeft(drawableLeft: Bitmap) {
        this.drawableLeft = drawableLeft
        val w = mWidthMeasure
        val h = mHeightMeasure
        if (w > 0 && h > 0) {
            this.drawableLeft = scaleBitmap(drawableLeft, w, h)
        } else {
            this.drawableLeft = drawableLeft
        }
        invalidate()
    }

    /**
     * Follows the same rule as setDrawableLeft, but for the bitmap revealed right of the line.
     */
    fun setDrawableRight(drawableRight: Bitmap) {
        this.drawableRight = drawableRight
        val w = mWidthMeasure
        val h = mHeightMeasure
        if (w > 0 && h > 0) {
            this.drawableRight = scaleBitmap(drawableRight, w, h)
        } else {
            this.drawableRight = drawableRight
        }
        invalidate()
    }

    /**
     * Returns the stored bitmap, which after measuring is the scaled copy rather than the one
     * passed in.
     */
    fun getBitmapLeft(): Bitmap? = drawableLeft

    fun getBitmapRight(): Bitmap? = drawableRight

    //分割线条颜色
    @ColorInt
    private var delimiterColor: Int = 0
    //分割线条宽度
    private var delimiterWidth: Int = 0
    //分割线条使用可拖动区域
    private var delimiterPadding: Int = 0

    //宽度
    private var mWidthMeasure: Int = 0
    //高度
    private var mHeightMeasure: Int = 0
    //文字大小
    private var textSize = 0F
    //文字颜色
    @ColorInt
    private var textColor: Int = 0

    //分割线条的图标
    private var mDelimiterBarBitmap: Bitmap? = null

    /**
     * Reads the XML attributes with these defaults: white line and text, a 2dp line width, a 20dp
     * drag half-width and 14sp text. Drawables are turned into bitmaps at their intrinsic size.
     */
    init {
        isSaveEnabled = true
        paint = Paint()
        materialMargin = getDimensionPixelSize3(R.dimen.dp_8)

        val a = context.obtainStyledAttributes(attrs, com.elvivan.module.common.R.styleable.DoubleSidedImageView)
        val drawableLeft = a.getDrawable(com.elvivan.module.common.R.styleable.DoubleSidedImageView_drawableLeft)
        this@DoubleSidedImageView.drawableLeft = drawableLeft?.toBitmap()
        val drawableRight = a.getDrawable(com.elvivan.module.common.R.styleable.DoubleSidedImageView_drawableRight)
        this@DoubleSidedImageView.drawableRight = drawableRight?.toBitmap()
        delimiterColor = a.getColor(com.elvivan.module.common.R.styleable.DoubleSidedImageView_delimiterColor, Color.WHITE)
        delimiterWidth = a.getDimensionPixelSize(com.elvivan.module.common.R.styleable.DoubleSidedImageView_delimiterWidth, getDimensionPixelSize3(R.dimen.dp_2))
        delimiterPadding = a.getDimensionPixelSize(com.elvivan.module.common.R.styleable.DoubleSidedImageView_delimiterPadding, getDimensionPixelSize3(R.dimen.dp_20))
        leftText = a.getString(com.elvivan.module.common.R.styleable.DoubleSidedImageView_leftText)
        rightText = a.getString(com.elvivan.module.common.R.styleable.DoubleSidedImageView_rightText)
        textColor = a.getColor(com.elvivan.module.common.R.styleable.DoubleSidedImageView_textColor, Color.WHITE)
        textSize = a.getDimensionPixelSize(com.elvivan.module.common.R.styleable.DoubleSidedImageView_textSize, getDimensionPixelSize3(R.dimen.sp_14)).toFloat()
        a.recycle()

        val dragBarBitmap = ImageUtils.getBitmap(com.elvivan.module.common.R.mipmap.ic_move_bar)

        val width = dragBarBitmap.width
        val height = dragBarBitmap.height

        // Scales each axis separately, so the drag icon becomes dp_38 square whatever its aspect
        // ratio. For example, a 76px icon with dp_38 at 114px is scaled by 1.5 on both axes.
        val scaleWidth = resources.getDimension(R.dimen.dp_38) / width
        val scaleHeight = resources.getDimension(R.dimen.dp_38) / height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        mDelimiterBarBitmap = Bitmap.createBitmap(dragBarBitmap, 0, 0, width, height, matrix, true)
    }

    //分割线按下位置
    private var mCurEventX = 0F
    /**
     * Decided once on ACTION_DOWN; it gates the moves and the listener callbacks for the rest of
     * the gesture.
     */
    private var isDelimiterBarTouch = false

    /**
     * 分割线条
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mCurEventX = event.x
                // The hit zone is the line position plus or minus delimiterPadding. A line at x
                // 300 with 60px padding accepts presses from 240 to 360.
                isDelimiterBarTouch = x <= delimiterPosition + delimiterPadding && x >= delimiterPosition - delimiterPadding
                if (isDelimiterBarTouch) {
                    fingerListener?.onFingerDown()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDelimiterBarTouch) {
                    // Keeps scrolling parents from taking over the drag; ACTION_UP or
                    // ACTION_CANCEL releases this again.
                    parent.requestDisallowInterceptTouchEvent(true)
                    // An unchanged x counts as LEFT.
                    moveMode = if (mCurEventX < event.x) {
                        MoveMode.RIGHT
                    } else {
                        MoveMode.LEFT
                    }
                    mCurEventX = event.x
                    delimiterPosition = x.toInt()
                    // Integer division truncates: x 333 on a 1000px view gives 33. The position is
                    // not clamped here; onDraw pulls it back to the view width or to 0 when it
                    // draws the bitmaps.
                    percentDelimiterPosition = (delimiterPosition * 100 / mWidthMeasure)
                    invalidate()
                } else {
                    // Moves that started away from the line go to View's default handling. DOWN
                    // and UP still return true, so the view keeps receiving the gesture.
                    return super.onTouchEvent(event)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDelimiterBarTouch) {
                    fingerListener?.onFingerUp()
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    /**
     * 设置分割线的位置
     * @param percent 分割线位置百分比
     */
    fun setDelimiterPosition(percent: Int) {
        // delimiterPosition, which onDraw uses, is derived from the percentage here and again
        // in onMeasure.
        percentDelimiterPosition = percent
        // For example, 25 percent at a width of 800 gives 200. Before measuring, the width is 0,
        // so the position stays 0 until onMeasure recomputes it from the stored percentage.
        delimiterPosition = percentDelimiterPosition * mWidthMeasure / 100
        invalidate()
    }

    private var leftTextWidth: Int = 0
    private var rightTextWidth: Int = 0

    /**
     * 图片缩放后的绘制偏移
     */
    private var scaleMaginLeft: Float = 0F
    private var scaleMaginTop: Float = 0F

    /**
     * The drawing order matters: left bitmap, line, left label, clipped right bitmap, right label,
     * then the drag icon on top. The right clip starts at the line's right edge, so the line stays
     * visible.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The left bitmap is drawn only when the line is right of x 0.
        if (delimiterPosition > 0 && drawableLeft != null) {
            if (mWidthMeasure - delimiterPosition < 0) {
                delimiterPosition = mWidthMeasure
            }
            canvas.drawBitmap(drawableLeft!!, (mWidthMeasure - drawableLeft!!.width) / 2f, (mHeightMeasure - drawableLeft!!.height) / 2f, null)
        }

        paint!!.color = delimiterColor
        paint!!.strokeWidth = delimiterWidth.toFloat()
        paint!!.style = Paint.Style.STROKE

        canvas.drawLine(delimiterPosition.toFloat(), 0f, delimiterPosition.toFloat(), mHeightMeasure.toFloat(), paint!!)
        // The left label is shown only if it fits left of the line with a margin on both sides.
        // With a 100px label and a 24px margin, the line must be past 148. The label ends one
        // margin before the line, with its baseline one margin above the bottom.
        if (leftTextWidth + 2 * materialMargin < delimiterPosition && leftText != null && moveMode == DoubleSidedImageView.MoveMode.RIGHT) {
            paint!!.color = textColor
            paint!!.style = Paint.Style.FILL
            canvas.drawText(leftText!!, (delimiterPosition - materialMargin - leftTextWidth).toFloat(), (mHeightMeasure - materialMargin).toFloat(), paint!!)
        }

        // save and restore limit the clip to the right bitmap, so the later label and icon can
        // draw anywhere.
        canvas.save()
        val i1 = mWidthMeasure - delimiterPosition
        if (i1 > 0 && drawableRight != null) {
            if (delimiterPosition < 0) {
                delimiterPosition = 0
            }
            canvas.clipRect(delimiterPosition + delimiterWidth / 2, 0, mWidthMeasure, mHeightMeasure)
            canvas.drawBitmap(drawableRight!!, (mWidthMeasure - drawableRight!!.width) / 2f, (mHeightMeasure - drawableRight!!.height) / 2f, null)
        }
        canvas.restore()

        // Mirrors the left-label rule, testing the space between the line and the right edge.
        if (rightTextWidth + 2 * materialMargin < mWidthMeasure - delimiterPosition && rightText != null && moveMode == DoubleSidedImageView.MoveMode.LEFT) {
            paint!!.color = textColor
            paint!!.style = Paint.Style.FILL
            canvas.drawText(rightText!!, (delimiterPosition + materialMargin).toFloat(), (mHeightMeasure - materialMargin).toFloat(), paint!!)
        }

        // Centers the icon horizontally on the line; its top edge sits at the vertical middle, so
        // it hangs below the center.
        if (mDelimiterBarBitmap != null) {
            val left = delimiterPosition.toFloat() - mDelimiterBarBitmap!!.width / 2f
            canvas.drawBitmap(mDelimiterBarBitmap!!, left, mHeightMeasure / 2f, paint)
        }
    }

    /**
     * Scales uniformly by the larger ratio, so the result covers newWidth x newHeight and the
     * overflow falls outside the view when drawn centered. For a 200x100 bitmap into 400x400: sx
     * is 2 and sy is 4, so the scale is 4 and the result is 800x400.
     */
    private fun scaleBitmap(targetBit: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val sx = newWidth.toFloat() / targetBit.width
        val sy = newHeight.toFloat() / targetBit.height
        val sacle = max(sx, sy)
        val m = Matrix()
        m.postScale(sacle, sacle)
        if (sacle == sx) {
            val i3 = newWidth * targetBit.height / targetBit.width - newHeight
            // The offsets are shared fields; onDraw derives each bitmap's own draw offset from
            // its size.
            scaleMaginLeft = 0f
            scaleMaginTop = (-(i3 / 2)).toFloat()
        } else {
            // From the example above: 200*400/100 - 400 = 400, so scaleMaginLeft becomes -200.
            val i4 = targetBit.width * newHeight / targetBit.height - newWidth
            scaleMaginLeft = (-(i4 / 2)).toFloat()
            scaleMaginTop = 0f
        }
        return Bitmap.createBitmap(targetBit, 0, 0, targetBit.width, targetBit.height, m, true)
    }

    /**
     * Takes the spec sizes directly, whatever their mode, and rescales the stored bitmaps from
     * their current contents on each pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidthMeasure = MeasureSpec.getSize(widthMeasureSpec)
        mHeightMeasure = MeasureSpec.getSize(heightMeasureSpec)
        delimiterPosition = percentDelimiterPosition * mWidthMeasure / 100
        if (drawableLeft != null) {
            drawableLeft = scaleBitmap(drawableLeft!!, mWidthMeasure, mHeightMeasure)
        }
        if (drawableRight != null) {
            drawableRight = scaleBitmap(drawableRight!!, mWidthMeasure, mHeightMeasure)
        }
        // The text size must be set on the paint before measuring, and onDraw then draws with this
        // same paint.
        paint!!.textSize = textSize
        // A null text keeps its previous width.
        if (rightText != null) {
            paint!!.getTextBounds(rightText!!, 0, rightText!!.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        if (leftText != null) {
            paint!!.getTextBounds(leftText!!, 0, leftText!!.length, textBounds)
            leftTextWidth = textBounds.width()
        }
        setMeasuredDimension(mWidthMeasure, mHeightMeasure)
    }

    /**
     * Only a Bundle written by onSaveInstanceState carries "value". The pixel position is
     * recomputed from it in the next onMeasure. Any other state is passed to super unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var parcelable = state
        if (parcelable is Bundle) {
            val bundle = parcelable as Bundle?
            percentDelimiterPosition = bundle!!.getInt("value")
            parcelable = bundle.getParcelable("superState")
        }
        super.onRestoreInstanceState(parcelable)
    }

    /**
     * Wraps View's own state under "superState" so that onRestoreInstanceState can unwrap it.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("value", percentDelimiterPosition)
        return bundle
    }

    /**
     * 开始进度动画
     */
    fun startAnimation() {
        // Cancels first, so a running forward or reverse sweep is dropped before the restart.
        cancelAnimator()
        val anim = ValueAnimator.ofInt(0, 100)
        anim.interpolator = LinearInterpolator()
        // A 2-second linear sweep. When an update reports 100, startReverseAnimation cancels this
        // animator from inside its own listener and replaces it.
        anim.duration = 2000
        anim.addUpdateListener { animation ->
            percentDelimiterPosition = animation.animatedValue as Int
            delimiterPosition = percentDelimiterPosition * mWidthMeasure / 100
            invalidate()

            //作一个倒回的动画
            if (percentDelimiterPosition == 100) {
                startReverseAnimation()
            }
        }
        mAnimator = anim
        startAnimator()
    }

    /**
     * 结束动画
     */
    fun stopAnimation() {
        // Leaves the line at 0 percent, not where it was when stopped.
        cancelAnimator()
        resetPosition()
    }

    private fun cancelAnimator() {
        mAnimator?.cancel()
        mAnimator = null
    }

    /**
     * 重置初始化位置
     */
    private fun resetPosition() {
        percentDelimiterPosition = 0
        delimiterPosition = percentDelimiterPosition * mWidthMeasure / 100
        invalidate()
    }

    /**
     * 反向动画
     */
    private fun startReverseAnimation() {
        cancelAnimator()
        // A 1-second linear sweep from 100 back to 50, ending at the midpoint.
        val anim = ValueAnimator.ofInt(100, 50)
        anim.interpolator = LinearInterpolator()
        anim.duration = 1000
        anim.addUpdateListener { animation ->
            percentDelimiterPosition = animation.animatedValue as Int
            delimiterPosition = percentDelimiterPosition * mWidthMeasure / 100
            invalidate()
        }
        mAnimator = anim
        startAnimator()
    }

    private fun startAnimator() {
        mAnimator?.start()
    }

    /**
     * Stops any sweep so that it no longer updates or redraws the view after detaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
        mAnimator = null
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setFingerListener(listener: FingerListener) {
        this.fingerListener = listener
    }
}
