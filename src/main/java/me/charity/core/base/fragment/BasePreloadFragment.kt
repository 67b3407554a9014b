/*
 * Base fragment for MVP screens that page a RecyclerView list. It asks for the next page both from
 * the refresh layout's pull callbacks and from a scroll listener that asks early, before the end
 * of the list is reached. Every request goes through requestPage, which moves mPageNum and
 * mLastPageNum so the same page is not requested twice, and then calls the subclass's loadPage.
 * The subclass reports back through onPagingResult, which either updates the adapter and refresh
 * layout or rolls the page number back when the result is null. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package me.charity.core.base.fragment

import inject.ConstructorInject
import android.content.Context
import android.os.Bundle
import android.view.View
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
import refreshapi.RefreshLayoutHandle
import refreshlistener.OnRefreshLoadMoreCallback
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.MvpView2

/**
 * fragment 滑动自动加载分页基类
 *
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : MvpView2, P : BasePresenter<V>, T> :
    BaseBindingFragment<VB>(), MvpView2 {
    private var mPageNum = 1 // 当前分页页码
    private var mIsNoMoreData = false //是否没有更多数据了
    private var mScrollListener: BasePreloadFragment.OnPreloadScrollListener? = null
    /**
     * Guard paired with mPageNum. The two are equal while a next-page request is in flight, and
     * mLastPageNum is one less once a result or a rollback has arrived.
     */
    private var mLastPageNum = 0
    /**
     * Last item position the scroll listener acted on. The check runs only when this changes, so
     * repeated scroll events over the same item trigger nothing.
     */
    private var mLastVisibleItemPosition = 0

    @ConstructorInject
    protected lateinit var presenter: P
    protected val mPresenter: P
        get() = presenter
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The external listener gets every scroll event, even when no page is requested.
            mScrollListener?.onScrolled2(recyclerView, dx, dy)
            when (val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition() && (!mIsNoMoreData)) {
                        mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // With page size 10 and 20 items, a last visible position of 11 gives 9,
                        // which is below 10, so a page is requested. A position of 10 gives 10, so
                        // nothing is requested.
                        if (getAdapter().itemCount - mLastVisibleItemPosition < getPageSize()) {
                            requestPage(false)
                        }
                    }
                }

                is GridLayoutManager -> {
                    if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                        mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        if (getAdapter().itemCount - mLastVisibleItemPosition < getPageSize() && (!mIsNoMoreData)) {
                            requestPage(false)
                        }
                    }
                }

                is StaggeredGridLayoutManager -> {
                    // Each span reports its own last fully visible item, and the largest is used.
                    // An empty array gives null, so nothing happens.
                    val positions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    positions.maxOrNull()?.let {
                        if (mLastVisibleItemPosition != it && (!mIsNoMoreData)) {
                            mLastVisibleItemPosition = it
                            if (getAdapter().itemCount - mLastVisibleItemPosition < getPageSize()) {
                                requestPage(false)
                            }
                        }
                    }
                }
            }

        }
    }

    private fun handlePagingBean(bean: BasePagingBean<T>?) {
        // Clears the in-flight guard set by requestPage. For example, mPageNum 3 gives
        // mLastPageNum 2, so the next scroll or load-more can ask for page 4.
        mLastPageNum = mPageNum - 1
        if (bean != null) {
            I1lilII_2.iIi1("这里是多少啊", mPageNum)
            if (mPageNum == 1) {
                // Page 1 passes bean.data as it is, even when null. Later pages pass only
                // non-empty lists to lii1.
                getAdapter().IIIl1i1i(bean.data)
                // hasNextPage sets mIsNoMoreData, which also stops the scroll listener from
                // preloading.
                if (bean.hasNextPage()) {
                    mIsNoMoreData = false
                    getRefreshLayout().IIi1Iil()
                } else {
                    mIsNoMoreData = true
                    getRefreshLayout().iiiiillil()
                }
            } else {
                val data: List<T>? = bean.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        getAdapter().lii1(data)
                    }
                }
                if (bean.hasNextPage()) {
                    mIsNoMoreData = false
                    getRefreshLayout().iliIll()
                } else {
                    mIsNoMoreData = true
                    getRefreshLayout().lllIII()
                }
            }

        }
    }

    private fun requestPage(isRefresh: Boolean) {
        I1lilII_2.iIIIl1(mPageNum, mLastPageNum)
        // Starting from 1 and 0, a scroll moves the counters to 2 and 2 and loads page 2. Further
        // scrolls return here until a result or failure lowers mLastPageNum.
        if (!isRefresh && mPageNum == mLastPageNum) return
        // Refresh is never blocked by the guard and always restarts from page 1.
        if (isRefresh) {
            mPageNum = 1
            mLastPageNum = 0
        } else {
            mPageNum++
            mLastPageNum = mPageNum
        }

        // The counters are already advanced, so a failure must call onLoadFailed through
        // onPagingResult(null) to undo them.
        loadPage(mPageNum)
    }

    /**
     * 加载分页数据
     */
    protected abstract fun loadPage(pageNum: Int)

    /**
     * 加载数据失败时，回退分页
     */
    private fun onLoadFailed() {
        mIsNoMoreData = false
        // A failed page 3 sets 2 and 1, so the next request asks for page 3 again. A failed page 1
        // stays at 1 and 0.
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
        mLastPageNum = mPageNum - 1
        getRefreshLayout().Ill1l()
        getRefreshLayout().IIi1Iil()
        I1lilII_2.iIi1("分页加载失败", "=========")
    }

    /**
     * 设置当前页码
     */
    fun setPageNum(pageNum: Int) {
        // Sets mLastPageNum one below the new page, so the next non-refresh request is not blocked
        // by the guard.
        this.mPageNum = pageNum
        mLastPageNum = pageNum - 1
    }

    /**
     * 获取当前页码
     */
    fun getPageNum() = mPageNum

    protected override fun initListeners() {
        // Pull-to-refresh and load-more share requestPage with the scroll listener, so one guard
        // covers all three.
        getRefreshLayout().I1Il(object : OnRefreshLoadMoreCallback {
            override fun onLoadMore(refreshLayout: RefreshLayoutHandle) {
                requestPage(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayoutHandle) {
                requestPage(true)
            }
        })
        // The listener is added here and removed in onDestroyView, so each view registers it once.
        getRecyclerView().addOnScrollListener(preloadScrollListener)
        // A list that set no layout manager of its own is a grid of getSpanCount() columns.
        if (getRecyclerView().layoutManager == null) {
            getRecyclerView().layoutManager = GridLayoutManager(requireContext(), getSpanCount())
        }
    }

    /**
     * 列表列数
     */
    protected open fun getSpanCount(): Int = 2

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the listener is removed. Results must not reach a
        // destroyed view.
        mPresenter.detachView()
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here pairs with the detach in onDestroyView, so the presenter sees only a live
        // view. The fragment itself is passed as the V view.
        mPresenter.attachView(this as V)
    }

    fun setScrollListener(listener: BasePreloadFragment.OnPreloadScrollListener) {
        this.mScrollListener = listener
    }

    /**
     * 分页刷新加载需要的 Recycler View
     */
    protected abstract fun getRecyclerView(): RecyclerView

    /**
     * 分页加载涉及到的 refresh and load more layout
     */
    protected abstract fun getRefreshLayout(): SmartRefreshLayout

    /**
     * 适配器
     */
    protected abstract fun getAdapter(): BaseQuickAdapter<T, *>

    override fun onRetry() {
        dismissLoadingDialog()
    }

    /**
     * 返回数据
     */
    protected fun onPagingResult(bean: BasePagingBean<T>?) {
        // A null bean counts as a failed load. Only a non-null bean reaches handlePagingBean.
        if (bean == null) {
            onLoadFailed()
        } else {
            handlePagingBean(bean)
        }
    }

    /**
     * 分页加载数据时每页的条数，默认为 10
     */
    protected open fun getPageSize() = 10

    override fun getHostContext(): Context {
        return requireContext()
    }

    override fun showToast(message: String) {
        lii1_2.IIliIl1I(message)
    }

    override fun showError(msg: String, isDismissOnPressed: Boolean) {
        // Both the error and the warning are shown through the loading dialog, and
        // isDismissOnPressed is not used.
        showLoadingDialog(msg)
    }

    override fun showWarning(msg: String) {
        showLoadingDialog(msg)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // Gives the view's lifecycle rather than the fragment's, so observers stop with the view.
        return viewLifecycleOwner
    }

    override fun showMessageToast(message: String) {
        lii1_2.IIliIl1I(message)
    }

    /**
     * 列表滑动回调
     */
    interface OnPreloadScrollListener {
        /**
         * Called on every onScrolled before the preload check.
         */
        fun onScrolled2(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    override fun showLoading(msg: String) {
        super<BaseBindingFragment>.showLoading(msg)
    }

    override fun hideLoading() {
        super<BaseBindingFragment>.hideLoading()
    }
}
