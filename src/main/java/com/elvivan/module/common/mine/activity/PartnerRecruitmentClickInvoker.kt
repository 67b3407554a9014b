/*
 * Forwards an AspectJ around-closure call to PartnerRecruitmentActivity.handleClick.
 */
package com.elvivan.module.common.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PartnerRecruitmentClickInvoker(args: Array<Any?>) : AroundClosure(args) {

  @Throws(NoSuchMethodException::class)
  override fun run(args: Array<Any?>): Any? {
    // The values come from the state array, not args; slot 0 is the activity, slot 1 the View and
    // slot 2 the JoinPoint.
    val arguments = this.state
    PartnerRecruitmentActivity.handleClick(arguments[0] as PartnerRecruitmentActivity, arguments[1] as View, arguments[2] as JoinPoint)
    return null
  }
}
