/*
 * Resumes ImmimageFragment.aroundQr for around advice. The stored state holds four slots:
 * fragment, QR code URL, QrAndWaterBean and join point.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.QrAndWaterBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-closure that runs the original woven body in [ImmimageFragment].
 */
class ImmimageQrAroundClosure(arguments: Array<Any?>) : AroundClosure(
    arguments
) {
    override fun run(
        args: Array<Any>
    ): Any? {
        // All four values come from the closure's own state field, cast by position. A mismatched
        // slot throws ClassCastException, and run always returns null.
        val fragment = this.state[0] as ImmimageFragment
        val qrCodeUrl = this.state[1] as String
        val qrAndWaterBean = this.state[2] as QrAndWaterBean
        val joinPoint = this.state[3] as JoinPoint
        ImmimageFragment.aroundQr(fragment, qrCodeUrl, qrAndWaterBean, joinPoint)
        return null
    }
}
