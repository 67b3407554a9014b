/*
 * Bridges an AspectJ around-advice back into AIDMActivity.aroundBody, unpacking the activity and
 * join point from the closure state.
 */
package com.elvivan.aipaint.aidm.entrance

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AidmActivityClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>?): Any? {
        AIDMActivity.aroundBody(state[0] as AIDMActivity, state[1] as JoinPoint)
        return null
    }
}
