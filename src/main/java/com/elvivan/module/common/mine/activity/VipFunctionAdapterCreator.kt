/*
 * Builds a new VipFunctionAdapter on every invoke, so no two calls return the same instance.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.mine.adapter.VipFunctionAdapter

internal object VipFunctionAdapterCreator : () -> VipFunctionAdapter {
    override operator fun invoke(): VipFunctionAdapter {
        return VipFunctionAdapter()
    }
}
