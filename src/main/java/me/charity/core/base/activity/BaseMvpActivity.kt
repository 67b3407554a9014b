/*
 * Base activity that attaches a presenter for the activity's lifetime and drives a
 * SmartRefreshLayout and BaseQuickAdapter through one page counter. bindRefresh or
 * bindPagingRefresh install listeners that reset or advance mPageNum and ask a PagingCallback for
 * that page. When the result comes back, applyPagingData replaces the list on page 1, appends on
 * later pages, and rolls the counter back when no data came. The MvpView2 methods forward toasts
 * to lii1_2 and loading messages to the helpers of BaseBindingActivity.
 */
package me.charity.core.base.activity

import II1iii1.ll1III_2
import IiillliI1l.li11il1I11_2
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.lii1_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lIi11IiiIl.IiIlI_2
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.MvpView2

abstract class BaseMvpActivity<VB : ViewBinding, V : MvpView2, P : BasePresenter<V>> :
    BaseBindingActivity<VB>(), MvpView2 {
    /**
     * Must be assigned before onCreate runs, since onCreate reads it through mPresenter; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @li11il1I11_2
    lateinit var presenter: P
    protected val mPresenter: P
        get() = presenter

    /**
     * Page currently requested, starting at 1; the paging helpers below branch on whether it
     * equals 1.
     */
    private var mPageNum: Int = 1

    protected interface PagingCallback {
        fun loadPage(pageNum: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast: the subclass must itself implement V for the presenter's view calls to
        // reach it.
        mPresenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    protected fun bindRefresh(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.l1I1i1 {
            mPageNum = 1
            mPagingCallback.loadPage(1)
        }
    }

    /**
     * 绑定分页刷新
     *
     * @param mSmartRefreshLayout 刷新控件
     * @param mPagingCallback     回调
     */
    protected fun bindPagingRefresh(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.I1Il(object : IiIlI_2 {
            override fun Ilii11ll(refreshLayout: ll1III_2) {
                // Pre-increment: with mPageNum at 1 this requests page 2 and leaves the counter at
                // 2, which applyEmptyPage lowers again if that page comes back null.
                mPagingCallback.loadPage(++mPageNum)
            }

            override fun ii1ii11iI(refreshLayout: ll1III_2) {
                // Resetting to 1 sends the next result down the page-1 branch of
                // applyPagingResult, replacing the list instead of appending.
                mPageNum = 1
                mPagingCallback.loadPage(mPageNum)
            }
        })
    }

    fun <T> refreshWithList(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        // Leaves mPageNum unchanged, so it suits lists loaded without paging.
        baseQuickAdapter.IIIl1i1i(list)
        mSmartRefreshLayout.IIi1Iil()
    }

    protected fun <T> applyPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean == null) {
            applyEmptyPage(mSmartRefreshLayout, baseQuickAdapter)
            return
        }
        applyPagingResult(mSmartRefreshLayout, baseQuickAdapter, bean)
    }

    private fun <T> applyEmptyPage(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>
    ) {
        if (mPageNum == 1) {
            baseQuickAdapter.IIIl1i1i(null)
            mSmartRefreshLayout.IIi1Iil()
        } else {
            mSmartRefreshLayout.iliIll()
        }
        // Undoes the listener's advance: a null bean for page 3 leaves 2, so the next advance asks
        // for 3 again; page 1 stays 1.
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
    }

    private fun <T> applyPagingResult(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean == null) return
        // On page 1 the adapter's data is replaced with bean.data, and hasNextPage chooses between
        // IIi1Iil and iiiiillil.
        if (mPageNum == 1) {
            baseQuickAdapter.IIIl1i1i(bean.data)
            if (bean.hasNextPage()) {
                mSmartRefreshLayout.IIi1Iil()
            } else {
                mSmartRefreshLayout.iiiiillil()
            }
            return
        }
        // Later pages append only non-empty data; this check also guarantees bean.data is non-null
        // for the !! below.
        if (!bean.data.isNullOrEmpty()) {
            baseQuickAdapter.lii1(bean.data!!)
        }
        if (bean.hasNextPage()) {
            mSmartRefreshLayout.iliIll()
        } else {
            mSmartRefreshLayout.lllIII()
        }
    }

    fun getPageNum(): Int {
        return mPageNum
    }

    /**
     * The next advancing listener call increments from whatever value is set here.
     */
    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
    }

    override fun showToast(message: String) {
        lii1_2.IIliIl1I(message)
    }

    override fun showLoadingText(msg: String) {
        showLoadingMessage(msg)
    }

    override fun lifecycleOwner(): LifecycleOwner = this

    override fun showLoadingDialog(msg: String, isDismissOnPressed: Boolean) {
        showLoading(msg, isDismissOnPressed)
    }

    override fun dismissLoadingDialog() {
        dismissLoading()
    }

    override fun showError(message: String) {
        lii1_2.IIliIl1I(message)
    }

    override fun showMessage(message: String) {
        updateLoadingMessage(message)
    }

    override fun showNetworkDisconnected() {
        lii1_2.IIliIl1I("网络连接已断开")
    }

    override fun onNetworkConnected() {

    }

    override fun context(): Context {
        return this
    }

    override fun getContext(): Context = this

    override fun showLoading(msg: String) {
        // The qualified super selects BaseBindingActivity's implementation for these three loading
        // methods.
        super<BaseBindingActivity>.showLoading(msg)
    }

    override fun hideLoading() {
        super<BaseBindingActivity>.hideLoading()
    }

    override fun dismissLoading() {
        super<BaseBindingActivity>.dismissLoading()
    }
}
