/*
 * Drives paged list loading for an activity: requests come from the refresh layout's refresh and
 * load-more callbacks and from a scroll listener that fires when few items remain past the last
 * visible one. Each request goes through loadData, which advances or resets pageNum and passes it
 * to the subclass's requestPage. The subclass hands the response to handlePagingData, which either
 * binds data and updates noMoreData or, on null, steps the page back. pageNum and lastPageNum
 * together form an in-flight guard shared by all these paths; the presenter is attached in
 * onCreate before the listeners are installed and detached in onDestroy.
 */
package me.charity.core.base.activity

import api.RefreshLayout

import inject.ConstructorInject

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.I1lilII_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.lii1_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import listener.OnRefreshLoadMoreListener

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.MvpView2

/**
 * description：预加载Activity基类，针对分页使用
 * 主要实现预加载机制和分页数据绑定
 */
abstract class BasePreloadActivity<VB : ViewBinding, V : MvpView2, P : BasePresenter<V>, T> : BaseBindingActivity<VB>(), MvpView2 {
    /** MVP 模式中的 P 层  */
    @ConstructorInject
    protected lateinit var mPresenter: P

    /** 最后一个可见条目的位置  */
    private var lastVisibleItemPosition = 0

    /** 与 pageNum 相等时表示该页正在加载，用于防止重复请求  */
    private var lastPageNum = 0

    /** 当前页码  */
    var pageNum = 1
        set(value) {
            field = value
            // Any assignment to pageNum sets lastPageNum one lower, which is the idle state; for
            // example pageNum = 3 gives lastPageNum 2.
            lastPageNum = field - 1
        }

    /** 列表数据已经全部加载完毕，没有所谓下一页了  */
    private var noMoreData = false

