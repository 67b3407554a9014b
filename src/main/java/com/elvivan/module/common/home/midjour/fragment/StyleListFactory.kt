/*
 * Supplies a fresh, empty mutable list of StyleListFragment per call.
 */
package com.elvivan.module.common.home.midjour.fragment

internal object StyleListFactory : () -> MutableList<StyleListFragment> {
    override fun invoke(): MutableList<StyleListFragment> = mutableListOf()
}
