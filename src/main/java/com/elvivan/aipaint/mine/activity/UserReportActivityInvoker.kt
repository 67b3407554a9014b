/*
 * Replays an intercepted click on the report activity by calling its onClick with the stored view.
 */
package com.elvivan.aipaint.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知的闭包，执行[UserReportActivity]中被拦截的原方法。
 */
class UserReportActivityInvoker(values: Array<Any?>) : AroundClosure(values) {
    override fun run(args: Array<Any?>): Any? {
        (state[0] as UserReportActivity).onClick(state[1] as View)
        // The advice always gets null back.
        return null
    }
}
