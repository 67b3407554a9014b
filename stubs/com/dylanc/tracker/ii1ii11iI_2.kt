/* Replacement for DylanCaiCoding Tracker's TrackHandler under the code's own name ii1ii11iI_2, kept in
 * stubs/: receives every event (li11il1I11 is onEvent); set with Tracker.initTracker. */
package com.dylanc.tracker

import android.content.Context

interface ii1ii11iI_2 {
    fun li11il1I11(context: Context, eventId: String, params: Map<String, String>)
}
