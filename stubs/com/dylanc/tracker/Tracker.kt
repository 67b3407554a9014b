/* Replacement for DylanCaiCoding Tracker (the members this app calls, under the code's own scrambled names),
 * kept in stubs/. Activities, fragments and views keep track nodes (one per kind, a later node of the same
 * class replacing the earlier); an event gets the params of the nodes from the activity down to its owner,
 * plus the "thread" nodes of the classes it names, and goes to the handler set with initTracker (logged
 * when none is). A referrer's params travel to the next page in the intent or postcard extras.
 *   lI1ll / lill11: set a node on an activity / fragment;  l1I1i1: set a page node that maps referrer params;
 *   iIIIl1: put a thread node;  liiilIll / lll11Il / IiI11ll1: update the thread node of a class;
 *   lil1l / lII1lll / Il1Il1li: post an event from an activity / fragment / view;
 *   lii1(intent, fragment) and track(postcard, view): carry the referrer params. */
package com.dylanc.tracker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import java.util.WeakHashMap

object Tracker {
    private const val KEY_REFERRER = "tracker_referrer_params"

    private var handler: ii1ii11iI_2? = null
    private val nodes = WeakHashMap<Any, LinkedHashMap<Class<*>, TrackNode>>()
    private val threadNodes = WeakHashMap<Any, LinkedHashMap<Class<*>, TrackNode>>()

    @JvmStatic
    fun initTracker(handler: ii1ii11iI_2) {
        this.handler = handler
    }

    @JvmStatic
    fun lI1ll(activity: Activity, node: TrackNode) = putNode(nodes, activity, node)

    @JvmStatic
    fun lill11(fragment: Fragment, node: TrackNode) = putNode(nodes, fragment, node)

    @JvmStatic
    fun l1I1i1(activity: Activity, referrerKeyMap: Map<String, String>, node: TrackNode) =
        putNode(nodes, activity, PageTrackNode(activity, referrerKeyMap, node))

    @JvmStatic
    fun iIIIl1(activity: Activity, node: TrackNode) = putNode(threadNodes, activity, node)

    @JvmStatic
    fun <T : TrackNode> liiilIll(fragment: Fragment, clazz: Class<T>, block: Consumer<T>) {
        threadNode(fragment, clazz)?.let { block.accept(it) }
    }

    @JvmStatic
    fun <T : TrackNode> lll11Il(activity: Activity, clazz: Class<T>, block: T.() -> Unit) {
        threadNode(activity, clazz)?.block()
    }

    @JvmStatic
    fun <T : TrackNode> IiI11ll1(view: View, clazz: Class<T>, block: T.() -> Unit) {
        threadNode(view, clazz)?.block()
    }

    @JvmStatic
    fun lil1l(activity: Activity, eventId: String, vararg classes: Class<out TrackNode>) =
        post(activity, activity, eventId, classes)

    @JvmStatic
    fun lII1lll(fragment: Fragment, eventId: String) {
        fragment.context?.let { post(it, fragment, eventId, emptyArray()) }
    }

    @JvmStatic
    fun Il1Il1li(view: View, eventId: String, vararg classes: Class<out TrackNode>) =
        post(view.context, view, eventId, classes)

    /** Puts the fragment's params into the intent, for the page it starts. */
    @JvmStatic
    fun lii1(intent: Intent, fragment: Fragment) {
        intent.putExtra(KEY_REFERRER, HashMap(collect(fragment).toMap()))
    }

    /** Puts the view's params into the postcard's extras, for the page it opens; a null view adds none. */
    @JvmStatic
    fun track(postcard: Postcard, view: View?): Postcard {
        if (view != null) {
            postcard.extras.putSerializable(KEY_REFERRER, HashMap(collect(view).toMap()))
        }
        return postcard
    }

    @Suppress("UNCHECKED_CAST")
    internal fun referrerParams(intent: Intent?): Map<String, String> =
        intent?.getSerializableExtra(KEY_REFERRER) as? Map<String, String> ?: emptyMap()

    @Synchronized
    private fun putNode(map: WeakHashMap<Any, LinkedHashMap<Class<*>, TrackNode>>, owner: Any, node: TrackNode) {
        map.getOrPut(owner) { LinkedHashMap() }[node.javaClass] = node
    }

    @Synchronized
    private fun <T : TrackNode> threadNode(owner: Any, clazz: Class<T>): T? =
        chain(owner).asReversed().firstNotNullOfOrNull { threadNodes[it]?.get(clazz) }?.let { clazz.cast(it) }

    @Synchronized
    private fun collect(owner: Any, classes: Array<out Class<out TrackNode>> = emptyArray()): iIi1_2 {
        val params = iIi1_2()
        val owners = chain(owner)
        owners.forEach { nodes[it]?.values?.toList()?.forEach { node -> node.fillTrackParams(params) } }
        classes.forEach { clazz ->
            owners.asReversed().firstNotNullOfOrNull { threadNodes[it]?.get(clazz) }?.fillTrackParams(params)
        }
        return params
    }

    private fun post(context: Context, owner: Any, eventId: String, classes: Array<out Class<out TrackNode>>) {
        val params = collect(owner, classes).toMap()
        handler?.li11il1I11(context, eventId, params) ?: Log.d("Tracker", "$eventId $params")
    }

    /** The owners whose nodes apply, from the activity down to the owner itself. */
    private fun chain(owner: Any): List<Any> = when (owner) {
        is Fragment -> (owner.parentFragment?.let { chain(it) } ?: listOfNotNull(owner.activity)) + owner
        is View -> {
            val views = generateSequence(owner) { it.parent as? View }.toList().asReversed()
            val fragments = (nodes.keys + threadNodes.keys).filterIsInstance<Fragment>()
            listOfNotNull(activityOf(owner.context)) + views.flatMap { view -> fragments.filter { it.view === view } + view }
        }
        else -> listOf(owner)
    }

    private fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
