/*
 * Partner center screen. On open it asks the presenter for user info, profit for the selected
 * range and the team summary, then fills the views from the PartnerView callbacks. mProfitType is
 * the only local state. The range tabs change it, showProfitType mirrors it in the selected flags,
 * and every profit reload passes it to loadProfit, including the reload after a withdrawal. Clicks
 * pass through the tracked-click aspect before onViewClick acts on them.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityPartnerCenterBinding
import com.elvivan.module.common.mine.presenter.PartnerPresenter
import contract.PartnerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.AopInterceptor
import me.charity.core.aop.TrackedClick
import me.charity.core.extensions.loadImage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 合伙人中心: 用户信息, 收益 (今日 / 本月 / 全部), 提现, 团队概况, 进入我的团队.
 */
@Route(path = "/mine/PartnerCenterActivity")
@AndroidEntryPoint
class PartnerCenterActivity :
    Hilt_PartnerCenterActivity<ActivityPartnerCenterBinding, PartnerContract.PartnerView, PartnerPresenter>(),
    PartnerContract.PartnerView {

    /** 收益统计范围, 原样作为 type 上报: 1 今日, 2 本月, 0 全部 */
    private var mProfitType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("合伙人中心")
        setOnClickListeners(
            binding.tvProfitToday, binding.tvProfitMonth, binding.tvProfitAll,
            binding.tvWithdraw, binding.layoutMyTeam
        )
        // The tab highlight is drawn before the first load, so the 全部 tab (0) shows as selected
        // while data is pending.
        showProfitType()
        presenter.loadUserInfo()
        presenter.loadProfit(mProfitType)
        // The team summary request always uses 0, whichever profit tab is selected.
        presenter.loadTeam(0)
    }

    @TrackedClick
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, v)
        AopInterceptor.aspectOf().aroundTrackedClick(
            PartnerCenterClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            CLICK_ANNOTATION
        )
    }

    private fun onViewClick(v: View) {
        when (v) {
            binding.tvProfitToday -> selectProfitType(1)
            binding.tvProfitMonth -> selectProfitType(2)
            binding.tvProfitAll -> selectProfitType(0)
            // No amount is sent from this screen. A successful result arrives in
            // showWithdrawSuccess, which reloads profit for the current tab.
            binding.tvWithdraw -> presenter.withdraw()
            binding.layoutMyTeam -> startActivity("/mine/MyTeamActivity")
        }
    }

    private fun selectProfitType(profitType: Int) {
        // Tapping the tab that is already selected does nothing, so repeated taps send no
        // duplicate request. For example, tapping 今日 twice loads type 1 only once.
        if (mProfitType == profitType) return
        mProfitType = profitType
        showProfitType()
        presenter.loadProfit(profitType)
    }

    private fun showProfitType() {
        binding.tvProfitToday.isSelected = mProfitType == 1
        binding.tvProfitMonth.isSelected = mProfitType == 2
        binding.tvProfitAll.isSelected = mProfitType == 0
    }

    override fun showBindSuccess() {
        showToast("绑定成功")
        // Reloads user info so the header reflects the new binding.
        presenter.loadUserInfo()
    }

    override fun showProfit(partnerProfitBean: PartnerProfitBean) {
        // A null total_income or balance is shown as 0元 instead of the text null.
        binding.tvTotalIncome.text = "累计收益：${partnerProfitBean.total_income ?: "0"}元"
        binding.tvBalance.text = "可提现：${partnerProfitBean.balance ?: "0"}元"
    }

    override fun showUserInfo(userInfoBean: UserInfoBean) {
        binding.userAvatar.loadImage(userInfoBean.avatar)
        binding.userName.text = userInfoBean.username
    }

    override fun showWithdrawSuccess(result: Int) {
        showToast("提现申请已提交")
        // Reloads profit with the current range so the balance reflects the submitted withdrawal.
        presenter.loadProfit(mProfitType)
    }

    override fun showTeam(partnerTeamBean: PartnerTeamBean) {
        binding.tvTeamCount.text = "团队人数：${partnerTeamBean.total}人"
        binding.tvTeamToday.text = "今日新增：${partnerTeamBean.today}人"
    }

    companion object {
        private val CLICK_STATIC_PART: JoinPoint.StaticPart =
            Factory("PartnerCenterActivity.kt", PartnerCenterActivity::class.java).let {
                it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1", "onClick", "com.elvivan.module.common.mine.activity.PartnerCenterActivity",
                        "android.view.View", "v", "", "void"
                    ), 0
                )
            }

        /**
         * Read once by reflection and handed to the aspect with every click. The !! throws during
         * class initialization if onClick loses the annotation.
         */
        private val CLICK_ANNOTATION: TrackedClick =
            PartnerCenterActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(TrackedClick::class.java)!!

        /**
         * 点击切面放行后执行的点击逻辑 (PartnerCenterClickInvoker)
         */
        @JvmStatic
        fun handleClick(activity: PartnerCenterActivity, view: View, joinPoint: JoinPoint) {
            activity.onViewClick(view)
        }
    }
}
