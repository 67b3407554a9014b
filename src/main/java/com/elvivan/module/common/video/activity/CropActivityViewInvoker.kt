/*
 * AspectJ around closure that replays a VideoCropActivity call taking a View.
 */
package com.elvivan.module.common.video.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CropActivityViewInvoker(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Reads state by position as activity, view and join point; run ignores its own args.
        VideoCropActivity.aroundBodyWithView(state[0] as VideoCropActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
