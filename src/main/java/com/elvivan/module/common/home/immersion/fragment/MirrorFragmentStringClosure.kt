/*
 * Resumes ImmMirrorFragment.aroundInt, which calls detectSource with the posType stored here. The
 * state holds fragment, boxed int, template id and join point.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ around-closure that runs the original woven body in [ImmMirrorFragment].
 */
class MirrorFragmentStringClosure(arguments: Array<Any?>) : AroundClosure(
    arguments
) {
    override fun run(
        state: Array<Any>
    ): Any? {
        val fragment = this.state[0] as ImmMirrorFragment
        // Slot 1 is stored as an object, so Conversions.intValue unboxes it. For example, a stored
        // 3 reaches aroundInt as posType 3.
        val i = Conversions.intValue(this.state[1])
        val templateId = this.state[2] as String
        val joinPoint = this.state[3] as JoinPoint
        ImmMirrorFragment.aroundInt(fragment, i, templateId, joinPoint)
        return null
    }
}
