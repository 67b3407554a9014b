/*
 * Base fragment that connects a ViewBinding screen to a presenter and runs paged list loading with
 * a SmartRefreshLayout. The presenter is attached in onViewCreated and detached in onDestroyView.
 * bindPagingCallback or bindRefreshCallback turns refresh and load-more gestures into page
 * requests sent to a PagingCallback. Results come back through onPagingDataLoaded, which fills the
 * adapter, stops the refresh or load-more indicator and updates mPageNum, isLoadMore and
 * isNoMoreData. These three fields are the state shared by the binding and result methods.
 */
package me.charity.core.base.fragment

import api.RefreshLayout
import inject.ConstructorInject
import listener.OnRefreshLoadMoreListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.MvpView
import me.charity.core.base.mvp.MvpView2

/**
 * MVP Fragment 基类 — ViewBinding + Presenter
 * 适用于需要 P 层的业务 Fragment
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : MvpView2, P : BasePresenter<V>> : BaseBindingFragment<VB>(), MvpView {

    @ConstructorInject
    lateinit var presenter: P
    protected val mPresenter: P
        get() = presenter

    /** 当前页码，从1开始 */
    private var mPageNum = 1

    /** 是否正在加载下一页 */
    private var isLoadMore = false

    /** 是否已无更多数据 */
    private var isNoMoreData = false

    fun getPageNum(): Int = mPageNum

    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
    }

    fun isLoadMore(): Boolean = isLoadMore

    fun setLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
    }

    fun isNoMoreData(): Boolean = isNoMoreData

    /**
     * 将当前视图绑定到 Presenter
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast works only if the concrete subclass implements its V view type.
        @Suppress("UNCHECKED_CAST")
        mPresenter.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so each view creation attaches once and each
        // view destruction detaches once.
        mPresenter.detachView()
    }

    /**
     * 绑定下拉刷新 + 上拉加载回调
     */
    protected fun bindPagingCallback(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A load-more gesture that arrives while one is still pending is ignored, so the
                // page number cannot be bumped twice; only onPagingDataLoaded clears the flag.
                if (isLoadMore) {
                    return
                }
                isLoadMore = true
                // The page number is raised before the request, so the result handler sees the new
                // page; for example, page 2 becomes a request for page 3.
                mPageNum++
                mPagingCallback.loadPage(mPageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes onPagingDataLoaded replace the list instead of
                // appending to it.
                mPageNum = 1
                mPagingCallback.loadPage(mPageNum)
            }
        })
    }

    /**
     * 仅绑定下拉刷新回调
     */
    protected fun bindRefreshCallback(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        // Sets only a refresh listener and no load-more listener, so every request is for page 1.
        mSmartRefreshLayout.setOnRefreshListener {
            mPageNum = 1
            mPagingCallback.loadPage(1)
        }
    }

    /**
     * 分页数据加载完成回调，自动处理刷新状态
     */
    protected fun <T> onPagingDataLoaded(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        pagingBean: BasePagingBean<T>?
    ) {
        // A null pagingBean means the request failed; on page 1 the list is cleared, otherwise
        // only the load-more indicator is stopped.
        if (pagingBean == null) {
            // 请求失败
            if (mPageNum == 1) {
                baseQuickAdapter.setList(null)
                mSmartRefreshLayout.finishRefresh()
            } else {
                mSmartRefreshLayout.finishLoadMore()
            }
            // Undoes the earlier increment, so a retry asks for the same page; a failure on page 3
            // sets the page back to 2, and the next load-more requests 3 again.
            mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
            isLoadMore = false
            return
        }

        // The first page replaces the adapter contents, and hasNextPage decides whether the layout
        // shows the no-more-data state.
        if (mPageNum == 1) {
            baseQuickAdapter.setList(pagingBean.data)
            if (pagingBean.hasNextPage()) {
                isNoMoreData = false
                mSmartRefreshLayout.finishRefresh()
            } else {
                isNoMoreData = true
                mSmartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            // Later pages are appended only when they hold items; an empty page still ends the
            // load-more indicator below.
            if (!pagingBean.data.isNullOrEmpty()) {
                baseQuickAdapter.addData(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) {
                mSmartRefreshLayout.finishLoadMore()
            } else {
                isNoMoreData = true
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Clears the guard used in onLoadMore, so the next load-more gesture goes through.
            isLoadMore = false
        }
    }

    /**
     * bindPagingCallback 的扩展写法: 刷新与加载更多都以页码回调
     */
    protected fun SmartRefreshLayout.bindLoadMoreListener(onLoadPage: (Int) -> Unit) {
        // Wraps the lambda in a PagingCallback, so refresh passes 1 and load-more passes the
        // increased page number.
        bindPagingCallback(this, object : PagingCallback {
            override fun loadPage(pageNum: Int) = onLoadPage(pageNum)
        })
    }

    /**
     * onPagingDataLoaded 的扩展写法
     */
    @JvmName("onPagingDataLoadedExt")
    protected fun <T> SmartRefreshLayout.onPagingDataLoaded(
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        pagingBean: BasePagingBean<T>?
    ) = onPagingDataLoaded(this, baseQuickAdapter, pagingBean)

    /**
     * 设置非分页列表数据并结束刷新
     */
    fun <T> setListData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        // Used for lists that are not paged; the page number and flags are left unchanged.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    // ====== MvpView 实现 ======

    override fun showError(msg: String) {
        showErrorDialog(msg)
    }

    override fun showError(msg: String, isDismissOnPressed: Boolean) {
        showErrorDialog(msg)
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }

    override fun showTip(message: String) {
        ToastUtils.show(message)
    }

    override fun retryLoad() {
        // Retrying reruns initData from the base class.
        initData()
    }

    override fun hideLoading() {
    }

    override fun showLoading(msg: String) {
        // The qualified super call selects BaseBindingFragment's implementation of showLoading.
        super<BaseBindingFragment>.showLoading(msg)
    }

    override fun showNetworkDisconnected() {
        ToastUtils.show("网络连接已断开")
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // Returns the fragment itself, not its view lifecycle owner.
        return this
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    override fun getHostContext(): Context
        = requireContext()

    /**
     * 分页加载回调
     */
    interface PagingCallback {
        // Called with 1 for a refresh and with the increased page number for load-more.
        fun loadPage(pageNum: Int)
    }
}
