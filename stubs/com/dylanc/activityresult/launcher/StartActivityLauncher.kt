/* Replacement for DylanCaiCoding ActivityResult's StartActivityLauncher (the members this app calls), kept in
 * stubs/: an AndroidX StartActivityForResult launcher, registered when it is constructed (so it must be made
 * before the activity or fragment is started), that hands the result to the callback of the last launch. */
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.callback2.TwoArgCallback

class StartActivityLauncher(private val caller: ActivityResultCaller) {
    private var callback: TwoArgCallback<Int, Intent?>? = null

    private val launcher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val onResult = callback
            callback = null
            onResult?.invoke(result.resultCode, result.data)
        }

    val context: Context
        get() = when (caller) {
            is Activity -> caller
            is Fragment -> caller.requireContext()
            else -> throw IllegalStateException("No context for $caller")
        }

    fun launch(intent: Intent, callback: TwoArgCallback<Int, Intent?>) {
        this.callback = callback
        launcher.launch(intent)
    }

    /** The same launch with the result handed over as one ActivityResult. */
    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        launch(intent, TwoArgCallback { resultCode, data -> callback.onActivityResult(ActivityResult(resultCode, data)) })
    }
}
