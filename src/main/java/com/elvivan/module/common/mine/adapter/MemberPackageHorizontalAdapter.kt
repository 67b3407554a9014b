/*
 * Binds each membership package into a horizontal list item, showing its tag label, selection
 * state, name, price text and either a countdown or a discount line. When the first item is
 * flagged high, its label gets a looping slide-and-shake animation. That animation is held in one
 * AnimatorSet shared by the whole adapter, and a rebind of position 0 or cancelAllCountDowns stops
 * it. Countdown timers are kept per position in a SparseArray and on the countdown view's tag, and
 * each tick writes the remaining time back into the bean. Selection changes go through
 * setCheckedPosition, whose payload makes the payload overload of convert only toggle isSelected.
 */
package com.elvivan.module.common.mine.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.noober.background.drawable.DrawableCreator
import me.charity.core.extensions.getColor
import me.charity.core.extensions.getDimension
import me.charity.core.extensions.gone
import me.charity.core.extensions.setLinearGradientRes
import viewbinding.bindViewBinding

/**
 * 描述  会员套餐水平显示
 */
class MemberPackageHorizontalAdapter: BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_horizontal) {

    companion object {
        /**
         * Sent with notifyItemChanged by setCheckedPosition, so the payload overload of convert
         * updates only the selected state.
         */
        const val ITEM_REFRESH_CHECK_STATE = 101
    }

    /**
     * Label background for ordinary packages: a horizontal (angle 0) gradient of the two theme
     * colors, rounded by dp_12 on the second and third of the four corner radii and square on the
     * others.
     */
    private val mNormalLabelDrawable: Drawable by lazy {
        DrawableCreator.Builder().apply {
            setGradientColor(
                getColor(R.color.c_theme_start_color_new),
                getColor(R.color.c_theme_end_color_new)
            )
            setGradientAngle(0)
            setCornersRadius(
                0f, getDimension(me.charity.core.R.dimen.dp_12),
                getDimension(me.charity.core.R.dimen.dp_12), 0f
            )
        }.build()
    }

    /**
     * Same shape as mNormalLabelDrawable but with the pink-to-red gradient, used when is_high() is
     * 1.
     */
    private val mHighPriceGuidanceLabelDrawable: Drawable by lazy {
        DrawableCreator.Builder().apply {
            setGradientColor(
                getColor(R.color.c_ff50b9),
                getColor(R.color.c_ff5151)
            )
            setGradientAngle(0)
            setCornersRadius(
                0f, getDimension(me.charity.core.R.dimen.dp_12),
                getDimension(me.charity.core.R.dimen.dp_12), 0f
            )
        }.build()
    }

    /**
     * Created and started only inside the position-0 branch of convert, so at most one label
     * animates.
     */
    private var mLabelAnimatorSet: AnimatorSet? = null

    /**
     * Keyed by holder.layoutPosition; entries are overwritten on rebind but never removed, so
     * cancelAllCountDowns reaches every timer started so far.
     */
    private val mSparseArray: SparseArray<CountDownTimer> = SparseArray()

