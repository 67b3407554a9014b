/*
 * Acts as an AspectJ around closure for MyTeamTimeSelectXPopup: run ignores its args, calls
 * onClickAroundBody with the captured state and returns null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// 织入后的点击回调：state 依次为弹窗、被点击的 View 和切点
class MyTeamTimeSelectXPopupInvoker(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>?): Any? {
        MyTeamTimeSelectXPopup.onClickAroundBody(
            state[0] as MyTeamTimeSelectXPopup,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
