/*
 * Wraps the presenter's fetchDiscountInfo as a no-argument callback.
 */
package com.elvivan.module.common.mine.activity

private class RequestVipInfoAction(private val activity: VIPCenterActivity) : () -> Unit {
    override operator fun invoke() = execute()

    fun execute() = activity.presenter.fetchDiscountInfo()
}
