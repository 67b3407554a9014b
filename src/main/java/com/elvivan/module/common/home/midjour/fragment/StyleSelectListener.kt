/*
 * Callback that passes a chosen StyleBean back to its listener.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.elvivan.module.common.bean.StyleBean

interface StyleSelectListener {
    fun onStyleSelected(styleBean: StyleBean)
}
