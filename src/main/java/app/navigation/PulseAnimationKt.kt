/*
 * Starts an endless, mirrored scale pulse on a view and returns the already running set so callers
 * can cancel it.
 */
@file:JvmName("PulseAnimationKt")

package app.navigation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * 为View添加脉冲动画效果
 * 动画持续1000ms，在缩放到0.9和1.05之间循环
 *
 * @return 返回创建的动画集，可用于后续控制动画
 */
fun View.pulse(): AnimatorSet {
    // The pivot comes from the current size, so before layout the width is 0 and scaling anchors
    // at the top-left corner.
    pivotX = width / 2f
    pivotY = height / 2f

    val scaleUpDownX = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 0.9f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        // With REVERSE, one full cycle runs 1.05→0.9→1.05 and takes 2000 ms.
        repeatMode = ValueAnimator.REVERSE
    }
    
    val scaleUpDownY = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 0.9f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    
    return AnimatorSet().apply {
        playTogether(scaleUpDownX, scaleUpDownY)
        start()
    }
}
