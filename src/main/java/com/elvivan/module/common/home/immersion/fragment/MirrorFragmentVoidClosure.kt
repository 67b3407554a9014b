/*
 * Resumes ImmMirrorFragment.aroundVoid, which calls startMakingWithFrame. The state holds just the
 * fragment and the join point.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-closure that runs the original woven body in [ImmMirrorFragment].
 */
class MirrorFragmentVoidClosure(arguments: Array<Any?>) : AroundClosure(
    arguments
) {
    override fun run(
        state: Array<Any>
    ): Any? {
        // Both values are cast by position from the closure's stored state, and run always returns
        // null.
        val fragment = this.state[0] as ImmMirrorFragment
        val joinPoint = this.state[1] as JoinPoint
        ImmMirrorFragment.aroundVoid(fragment, joinPoint)
        return null
    }
}
