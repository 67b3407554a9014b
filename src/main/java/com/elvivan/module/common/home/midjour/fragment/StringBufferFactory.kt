/*
 * Supplies a fresh empty StringBuffer each time it is invoked.
 */
package com.elvivan.module.common.home.midjour.fragment

internal object StringBufferFactory : () -> StringBuffer {
    override fun invoke(): StringBuffer = StringBuffer()
}