    init {
        lil1l(R.id.package_layout)
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.bindViewBinding(ItemMemberPackageHorizontalBinding::bind)
        binding.tagText.run {
            isInvisible = item.tag.isNullOrEmpty()
            text = item.tag
            // Cancelling first stops a running pass, so the start() posted below begins a fresh
            // pass instead of colliding with one in progress.
            if(holder.layoutPosition == 0){
                mLabelAnimatorSet?.cancel()
            if(item.is_high() == 1){
                //需要购买高档套餐来引导
                background = mHighPriceGuidanceLabelDrawable
                // Built once and reused by later binds; its animators stay bound to the TextView
                // they were created with.
                if(mLabelAnimatorSet == null){
                    // Slides the tag in from dp_102 to the left to its rest position.
                    val animatorHideToLeft = ObjectAnimator.ofFloat(
                       this,"translationX",-getDimension(me.charity.core.R.dimen.dp_102), 0f,
                    )
                    // Shake keyframes swing to -8, +8, -6, +6 and -3 degrees, returning to zero
                    // between each; B repeats A after its 1000 ms delay.
                    val animatorLampA = ObjectAnimator.ofFloat(this, "rotation", 0f,-8f, -8f, 0f,0f,8f,8f,0f,0f,-6f, -6f, 0f,0f,6f,6f, 0f,0f,-3f, -3f, 0f)
                    val animatorLampB = ObjectAnimator.ofFloat(this, "rotation", 0f,-8f, -8f, 0f,0f,8f,8f,0f,0f,-6f, -6f, 0f,0f,6f,6f, 0f,0f,-3f, -3f, 0f)
                    animatorLampB.startDelay = 1000
                    mLabelAnimatorSet = AnimatorSet().apply {
                        interpolator = LinearInterpolator()
                        // The set's duration overrides each child's, so slide, shake A and shake B
                        // each take 500 ms; one pass lasts 500 + 500 + 1000 + 500 = 2500 ms.
                        duration = 500
                        // onAnimationEnd also fires after a cancel, so this flag is what keeps a
                        // cancelled set from restarting itself.
                        addListener(object : AnimatorListenerAdapter(){
                            private var mCanceled = false

                            override fun onAnimationStart(animation: Animator?) {
                                mCanceled = false
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                mCanceled = true
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                // Restarting in onAnimationEnd keeps the set looping until
                                // cancel() is called, when position 0 is bound again or the
                                // countdowns are cancelled.
                                if(!mCanceled) mLabelAnimatorSet?.apply {
                                    // Loops after the first wait 2000 ms between passes; the
                                    // posted start below resets this to 0.
                                    if(startDelay != 2000L) startDelay = 2000
                                    start()
                                }
                                // Puts the label back at rest when a cancel interrupts the slide.
                                translationX = 0f
                            }
                        })
                        play(animatorLampA).after(animatorHideToLeft).before(animatorLampB)
                    }
                }
                // Runs from the view's message queue after this bind returns; clearing startDelay
                // makes a rebind show the animation at once rather than after the 2000 ms loop
                // gap.
                post {
                    mLabelAnimatorSet?.apply {
                        if(startDelay != 0L) startDelay = 0
                        start()
                    }
                }
            }else{
                background = mNormalLabelDrawable
            }
          }
        }
        // The payload overload repeats only this line.
        binding.rootLayout.isSelected = item.is_check() == 1
        binding.nameText.text = item.name
        val countDownLayout = binding.countDownLayout
        // The holder may be recycled from another item, so both rows are hidden and that item's
        // timer is cancelled before it can write into these views.
        countDownLayout.gone = true
        (countDownLayout.tag as? CountDownTimer)?.cancel()
        val discountInfo = binding.discountInfo
        discountInfo.gone = true
        // -1 means no time stored yet and starts a 30-minute (1,800,000 ms) countdown; 0 means
        // finished and falls to the discount branch.
        if(item.is_count_down() != 0 && item.extended_text != null && item.custom_millisInFuture != 0L){
            countDownLayout.gone = false
            // 倒计时
            mSparseArray[holder.layoutPosition]?.cancel()
            val millis =
                if (item.custom_millisInFuture == -1L) 30 * 60 * 1000L else item.custom_millisInFuture
            val countDownTimer = CountDownTimer(null, millis, 10).apply {
                setTickListener(object : CountDownTimer.TickListener {
                    // For 754,321 ms left: 321/10 = 32, 754 % 60 = 34 seconds and 754/60 = 12
                    // minutes, shown as 12, 34, 32; each of the three views is zero-padded to two
                    // digits.
                    override fun onTick(millisUntilFinished: Long) {
                        // A later bind of this bean resumes from this value instead of restarting.
                        item.custom_millisInFuture = millisUntilFinished
                        //不足一秒的部分，以10毫秒为单位
                        val millis: Long = millisUntilFinished % 1000 / 10
                        //不足一分钟的秒数
                        val second: Long = millisUntilFinished / 1000 % 60
                        //不足一小时的分钟数
                        val minute: Long = millisUntilFinished / 1000 / 60 % 60
                        //不足一天的小时数
                        val hour: Long = millisUntilFinished / 1000 / 60 / 60 % 24
                        //大于一天的天数
                        val day: Long = millisUntilFinished / 1000 / 60 / 60 / 24
                        //显示到特定的View上
                        binding.minuteText.text = "${if(minute < 10){ "0$minute" }else minute}"
                        binding.secondText.text = "${if(second < 10){ "0$second" }else second}"
                        binding.millisText.text = "${if(millis < 10){"0$millis"}else millis}"
                    }

                    // Clearing the time and flag sends the next bind of this bean to the discount
                    // branch.
                    override fun onFinish() {
                        cancel()
                        //倒计时结束
                        item.custom_millisInFuture = 0L
                        item.set_count_down(0)
                    }
                })
            }
            countDownTimer.bindLifeCycle()
            mSparseArray.put(holder.layoutPosition, countDownTimer)
            // Lets a later bind of this view cancel the timer even after the view moves to another
            // position.
            countDownLayout.tag = countDownTimer
        }else{
            // In the non-countdown case the discount line shows only when keywords has text.
            discountInfo.gone = item.keywords.isNullOrEmpty()
            discountInfo.text = item.keywords
        }
        val descLayout = binding.descLayout
        // Hidden when both children are hidden; then the price below uses the larger sizes
        // (sp_16/sp_36 instead of sp_14/sp_28).
        descLayout.gone = discountInfo.isGone && countDownLayout.isGone
        I1lilII_2.iIi1("这到底是个什么东西",descLayout.isGone)
        item.extended_text?.let { extendedText ->
            binding.packageDiscountPrice.apply {
                SpanUtils.with(this)
                    .li11il1I11("¥ ")
                    .liiilIll(this@MemberPackageHorizontalAdapter.context.resources.getDimensionPixelSize(if(descLayout.isGone) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_14))
                    .li11il1I11(extendedText.salespricenew_text.toString())
                    .liiilIll(this@MemberPackageHorizontalAdapter.context.resources.getDimensionPixelSize(if(descLayout.isGone) me.charity.core.R.dimen.sp_36 else me.charity.core.R.dimen.sp_28))
                    .IIi1Iil()
                    .li11il1I11(item.display_text.toString())
                    .liiilIll(this@MemberPackageHorizontalAdapter.context.resources.getDimensionPixelSize(if(descLayout.isGone) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_14))
                    .iI1i1()
                // Paints the composed price text with the tab gradient colors.
                setLinearGradientRes(R.color.new_tab_start_color, R.color.new_tab_end_color )
            }
        }
    }

