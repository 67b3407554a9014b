/* Replacement for DylanCaiCoding Tracker's TrackNode, kept in stubs/: what a page, fragment or view (or a
 * "thread" node such as the app's CustomTrackNode) adds to the params of an event. */
package com.dylanc.tracker

fun interface TrackNode {
    fun fillTrackParams(params: iIi1_2)
}
