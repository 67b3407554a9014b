/*
 * Resumes ImmMagicTxtFragment.aroundView for around advice. The closure's state carries the
 * fragment, the clicked view and the join point, in that order.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-closure that runs the original woven body in [ImmMagicTxtFragment].
 */
class MagicTxtFragmentAroundClosure(arguments: Array<Any?>) : AroundClosure(
    arguments
) {
    @Throws(NoSuchMethodException::class)
    override fun run(
        state: Array<Any>
    ): Any? {
        // Slots are read from this.state, not the run parameter that shares its name. A wrong
        // order throws ClassCastException, and run always returns null.
        val fragment = this.state[0] as ImmMagicTxtFragment
        val v = this.state[1] as View
        val joinPoint = this.state[2] as JoinPoint
        ImmMagicTxtFragment.aroundView(fragment, v, joinPoint)
        return null
    }
}
