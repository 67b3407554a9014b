/*
 * Forwards an AspectJ around-closure call to PartnerRecruitmentActivity.downloadQrcode with a
 * String argument.
 */
package com.elvivan.module.common.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PartnerRecruitmentStringInvoker(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    // Reads the stored state, not args; slot 1 must be the String and slot 2 the JoinPoint.
    val arguments = this.state
    PartnerRecruitmentActivity.downloadQrcode(arguments[0] as PartnerRecruitmentActivity, arguments[1] as String, arguments[2] as JoinPoint)
    return null
  }
}