    /**
     * Timers are cancelled but stay in the array. The next bind at a position replaces its entry.
     * The label's shake stops too; the next bind of position 0 starts it again.
     */
    fun cancelAllCountDowns() {
        // cancel() sets mCanceled in the listener, so the loop ends until position 0 is bound
        // again.
        mLabelAnimatorSet?.cancel()
        if (mSparseArray.size() != 0) {
            for (i in 0 until mSparseArray.size()) {
                mSparseArray.valueAt(i)?.cancel()
            }
        }
    }

    /**
     * -1 when no item is checked.
     */
    fun getCheckedPosition(): Int{
        return data.indexOfFirst { it.is_check() == 1 }
    }

    /**
     * Checks the first package whose grade is 2; does nothing if none exists.
     */
    fun selectFirstHighGrade(){
        val index = data.indexOfFirst { it.grade == 2 }
        if(index != -1){
            setCheckedPosition(index)
        }
    }

    /**
     * Unchecks the previous item first so at most one stays checked; position must index into
     * data. Both refreshes carry the payload, so only isSelected changes.
     */
    fun setCheckedPosition(position: Int){
        val lastPosition = data.indexOfFirst { it.is_check() == 1 }
        if(lastPosition != -1){
            data[lastPosition].set_check(0)
            notifyItemChanged(lastPosition,ITEM_REFRESH_CHECK_STATE)
        }
        data[position].set_check(1)
        notifyItemChanged(position,ITEM_REFRESH_CHECK_STATE)
    }

    fun selectFirstHighGradeCopy(){
        val index = data.indexOfFirst { it.grade == 2 }
        if(index != -1){
            setCheckedPosition(index)
        }
    }

    /**
     * null when no item is checked.
     */
    fun getCheckedItem(): VIPPackageBean? {
        return data.firstOrNull { it.is_check() == 1 }
    }

    /**
     * Each payload only re-reads is_check() into isSelected; the tag, countdown and price views
     * keep what the last full bind set.
     */
    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        // 局部刷新：只更新选中状态
        for (payload in payloads) {
            val binding = holder.bindViewBinding(ItemMemberPackageHorizontalBinding::bind)
            binding.rootLayout.isSelected = item.is_check() == 1
        }
    }
}
