package com.elvivan.module.common.home.midjour.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Closure used by the woven click advice to run the original click body
class MidJourClickAspect(args: Array<Any?>?) : AroundClosure(args) {
    /**
     * Reads fragment, clicked view and join point from state in that order; run's args go unused.
     */
    override fun run(args: Array<Any?>): Any? {
        MidJourFragment.aroundClick(state[0] as MidJourFragment?, state[1] as View?, state[2] as JoinPoint?)
        return null
    }
}
