package com.elvivan.module.common.home.magictxt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Closure used by the woven click advice to run the original click body
class MagicTxtClickAspect(args: Array<Any?>?) : AroundClosure(args) {
    /**
     * Reads the target, clicked view and join point from state by position; run's own args are
     * ignored.
     */
    override fun run(args: Array<Any?>): Any? {
        MagicTxtActivity.aroundClick(state[0] as MagicTxtActivity?, state[1] as View?, state[2] as JoinPoint?)
        return null
    }
}
