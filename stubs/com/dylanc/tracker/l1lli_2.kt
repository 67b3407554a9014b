/* Replacement for DylanCaiCoding Tracker's TrackNode factories under the code's own name l1lli_2, kept in
 * stubs/: lii1(pairs) is a node of fixed params; l1lll1IlII(activity, referrerKeyMap, pairs) is a page node
 * that also copies the referrer's params (carried in the activity's intent) under the mapped keys. */
package com.dylanc.tracker

import android.app.Activity

object l1lli_2 {
    fun lii1(vararg pairs: Pair<String, Any?>): TrackNode = PairsTrackNode(pairs.toList())

    fun l1lll1IlII(activity: Activity, referrerKeyMap: Map<String, String>, vararg pairs: Pair<String, Any?>): TrackNode =
        PageTrackNode(activity, referrerKeyMap, PairsTrackNode(pairs.toList()))
}

internal class PairsTrackNode(private val pairs: List<Pair<String, Any?>>) : TrackNode {
    override fun fillTrackParams(params: iIi1_2) {
        pairs.forEach { (key, value) -> params.ii1ii11iI(key, value) }
    }
}

/** The referrer's params[key] goes in as params[referrerKeyMap[key]], then the page's own node fills. */
internal class PageTrackNode(
    activity: Activity,
    private val referrerKeyMap: Map<String, String>,
    private val node: TrackNode
) : TrackNode {
    private val referrer: Map<String, String> = Tracker.referrerParams(activity.intent)

    override fun fillTrackParams(params: iIi1_2) {
        referrerKeyMap.forEach { (key, mappedKey) -> referrer[key]?.let { params.ii1ii11iI(mappedKey, it) } }
        node.fillTrackParams(params)
    }
}
