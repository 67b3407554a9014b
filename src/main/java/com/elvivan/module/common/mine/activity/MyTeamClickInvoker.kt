/*
 * Forwards an AspectJ around-closure call to MyTeamActivity.handleClick.
 */
package com.elvivan.module.common.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyTeamClickInvoker(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    // The args parameter is ignored; the values come from the stored state array, read as
    // activity, View, JoinPoint.
    val arguments = this.state
    MyTeamActivity.handleClick(arguments[0] as MyTeamActivity, arguments[1] as View, arguments[2] as JoinPoint)
    return null
  }
}
