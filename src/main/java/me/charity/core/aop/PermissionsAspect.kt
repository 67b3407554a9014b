/*
 * Runs methods marked with Permissions through a permission request on the activity returned by
 * li11il1I11_2.iIII(), letting the original body run only once the callback reports all requested
 * permissions. The around advice builds the request from the annotation's value and passes in an
 * anonymous ii1ii11iI_2 callback; in the denial branch that callback shows a message chosen by
 * permissionDeniedMessage.
 */
package me.charity.core.aop

import android.Manifest
import com.blankj.utilcode.util.li11il1I11_2
import com.hjq.permissions.ii1ii11iI_2
import com.hjq.permissions.lI1ll_2
import com.hjq.toast.lii1_2
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class PermissionsAspect {

    @Pointcut("execution(@me.charity.core.aop.Permissions * *(..))") // 方法切入点
    fun method() {}

    @Around("method() && @annotation(permissions)")
    fun checkPermissions(joinPoint: ProceedingJoinPoint, permissions: Permissions) {
        val activity = li11il1I11_2.iIII()
        // Returning here skips joinPoint.proceed(), so the annotated method does not run at all
        // for a finishing or destroyed activity.
        if (activity.isFinishing) return
        if (activity.isDestroyed) return

        lI1ll_2.iIi1iil(activity)
            .lIiII1(permissions.value)
            .l1I1i1(object : ii1ii11iI_2 {
                override fun lill1lI(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // The annotated body runs only when all is true; a partial grant drops the
                        // call without any message.
                        joinPoint.proceed()
                    }
                }

                override fun li11il1I11(permissions: List<String>?, never: Boolean) {
                    // A message appears only when never is true; other denials end with no
                    // feedback and no call.
                    if (never) {
                        lii1_2.IIliIl1I(permissionDeniedMessage(permissions))
                    }
                }
            })
    }

    /** The same check for methods annotated with [RequiresPermissions]. */
    fun checkPermissions(joinPoint: ProceedingJoinPoint, permissions: RequiresPermissions) {
        checkPermissions(joinPoint, Permissions(*permissions.value))
    }

    private fun permissionDeniedMessage(permissions: List<String>?): String {
        if (permissions.isNullOrEmpty()) return "权限已被禁用，请到应用管理中打开"
        // Only the first entry picks the text: for [CAMERA, RECORD_AUDIO] the camera message is
        // shown, and unlisted permissions fall back to the generic text.
        return when (permissions[0]) {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储权限已被禁用，请到应用管理中打开"

            Manifest.permission.RECORD_AUDIO -> "麦克风权限已被禁用，请到应用管理中打开"
            Manifest.permission.CAMERA -> "相机权限已被禁用，请到应用管理中打开"
            else -> "权限已被禁用，请到应用管理中打开"
        }
    }

    companion object {
        private val INSTANCE = PermissionsAspect()

        /** The one aspect instance that woven call sites hand their join points to. */
        @JvmStatic
        fun getInstance(): PermissionsAspect = INSTANCE
    }
}
