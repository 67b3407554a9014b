/* Replacement for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (the members this app calls, under their
   real and their scrambled names), kept in stubs/. Kotlin, because Java and Kotlin subclasses both override
   convert(holder, item, payloads) with their own forms of the payload list. */
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.listener.OnItemChildClickListener
import app.adapter.listener.OnItemChildLongClickListener
import app.adapter.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int) :
    RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = ArrayList()
        private set

    private var recyclerView: RecyclerView? = null
    private var headerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private var footerLayout: LinearLayout? = null
    private var footerWithEmptyEnable = false

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemChildLongClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private var onItemChildLongClickListener: OnItemChildLongClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = checkNotNull(recyclerView) { "The adapter is not attached to a RecyclerView" }.context

    protected abstract fun convert(holder: VH, item: T)

    /** Partial bind, called instead of convert(holder, item) when notifyItemChanged carried payloads. */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    // ---- data ----

    fun getItem(position: Int): T = data[position]

    /** The item at a data position, or null when out of range. */
    fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    /** getItemOrNull. */
    fun l1l1Ill1l(position: Int): T? = getItemOrNull(position)

    /** The data position of an item, or -1. */
    fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    /** getItemPosition. */
    fun l1lll(item: T?): Int = getItemPosition(item)

    /** Replaces the data with a copy of list (null clears it). */
    fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** setList. */
    fun IIIl1i1i(list: Collection<T>?) = setList(list)

    /** Makes list itself (not a copy) the data; null gives an empty list. */
    fun setNewData(list: MutableList<T>?) {
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) = addData(data.size, newData)

    fun addData(position: Int, newData: Collection<T>) {
        val wasEmptyView = hasEmptyView()
        data.addAll(position, newData)
        if (wasEmptyView) notifyDataSetChanged()
        else notifyItemRangeInserted(position + headerLayoutCount(), newData.size)
    }

    fun addData(position: Int, item: T) {
        val wasEmptyView = hasEmptyView()
        data.add(position, item)
        if (wasEmptyView) notifyDataSetChanged() else notifyItemInserted(position + headerLayoutCount())
    }

    /** addData(newData). */
    fun lii1(newData: Collection<T>) = addData(newData)

    /** addData(position, item). */
    fun lII1lll(position: Int, item: T) = addData(position, item)

    /** addData(item): appends one item. */
    fun iIi1(item: T) = addData(data.size, item)

    /** removeAt: removes the item at a data position. */
    fun I1IIllIlI(position: Int) {
        if (position < 0 || position >= data.size) return
        data.removeAt(position)
        if (hasEmptyView()) notifyDataSetChanged() else notifyItemRemoved(position + headerLayoutCount())
    }

    // ---- listeners ----

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** setOnItemClickListener. */
    fun l1l1Iii(listener: OnItemClickListener?) = setOnItemClickListener(listener)

    /** setOnItemLongClickListener: a long click on the whole item. */
    fun llI1I1l(listener: OnItemChildLongClickListener?) {
        onItemLongClickListener = listener
    }

    /** setOnItemChildClickListener, for the views named by lil1l. */
    fun llll1iilI(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** setOnItemChildLongClickListener, for the views named by Il1Il1li. */
    fun Illi1li(listener: OnItemChildLongClickListener?) {
        onItemChildLongClickListener = listener
    }

    /** addChildClickViewIds. */
    fun lil1l(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    /** addChildLongClickViewIds. */
    fun Il1Il1li(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childLongClickViewIds.add(it) }
    }

    // ---- header and empty view ----

    fun addHeaderView(view: View) {
        val layout = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = this
        }
        val isNew = layout.childCount == 0
        layout.addView(view)
        if (isNew) notifyItemInserted(0)
    }

    /** setEmptyView: shown in place of the items while the data is empty. */
    fun l1l1ii1l1i(view: View) {
        val layout = emptyLayout ?: FrameLayout(view.context).apply {
            val height = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            emptyLayout = this
        }
        layout.removeAllViews()
        layout.addView(view)
        notifyDataSetChanged()
    }

    /** getEmptyLayout: null until an empty view is set. */
    fun iiIIiIIi(): FrameLayout? = emptyLayout

    /** addFooterView: shown after the items. */
    fun lIiII1(view: View) {
        val layout = footerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerLayout = this
        }
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        notifyDataSetChanged()
    }

    /** removeAllFooterView. */
    fun ll1illi1i() {
        if (!ii11lI1l()) return
        footerLayout?.removeAllViews()
        notifyDataSetChanged()
    }

    /** hasFooterLayout: a footer view is set. */
    fun ii11lI1l(): Boolean = (footerLayout?.childCount ?: 0) > 0

    /** setFooterWithEmptyEnable: the footer also shows beside the empty view. */
    fun iIliiIill(enable: Boolean) {
        footerWithEmptyEnable = enable
        notifyDataSetChanged()
    }

    private fun headerLayoutCount(): Int = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    private fun footerLayoutCount(): Int =
        if (ii11lI1l() && (footerWithEmptyEnable || !hasEmptyView())) 1 else 0

    private fun hasEmptyView(): Boolean = data.isEmpty() && (emptyLayout?.childCount ?: 0) > 0

    // ---- RecyclerView.Adapter ----

    override fun getItemCount(): Int = headerLayoutCount() + (if (hasEmptyView()) 1 else data.size) + footerLayoutCount()

    override fun getItemViewType(position: Int): Int {
        val headers = headerLayoutCount()
        return when {
            position < headers -> HEADER_VIEW
            hasEmptyView() -> if (position == headers) EMPTY_VIEW else FOOTER_VIEW
            position - headers >= data.size -> FOOTER_VIEW
            else -> lIil(position - headers)
        }
    }

    /** getDefItemViewType: the view type of the item at a data position. */
    protected open fun lIil(position: Int): Int = 0

    /** Inflates the view of an item of the given view type. */
    protected open fun itemLayoutId(viewType: Int): Int = layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = when (viewType) {
            HEADER_VIEW -> createBaseViewHolder(detached(headerLayout!!))
            EMPTY_VIEW -> createBaseViewHolder(detached(emptyLayout!!))
            FOOTER_VIEW -> createBaseViewHolder(detached(footerLayout!!))
            else -> createBaseViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutId(viewType), parent, false))
                .also { bindViewClickListener(it) }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    private fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    private fun detached(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    private fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener { v ->
            dataPosition(holder)?.let { onItemClickListener?.onItemClick(this, v, it) }
        }
        holder.itemView.setOnLongClickListener { v ->
            dataPosition(holder)?.let { onItemLongClickListener?.onItemChildLongClick(this, v, it) } ?: false
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                dataPosition(holder)?.let { onItemChildClickListener?.onItemChildClick(this, v, it) }
            }
        }
        for (id in childLongClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { v ->
                dataPosition(holder)?.let { onItemChildLongClickListener?.onItemChildLongClick(this, v, it) } ?: false
            }
        }
    }

    private fun dataPosition(holder: VH): Int? {
        val position = holder.bindingAdapterPosition
        return if (position == RecyclerView.NO_POSITION) null else position - headerLayoutCount()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, EMPTY_VIEW, FOOTER_VIEW -> return
            else -> convert(holder, getItem(position - headerLayoutCount()))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        when (holder.itemViewType) {
            HEADER_VIEW, EMPTY_VIEW, FOOTER_VIEW -> return
            else -> convert(holder, getItem(position - headerLayoutCount()), payloads)
        }
    }

    /** The view with viewId in the item shown at a layout position, or null. */
    fun getViewByPosition(position: Int, @IdRes viewId: Int): View? =
        (recyclerView?.findViewHolderForLayoutPosition(position) as? BaseViewHolder)?.getViewOrNull(viewId)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // The header and the empty view take a whole row of a grid.
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val previous = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
                    HEADER_VIEW, EMPTY_VIEW, FOOTER_VIEW -> manager.spanCount
                    else -> previous.getSpanSize(position)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val type = holder.itemViewType
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val EMPTY_VIEW = 0x10000555
        const val FOOTER_VIEW = 0x10000333
    }
}
