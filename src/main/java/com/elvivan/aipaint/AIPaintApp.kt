/*
 * A companion getContext() returns the Context given by IIlIlIllI1_2.li11il1I11(), so callers need
 * no instance.
 */
package com.elvivan.aipaint

import android.content.Context
import com.blankj.utilcode.util.IIlIlIllI1_2

/**
 * 本模块取应用 Context 的入口；应用类本身是 com.elvivan.start.App。
 */
class AIPaintApp {
    companion object {
        fun getContext(): Context = IIlIlIllI1_2.li11il1I11()
    }
}