    /** 剩余条目少于该值时预加载下一页  */
    protected open val pageSize: Int
        get() = 10
    /**
     * 预加载滚动监听器
     * 当滑动到接近底部时自动预加载下一页数据
     */
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        // Acts only when the last visible position has changed, so repeated callbacks at the same
        // position do not trigger loads.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    // 没有更多数据时不再执行预加载
                    if (lastVisibleItemPosition != layoutManager.findLastVisibleItemPosition() && !noMoreData) {
                        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // 剩余条目少于阈值时加载下一页
                        if (adapter.itemCount - lastVisibleItemPosition < pageSize) {
                            // With 30 items and the last visible at position 21, 30 - 21 = 9 is
                            // below the default pageSize of 10, so the next page is requested.
                            loadData(false)
                        }
                    }
                }

                is GridLayoutManager -> {
                    // 没有更多数据时不再执行预加载
                    if (lastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // 剩余条目少于阈值时加载下一页
                        if (adapter.itemCount - lastVisibleItemPosition < pageSize && !noMoreData) {
                            loadData(false)
                        }
                    }
                }

                is StaggeredGridLayoutManager -> {
                    // The array holds one position per span; only its last entry is compared.
                    val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    val lastPosition = lastPositions.lastOrNull()
                    // 没有更多数据时不再执行预加载
                    if (lastPosition != null && lastVisibleItemPosition != lastPosition && !noMoreData) {
                        lastVisibleItemPosition = lastPosition
                        // 剩余条目少于阈值时加载下一页
                        if (adapter.itemCount - lastVisibleItemPosition < pageSize) {
                            loadData(false)
                        }
                    }
                }
            }
        }
    }

    /** 加载数据，isRefresh 为 true 时从第一页重新加载  */
    private fun loadData(isRefresh: Boolean) {
        I1lilII_2.iIIIl1(pageNum, lastPageNum)
        // Equal values mean the current page's request is still pending, so this call is dropped.
        if (pageNum == lastPageNum) {
            return
        }
        // 下拉刷新时重置页码
        if (isRefresh) {
            // This path leaves lastPageNum at 0, below pageNum, so a refresh is not marked in
            // flight.
            pageNum = 1
            lastPageNum = 0
        } else {
            // The setter first sets lastPageNum to pageNum - 1, so it is then overwritten with
            // pageNum to mark the page in flight; from page 2 this requests page 3 with
            // lastPageNum 3 until bindPagingData lowers it to 2.
            pageNum += 1
            lastPageNum = pageNum
        }
        requestPage(pageNum)
    }


    /** 请求当前页的数据 */
    protected abstract fun requestPage(pageNum: Int)

    /** 提供刷新控件 */
    protected abstract val refreshLayout: SmartRefreshLayout

    /** 提供RecyclerView  */
    protected abstract val recyclerView: RecyclerView

    /** 提供Adapter */
    protected abstract val adapter: BaseQuickAdapter<T, *>

    /** 处理分页数据 */
    protected fun handlePagingData(bean: BasePagingBean<T>?) {
        // A null bean is treated as a failed request.
        if (bean == null) {
            revertPageNum()
        } else bindPagingData(bean)
    }

    /** 绑定分页数据 */
    private fun bindPagingData(bean: BasePagingBean<T>) {
        // 请求完成，允许再次加载
        lastPageNum = pageNum - 1

        // Page 1 hands the data to adapter.IIIl1i1i and calls one pair of refreshLayout methods;
        // later pages add only non-empty data through adapter.lii1 and use another pair, chosen by
        // hasNextPage.
        when (pageNum) {
            1 -> {
                adapter.IIIl1i1i(bean.data)
                if (bean.hasNextPage()) {
                    noMoreData = false
                    refreshLayout.IIi1Iil()
                } else {
                    // Once set, scroll-triggered preloading stops until a later bean reports a
                    // next page or a failure clears it.
                    noMoreData = true
                    refreshLayout.iiiiillil()
                }
            }

            else -> {
                if (!bean.data.isNullOrEmpty()) {
                    adapter.lii1(bean.data!!)
                }
                if (bean.hasNextPage()) {
                    noMoreData = false
                    refreshLayout.iliIll()
                } else {
                    noMoreData = true
                    refreshLayout.lllIII()
                }
            }
        }
    }

    /** 初始化监听器 初始化刷新控件的刷新加载监听器  */
    private fun initListeners() {
        // Load-more advances the page; refresh restarts from page 1.
        refreshLayout.I1Il(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        // 添加预加载监听器
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    /** 请求失败后回退1页 */
    private fun revertPageNum() {
        noMoreData = false
        // Never goes below 1: a failure on page 3 returns to page 2 with lastPageNum 1, and a
        // failure on page 1 stays on 1 with lastPageNum 0, so the next load retries.
        val page = if (pageNum > 1) pageNum - 1 else 1
        pageNum = page
        lastPageNum = page - 1
        refreshLayout.Ill1l()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast requires the subclass to also implement V, and mPresenter must be set
        // by now, since reading an unset lateinit property throws.
        mPresenter.attachView(this as V)
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes onCreate's setup: detaches the presenter and removes the scroll listener added in
        // initListeners.
        mPresenter.detachView()
        // 移除预加载监听器
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    /**
     * Both this and getLifecycleOwner return the activity itself.
     */
    override fun getContext(): Context {
        return this@BasePreloadActivity
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this@BasePreloadActivity
    }

    /**
     * showTip and showToast both pass the message to lii1_2.IIliIl1I.
     */
    override fun showTip(message: String) {
        lii1_2.IIliIl1I(message)
    }

    override fun showLoading() {
        dismissLoading()
    }

    override fun showMessage(msg: String) {
        showLoadingMessage(msg)
    }

    override fun showToast(message: String) {
        lii1_2.IIliIl1I(message)
    }

    /**
     * Delegates to BaseBindingActivity's implementation, named explicitly with a qualified super.
     */
    override fun showLoading(msg: String) {
        super<BaseBindingActivity>.showLoading(msg)
    }

    override fun hideLoading() {
        super<BaseBindingActivity>.hideLoading()
    }

    override fun dismissLoading() {
        super<BaseBindingActivity>.dismissLoading()
    }
}
