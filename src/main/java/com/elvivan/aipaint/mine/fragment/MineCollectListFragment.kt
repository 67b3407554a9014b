/*
 * Shows the user's collected paintings in a two-column grid that pages by cursor: pull-to-refresh,
 * load-more and a scroll preloader all call presenter.loadCollectList, passing 0 for the first
 * page or the collect_id of the last loaded item. The presenter answers through showCollectData.
 * That method fills the adapter and sets mIsNoMoreData, which the scroll listener reads so it
 * stops requesting once the last page has arrived. Tapping an item stores its position and calls
 * loadCollectView; the presenter's reply reaches navigateToImmersion, which opens the immersion
 * screen at that item. A long press opens a reusable delete dialog whose confirm button sends the
 * held item's id to the presenter.
 */
package com.elvivan.aipaint.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.RefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.I1lilII_2
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.EmptyViewCollectBinding
import com.elvivan.aipaint.mine.adapter.MyCollectAdapter
import com.elvivan.aipaint.mine.presenter.CollectListPresenter
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentCollectListBinding
import com.elvivan.module.common.widget.dialog.DeleteXpopup
import com.lxj.xpopup.XPopup
import contract.CollectContract.CollectView
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import listener.OnRefreshLoadMoreListener
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.navigation.navigateFromFragment

/**
 *  Description: 收藏画作列表fragment
 */
