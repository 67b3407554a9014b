/*
 * Shows the user's stored AIDM items in a paged two-column grid fed by LocalAidmListPresenter,
 * which hands each page back through showPageData. Whenever the page becomes visible it resets to
 * page one and requests it again; later pages are asked for through loadPage. If the first item of
 * a delivered page has no video yet, a countdown with a one-second tick rewrites the first row's
 * estimated-time text. That countdown restarts itself while UserPrefs.AIDMBackgroundTaskState is
 * 1. Tapping an item that has a usable video opens the preview route.
 */
package com.elvivan.aipaint.mine.fragment

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contract.AidmListContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiiiillil_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.FragmentMineListBinding
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter
import com.elvivan.aipaint.mine.presenter.LocalAidmListPresenter
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.TimeFormatter
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.os.bundleOf
import me.charity.core.extensions.navigateFragmentAndFinish
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/app/mine/MineAIDMListFragment")
@AndroidEntryPoint
 class MineAIDMListFragment : Hilt_MineAIDMListFragment<FragmentMineListBinding, AidmListContract.View, LocalAidmListPresenter, AIDMDBBean>(), AidmListContract.View {
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }
    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }
    override fun getAdapter(): BaseQuickAdapter<AIDMDBBean, *> {
        return mMyAIDMAdapter
    }
    @Inject
    lateinit var mMyAIDMAdapter: MyAIDMAdapter

    fun getAidmListPresenter(): LocalAidmListPresenter{
        return presenter
    }
    override fun onVisible() {
        I1lilII_2.iIi1("数据库查询", "查看当前状态===11111===onVisible")
        // The page number is reset before the request, so showPageData treats the reply as page
        // one and a null reply clears the list.
        setPageNum(1)
        presenter.requestAidmList(1)
    }
    override fun initListeners() {

        I1lilII_2.iIi1("数据库查询", "查看当前状态===22222===lazyInit")
        // Only items whose video_path is non-empty and passes IIlIIi1Ii_2.lllIII navigate; taps on
        // other items do nothing. The bundle carries video_path as videoPath and audio_path as
        // sourceVideoPath.
        mMyAIDMAdapter.l1l1Iii({ _, _, position ->
            val aidmDBBean = mMyAIDMAdapter.l1l1Ill1l(position)
            if (aidmDBBean != null) {
                if (!aidmDBBean.video_path.isNullOrEmpty() && IIlIIi1Ii_2.lllIII(aidmDBBean.video_path!!)) {
                    navigateFragmentAndFinish("/aidm/VideoPreviewActivity", bundleOf("videoPath" to aidmDBBean.video_path, "sourceVideoPath" to aidmDBBean.audio_path))
                }
            }
        })
        mBinding.recyclerView.adapter = mMyAIDMAdapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(getHostContext(), 2)
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(getHostContext(), me.charity.core.R.dimen.dp_12))
        // The adapter, grid layout and spacing are all set before the base class's own
        // initListeners runs.
        super.initListeners()
    }

    override fun loadPage(pageNum: Int) {
        presenter.requestAidmList(pageNum)

    }

    override fun showPageData(bean: BasePagingBean<AIDMDBBean>?) {
        iiiiillil_2.l1iIIl1I{
            // A null reply on page one empties the adapter itself, then still passes the null on
            // to onPagingResult.
            if (bean == null && getPageNum() == 1) {
                mMyAIDMAdapter.data.clear()
                mMyAIDMAdapter.notifyDataSetChanged()
                onPagingResult(bean)
                return@l1iIIl1I
            }
            onPagingResult(bean)
            // Only the first item of each delivered page is checked, and the timer only ever
            // updates row 0. A missing video starts a 1800-second run, which is 30 minutes.
            bean?.data?.firstOrNull()?.let {
                if (it.video_path.isNullOrEmpty()){
                    //这里需要开启一个定时器
                    startCountDown(1800)
                }
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    private var mCountTimer: CountDownTimer? = null

    /**
     * 开始倒计时，time 为秒数，每秒刷新第一条的预计耗时
     */

    fun startCountDown(time: Int) {//开始定时器
        // A time of zero starts nothing and leaves any running timer untouched.
        if (time == 0) return
        // At most one timer is kept. The previous one is cancelled before it is replaced,
        // including when onMillisFly calls back into this method.
        if (mCountTimer != null) {//先停止之前的定时器
            mCountTimer?.cancel()
            mCountTimer = null
        }
        I1lilII_2.iIIIl1("time:$time")

        // Seconds become milliseconds with a one-second tick, so 1800 gives 1,800,000 ms.
        val countDownTimer = CountDownTimer(lifecycle, (time * 1000).toLong(), 1000)
        countDownTimer.setCountDownListener(object : CountDownListener {
            override fun onMillisFly(millFly: Long) {
                super.onMillisFly(millFly)
                I1lilII_2.iIIIl1("millisFly:$millFly")
                // Integer division gives whole seconds: 1,799,400 ms gives 1799, and anything
                // under 1000 gives 0.
                val i = (millFly / 1000);

                // At zero seconds with state 1, a fresh 1800-second timer replaces this one. At
                // zero with any other state, the else branch still updates the text.
                if (i == 0L && UserPrefs.AIDMBackgroundTaskState == 1) {
                    //需要再执行一次定时器 也就是说再等待30分钟左右
                    startCountDown(1800)
                } else {
                    //天真的在等待 也得先更新一下状态
                        val time = mMyAIDMAdapter.getViewByPosition(0, R.id.time)
                        (time as TextView?)?.text = "预计耗时" + TimeFormatter.format(i)
                    // States 2, 3 and 4 cancel the timer after the text is written, so the last
                    // value stays on screen.
                    if (UserPrefs.AIDMBackgroundTaskState == 2 || UserPrefs.AIDMBackgroundTaskState == 3 || UserPrefs.AIDMBackgroundTaskState == 4 ){
                        // 停止定时器
                        mCountTimer?.cancel()

                    }
                }

            }

            // These callbacks only defer to the listener's default behaviour.
            override fun onStart(timeLength: Long) {
                super.onStart(timeLength)
            }

            override fun onPause(timeLength: Long) {
                super.onPause(timeLength)
            }

            override fun onResume(timeLength: Long) {
                super.onResume(timeLength)
            }

            override fun onStop(timeLength: Long) {
                super.onStop(timeLength)
            }

            override fun onFinish() {
                super.onFinish()
            }

        })
        countDownTimer.start()
        // Keeping the reference lets the next startCountDown call, or a tick in state 2–4, cancel
        // this timer.
        mCountTimer = countDownTimer
    }
}
