/*
 * Resumes ImmimageFragment.aroundString for around advice. The state is unpacked by position as
 * fragment, template id and join point.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-closure that runs the original woven body in [ImmimageFragment].
 */
class ImmimageStringClosure(arguments: Array<Any?>) : AroundClosure(
    arguments
) {
    override fun run(
        args: Array<Any>
    ): Any? {
        // run casts from the closure's stored state, not its argument. A reordered array throws
        // ClassCastException, and run always returns null.
        val fragment = this.state[0] as ImmimageFragment
        val templateId = this.state[1] as String
        val joinPoint = this.state[2] as JoinPoint
        ImmimageFragment.aroundString(fragment, templateId, joinPoint)
        return null
    }
}
