/*
 * Wraps the activity's loading switch as a no-argument callback that passes show = true.
 */
package com.elvivan.module.common.mine.activity

/**
 * 显示加载。
 */
private class ShowLoadingAction(private val activity: VIPCenterActivity) : () -> Unit {
    override operator fun invoke() = execute()

    fun execute() = activity.showOrHideLoading(show = true)
}
