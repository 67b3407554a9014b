/*
 * Moves the display forward: state 2 switches to the open-VIP display, and any other state calls
 * toggle.
 */
package com.elvivan.module.common.mine.activity

private class StepAdvanceAction(private val activity: VIPCenterActivity) : () -> Unit {
    override operator fun invoke() = execute()

    fun execute() {
        if (activity.mCurrentDisplayState == 2) activity.switchToOpenVipDisplay() else activity.toggle()
    }
}
