/*
 * Replays an intercepted video click: the closure state holds the fragment, the clicked view and
 * the join point.
 */
package com.elvivan.aipaint.guide.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知的闭包，执行[GuidePageVideoFragment]中被拦截的原方法。
 */
class GuidePageVideoInvoker(values: Array<Any?>) : AroundClosure(values) {
    override fun run(args: Array<Any?>): Any? {
        // The casts rely on that state order; any other packing throws ClassCastException.
        GuidePageVideoFragment.handleVideoClick(state[0] as GuidePageVideoFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