@Route(path = "/app/mine/MineCollectListFragment")
@AndroidEntryPoint
class MineCollectListFragment :
    Hilt_MineCollectListFragment<FragmentCollectListBinding, CollectView, CollectListPresenter>(), CollectView {

    /**
     * Mirrors the inverse of the latest page's hasNextPage(). The scroll preloader checks it so it
     * sends no further requests after the final page.
     */
    private var mIsNoMoreData: Boolean = false
    /**
     * Holds the most recently long-pressed item. The dialog listener is created only once, so
     * onConfirm reads this field rather than capturing a bean.
     */
    private var deleBean: HomeRecycleViewBean? = null
    /**
     * Set by the item click handler and read later in navigateToImmersion, after the presenter has
     * answered.
     */
    private var mCurrentClickPosition: Int = 0
    private var deleteXpopup: DeleteXpopup? = null
    /**
     * Last visible position already checked by the preloader. Repeated onScrolled calls at the
     * same position therefore trigger at most one check.
     */
    private var mLastVisibleItemPosition: Int = 0

    private val mAdapter: MyCollectAdapter by lazy { MyCollectAdapter() }

    /**
     * Inflated against the RecyclerView with attachToRoot false, then handed to the adapter once
     * in showCollectData.
     */
    private val emptyBinding by lazy {
        EmptyViewCollectBinding.inflate(
            layoutInflater, binding.recyclerView, false
        )
    }

    private var isFirstVisible = true

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Guards against auto-refreshing again if onFirstVisible fires more than once.
        if (isFirstVisible) {
            isFirstVisible = false
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showCollectData(t: BasePagingBean<HomeRecycleViewBean>?, currentPageIndex: Int) {
        // A null result only closes the refresh header and footer and clears the no-more flag, so
        // loading more can be tried again.
        if (t == null) {
            mIsNoMoreData = false
            binding.refreshLayout.closeHeaderOrFooter()
            binding.refreshLayout.finishRefresh()
        } else {
            if (currentPageIndex == 0) {
                // Page 0 hands the whole page to IIIl1i1i and settles the footer state from
                // hasNextPage().
                mAdapter.IIIl1i1i(t.data)
                binding.refreshLayout.finishRefresh()
                //如果是下拉刷新第一页，有可能没有更多数据，比如直接上接口请求数据会为空，此时应该重置noMoreData，否则上拉加载无任何作用
                mIsNoMoreData = !t.hasNextPage()
                if (t.hasNextPage()) binding.refreshLayout.finishLoadMore()
                else binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                if (!t.data.isNullOrEmpty()) {
                    //如果加载更多的时候返回了数据，则需要更新状态了
                    mAdapter.lii1(t.data!!)
                }
                //即使是获取分页有数据，也需要判断是否存在下一页，这才是最可靠的，否则fresh会出现问题，明明没有更多数据，但是依然显示
                mIsNoMoreData = !t.hasNextPage()
                if (t.hasNextPage()) binding.refreshLayout.finishLoadMore()
                else binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        if (mAdapter.iiIIiIIi() == null) {//防止添加多次
            mAdapter.l1l1ii1l1i(emptyBinding.root)
        }
    }

    /**
     * Linear scan by id. It returns 0 both when there is no match and when the list is empty.
     * Example: ids [5, 9, 12] with value id 9 gives 1; value id 7 gives 0, so playback starts at
     * the first item.
     */
    private fun findPosition(
        mHomeRecommendDataList: List<HomeRecycleViewBean>,
        value: HomeRecycleViewBean,
    ): Int {
        for (i in 0 until (mHomeRecommendDataList.size)) {
            if (mHomeRecommendDataList[i].id == value.id) {
                return i
            }
        }
        return 0
    }

    fun showDeleteDialog(bean: HomeRecycleViewBean?) {
        deleBean = bean
        // bean must be non-null here, because the !! throws otherwise.
        I1lilII_2.iIi1("什么阴间东西", "长按事件33333", bean!!.id)
        // The dialog is built lazily on first use and then reused for every later long press.
        if (deleteXpopup == null) {
            deleteXpopup = DeleteXpopup(requireContext(), true)
            deleteXpopup!!.setListener(object : DeleteXpopup.OnDeleteListener {
                override fun onConfirm() {
                    // The held bean's id is converted to Int and sent together with the fixed
                    // argument 2.
                    presenter.loadWaterfall(deleBean!!.id.toInt(), 2)
                }

                override fun onCancel() {

                }
            })
        }
        XPopup.Builder(requireContext()).asCustom(deleteXpopup)
            .show()
    }

    /**
     * The bundle carries the whole returned page under "data", the clicked item's index within
     * that page under "startPosition", and the source tag "collect". startPosition is left out
     * when l1l1Ill1l returns null for the stored position.
     */
    override fun navigateToImmersion(bean: BasePagingBean<HomeRecycleViewBean>) {
        var bundle = Bundle()
        bundle.putSerializable("data", bean)
        val startPostionBean = mAdapter.l1l1Ill1l(mCurrentClickPosition)
        if (startPostionBean != null) {
            val findPosition = findPosition(bean.data!!, startPostionBean)
            bundle.putInt("startPosition", findPosition)
        }
        bundle.putString("mFrom", "collect")
        navigateFromFragment("/home/HomeImmersionActivity", bundle, false)
    }

    /**
     * Requests the next page early, once fewer than 5 items remain past the last visible one.
     * Example: itemCount 20 with last visible 16 gives 4, so it loads using the last item's
     * collect_id; at position 15 the gap is 5 and nothing is requested.
     */
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition() && !mIsNoMoreData) {
                        mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        if (mAdapter.itemCount - mLastVisibleItemPosition < 5) {
                            presenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1).collect_id)
                        }
                    }
                }

                is GridLayoutManager -> {
                    if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                        mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        if (mAdapter.itemCount - mLastVisibleItemPosition < 5 && !mIsNoMoreData) {
                            presenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1).collect_id)
                        }
                    }
                }

                is StaggeredGridLayoutManager -> {
                    // For staggered layouts, the largest completely visible position across all
                    // spans is used; maxOrNull returns null when the array is empty.
                    val lastVisibleItemPositions =
                        layoutManager.findLastCompletelyVisibleItemPositions(null)
                    val lastPosition = lastVisibleItemPositions.maxOrNull()
                    lastPosition?.let {
                        if (mLastVisibleItemPosition != it && !mIsNoMoreData) {
                            mLastVisibleItemPosition = it
                            if (mAdapter.itemCount - mLastVisibleItemPosition < 5) {
                                presenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1).collect_id)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that initListeners adds, so a recreated view does not end up with
        // two preloaders.
        binding.recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    override fun initListeners() {
        super.initListeners()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With no items there is no cursor, so load-more falls back to the same first-page
                // request as a refresh.
                if (mAdapter.data.isEmpty()) presenter.loadCollectList(0)
                else presenter.loadCollectList(mAdapter.getItem(mAdapter.data.size - 1).collect_id)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.loadCollectList(0)
            }
        })
        binding.recyclerView.addOnScrollListener(preloadScrollListener)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                hostContext,
                me.charity.core.R.dimen.dp_12,
            )
        )
        // Two columns, which the 12dp spacing decoration above is applied to.
        binding.recyclerView.layoutManager = GridLayoutManager(hostContext, 2)
        binding.recyclerView.adapter = mAdapter
        // Long press reads the bean from the view's tag under R.id.image; the cast throws if that
        // tag is absent. Returning true consumes the event.
        mAdapter.Illi1li { adapter, view, position ->
            val homeRecycleViewBean = view.getTag(R.id.image) as HomeRecycleViewBean
            I1lilII_2.iIi1(
                "什么阴间东西",
                "长按事件22222",
                position,
                homeRecycleViewBean!!.id
            )
            showDeleteDialog(homeRecycleViewBean)
            true
        }
        mAdapter.llll1iilI { adapter, view, position ->
            mCurrentClickPosition = position
            val item = mAdapter.getItem(position)
            // Only the collect_id and 1 go to the presenter; navigation waits for its callback.
            presenter.loadCollectView(item.collect_id, 1)
        }
    }

    override fun messageEventBusMain(data: MessageEvent) {
        super.messageEventBusMain(data)
        when (data.code) {
            // Event code 28 reloads the list from the first page.
            28 -> {
                presenter.loadCollectList(0)
            }
        }

    }

    override fun onTypeChange(i: Int) {
        // Any type change, whatever i is, reloads from the first page.
        presenter.loadCollectList(0)
    }

}
