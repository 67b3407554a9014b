/*
 * Holds one activity as the target for page and event tracking, and registers itself as that
 * activity's lifecycle observer so the reference is cleared on destroy. trackPage moves the last
 * page name into trackPageFrom to build a from/to chain. Calls made before attach or after destroy
 * do nothing, because every tracking call goes through the nullable activity.
 */
package com.elvivan.module.common.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.l1lli_2
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.track.TrackConstants

object HomeFragmentTrackUtil : LifecycleEventObserver {

    private var mMainActivity: AppCompatActivity? = null
    @JvmStatic
    var trackPageFrom = "community"
    @JvmStatic
    var trackPageName = "community"

    @JvmStatic
    fun trackPage(pageName: String) {
        // The old name must be saved before it is overwritten: starting at community,
        // trackPage("mine") gives from community, name mine.
        trackPageFrom = trackPageName
        trackPageName = pageName
        mMainActivity?.let {
            Tracker.lI1ll(it, l1lli_2.lii1("page_from" to trackPageFrom, "page_name" to trackPageName))
        }
    }

    @JvmStatic
    fun attach(activity: AppCompatActivity) {
        mMainActivity = activity
        activity.lifecycle.addObserver(this@HomeFragmentTrackUtil)
        mMainActivity?.let {
            Tracker.lI1ll(
                it, l1lli_2.l1lll1IlII(
                    activity,
                    TrackConstants.referrerKeyMap,
                    "page_name" to "community"
                )
            )
            Tracker.iIIIl1(it, CustomTrackNode())
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Clearing the field stops this object from holding a destroyed activity.
        if (event == Lifecycle.Event.ON_DESTROY) {
            mMainActivity?.lifecycle?.removeObserver(this)
            mMainActivity = null
        }
    }


    @JvmStatic
    fun trackCommunityShow() {
        //社区
        mMainActivity?.let {
            Tracker.lil1l(it, "community_show")
        }
    }

    @JvmStatic
    fun trackEvent(eventId: String) {
        mMainActivity?.let {
            Tracker.lil1l(it, eventId, CustomTrackNode::class.java)
        }
    }

}
