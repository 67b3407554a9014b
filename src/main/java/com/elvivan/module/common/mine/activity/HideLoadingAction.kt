/*
 * Wraps the activity's loading switch as a no-argument callback that passes show = false.
 */
package com.elvivan.module.common.mine.activity

/**
 * 隐藏加载。
 */
private class HideLoadingAction(private val activity: VIPCenterActivity) : () -> Unit {
    override operator fun invoke() = execute()

    fun execute() = activity.showOrHideLoading(show = false)
}
