/*
 * AspectJ around closure that replays a VideoCropActivity call taking a string list.
 */
package com.elvivan.module.common.video.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CropActivityListInvoker(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Reads state by position as activity, list and join point; run ignores its own args.
        VideoCropActivity.aroundBodyWithList(state[0] as VideoCropActivity, state[1] as List<String>, state[2] as JoinPoint)
        return null
    }
}
