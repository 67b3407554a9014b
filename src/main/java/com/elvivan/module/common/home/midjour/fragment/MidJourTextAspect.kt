package com.elvivan.module.common.home.midjour.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Closure used by the woven advice to run the original body taking a text argument
class MidJourTextAspect (args : Array<Any?>?) : AroundClosure(args){
    /**
     * Reads fragment, text and join point from state in that order; always returns null.
     */
    override fun run(args: Array<Any?>): Any? {
        MidJourFragment.aroundText(state[0] as MidJourFragment?,state[1] as String?,state[2] as JoinPoint?)
        return  null
    }
}
