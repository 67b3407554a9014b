/*
 * Acts as an AspectJ around closure for UserRetainXPopup; run ignores its args, casts the captured
 * state to call onClickAroundBody, and returns null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// 织入后的点击回调：state 依次为弹窗、被点击的 View 和切点
class UserRetainXPopupInvoker(state: Array<Any?>) : AroundClosure(state) {

    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        UserRetainXPopup.onClickAroundBody(
            state[0] as UserRetainXPopup,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
