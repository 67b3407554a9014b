/*
 * Wraps the activity's toggle as a no-argument callback.
 */
package com.elvivan.module.common.mine.activity

private class ToggleAction(private val activity: VIPCenterActivity) : () -> Unit {
    override operator fun invoke() = execute()

    fun execute() = activity.toggle()
}
