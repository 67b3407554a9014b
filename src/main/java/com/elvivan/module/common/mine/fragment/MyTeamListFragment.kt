/*
 * Shows a paged list of team members under a header with the user's avatar, name and team total.
 * Each page is loaded through presenter.loadTeamList with the current team and time types, and the
 * result comes back in onDataLoaded. The share button in the header opens a platform picker, and
 * the chosen platform goes to presenter.shareApp. The presenter's reply reaches onShareInfoLoaded,
 * which builds a WeChat payload on a worker thread and sends it on the UI thread; shareCallback
 * reports the outcome. setTimeType may be called before initView, and isFragmentInit keeps it away
 * from mBinding until then.
 */
package com.elvivan.module.common.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.I1Il_2
import com.blankj.utilcode.util.I1Ili1l1i1_2
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.FragmentMyTeamListBinding
import com.elvivan.module.common.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter
import com.elvivan.module.common.mine.presenter.MineTeamPresenter
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import contract.MineTeamContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.TrackedClick
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.extensions.loadImage
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader
import callback.ShareCallback
import app.wechat.WxShareHelper.share
import app.wechat.WxShareHelper
import wechat.WxShareInfo

@AndroidEntryPoint
@Route(path = "/mine/MyTeamListFragment")
class MyTeamListFragment :
    Hilt_MyTeamListFragment<FragmentMyTeamListBinding, MineTeamContract.MineTeamView, MineTeamPresenter>(),
    MineTeamContract.MineTeamView {

    /**
     * Filled by ARouter from the "teamType" argument (default 0) and passed unchanged to every
     * page load.
     */
    @Autowired(name = "teamType")
    @JvmField
    var mTeamType: Int = 0

    @Inject
    lateinit var mMyTeamListAdapter: MyTeamListAdapter
    /**
     * Read each time a page is requested, so a new value applies to the next load.
     */
    private var mTimeType: Int = 0
    /**
     * Assigned only inside initView, so onDataLoaded and the header wiring depend on initView
     * having run first.
     */
    private lateinit var mItemMyTeamHeadBinding: ItemMyTeamHeadBinding

    private var isFragmentInit = false
    /**
     * Before initView this only stores the value; afterwards it also calls lIl111Il on the refresh
     * layout.
     */
    fun setTimeType(selectedTime: Int) {
        mTimeType = selectedTime
        if (isFragmentInit) {
            mBinding.smartRefreshLayout.lIl111Il()
        }
    }

    override fun initView() {
        isFragmentInit = true

        mBinding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The header is inflated against the list with attachToRoot false, because the adapter
            // adds it as a header view itself.
            mMyTeamListAdapter.addHeaderView(
                ItemMyTeamHeadBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_my_team_head,
                        mBinding.rv,
                        false
                    )
                ).apply {
                    mItemMyTeamHeadBinding = this
                }.root
            )
            adapter = mMyTeamListAdapter
            addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                setParams(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                )
            })
        }
        // The lambda reads mTeamType and mTimeType when each page is requested, not when the
        // listener is bound.
        mBinding.smartRefreshLayout.bindLoadMoreListener { page ->
            presenter.loadTeamList(page, mTeamType, mTimeType)
        }
        mItemMyTeamHeadBinding.run {
            // Routes header share-button clicks to onClick below.
            setOnClickListeners(shareApp)
            userAvatar.loadImage(UserPrefs.userAvatar)
            userNameTv.text = UserPrefs.userName
        }
    }

    /**
     * A null bean leaves the count unchanged but is still passed on for paging; a total of 12
     * shows as "12".
     */
    override fun onDataLoaded(bean: BasePagingBean<MyTeamInfoBean>?) {
        bean?.run {
            mItemMyTeamHeadBinding.teamCount.text = total.toString()
        }
        mBinding.smartRefreshLayout.onPagingDataLoaded(mMyTeamListAdapter, bean)
    }

    override fun onShareInfoLoaded(platform: Int, shareInfoBean: ShareInfoBean) {
        shareInBackground(platform, shareInfoBean)
    }

    /**
     * Ignores which view was clicked; shareApp is the only view registered here.
     */
    @TrackedClick
    override fun onClick(v: View) {
        showShareDialog()
    }

    /*
    弹框选择分享渠道
     */
    private fun showShareDialog() {
        val shareDialog = XPopup.Builder(requireActivity())
            .iiIi1llli1(true)
            .asCustom(ShareXPopup(requireActivity()).apply {
                setThemeMode(false)
                setOnShareItemClickListener { platform -> presenter.shareApp(platform) }
            })
        shareDialog.ii1l()
    }

    private fun shareInBackground(platform: Int, shareInfoBean: ShareInfoBean) {

        // Context is taken before leaving the UI thread; if the fragment is detached, nothing is
        // shared.
        val hostContext = context ?: return
        ThreadUtils.l1l1Ill1l().execute {
            val picture = ImageLoader.loadBitmapResized(
                hostContext,
                shareInfoBean.img,
                50,
                50
            )
            val wxShareInfo = WxShareInfo().apply {
                appId = "YOUR_WECHAT_APP_ID"
                shareType = 1
                title = shareInfoBean.title
                description = shareInfoBean.content
                webpageUrl = shareInfoBean.url
                thumbData = I1Ili1l1i1_2.iIIIl1(picture)
                // Platform 2 gives isTimeline true; any other value, such as 1, gives false.
                isTimeline = platform == 2
            }
            ThreadUtils.runOnUiThread {
                // Activity is read again on the UI thread because the fragment may detach while
                // the image loads; if it is null, the share is dropped.
                val hostActivity = activity ?: return@runOnUiThread
                WxShareHelper.share(
                    hostActivity,
                    wxShareInfo, shareCallback
                )
            }
        }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when shareInBackground's
     * UI block runs.
     */
    private val shareCallback = object : ShareCallback {
        override fun onFailed(errCode: Int, reqMsg: String?) {
            // Shows the fixed text when I1Il_2.l1lll1IlII(reqMsg) is true, otherwise reqMsg
            // itself.
            showTip(if (I1Il_2.l1lll1IlII(reqMsg)) "分享失败" else reqMsg!!)
        }

        override fun onSuccess() {
            showMessage("分享成功")
        }

    }

    override fun finishRefresh() {
        // IIi1Iil is called only when iiilili returns true.
        if (mBinding.smartRefreshLayout.iiilili()) {
            mBinding.smartRefreshLayout.IIi1Iil()
        }
    }

    override fun stopRefreshIfEmpty() {
        // Acts only when the adapter holds no items.
        if (mMyTeamListAdapter.data.isEmpty()) {
            mBinding.smartRefreshLayout.lIl111Il()
        }
    }


}
