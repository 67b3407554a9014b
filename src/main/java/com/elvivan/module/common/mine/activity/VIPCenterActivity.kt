/*
 * Membership purchase screen with three views switched by mCurrentDisplayState, plus package lists
 * loaded per pay type. onCreate wires the adapters and clicks, then requests carousel text, images
 * and packages for the current pay type, and optionally a discount and a first upgrade offer.
 * Presenter callbacks fill the screen. Buying goes from openVip to login if needed, then to
 * createOrder, which may first request high-grade guidance once per package before placing a
 * WeChat or Alipay order. Payment success ends in onPaid, which sets RESULT_OK and leaves through
 * finishPage, where the guide-start and animation flags are applied.
 */
package com.elvivan.module.common.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.module.common.mine.presenter.MinePresenter
import com.elvivan.module.common.util.HaveLogin
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.lxj.xpopup.XPopup
import app.adapter.listener.OnItemChildClickListener
import contract.MineContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.AopInterceptor
import me.charity.core.aop.TrackedClick
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 会员中心: 会员特权, 套餐 (微信 / 支付宝各一份), 优惠, 升级弹窗, 挽留. 未用手机号登录时先去登录,
 * 下单与支付由 MinePresenter 完成, 只有支付回调成功才算开通.
 */
@Route(path = "/mine/VIPCenterActivity")
@AndroidEntryPoint
class VIPCenterActivity :
    Hilt_VIPCenterActivity<ActivityVipCenterBinding, MineContract.View, MinePresenter>(),
    MineContract.View {

    /** 由 VIPCenterActivity_MembersInjector 注入 */
    lateinit var mMemberPackageHorizontalAdapter: MemberPackageHorizontalAdapter

    /**
     * Built by VipFunctionAdapterCreator on first access, which happens in onCreate.
     */
    private val mVipFunctionAdapter by lazy(VipFunctionAdapterCreator)

    // 以下由 VIPCenterActivity$$ARouter$$Autowired 从启动参数写入
    var mCreateCoupon: Boolean = false
    var mIsCustomAnim: Boolean = false
    var mIsStartFromGuide: Boolean = false
    var mOrderFrom: String? = ""
    var mHomeFunctionBean: HomeFunctionBean? = null

    /** 第几次升级弹窗 (1..3), 见 UpgradePopupListener */
    var mOpenMember: Int = 1

    /** 0 开通会员, 1 会员特权, 2 挽留 */
    var mCurrentDisplayState: Int = 0

    /** 1 微信, 2 支付宝 */
    private var mPayType: Int = 1

    /** 已做过高档套餐引导的套餐 id, 同一套餐只引导一次 */
    private val mGuidedGoods = HashSet<Long>()

    /**
     * Set when the retention request is sent, so onBackPressed requests it at most once per screen
     * instance.
     */
    private var mRetainShown = false

    /** 未用手机号登录时的短信登录弹窗 (一键登录不可用时) */
    private var mLoginPopup: MobileLoginXPopup? = null

    private var mCarouselList: List<CarouselTextBean> = emptyList()
    private var mCarouselIndex = 0
    /**
     * Advances one item every CAROUSEL_INTERVAL (3 s) and wraps around: with 3 items the index
     * runs 0, 1, 2, 0. It reposts itself until removed, and stops without reposting if the list
     * has become empty.
     */
    private val mCarouselRunnable = object : Runnable {
        override fun run() {
            if (mCarouselList.isEmpty()) return
            mCarouselIndex = (mCarouselIndex + 1) % mCarouselList.size
            binding.tvCarousel.text = mCarouselList[mCarouselIndex].content
            binding.tvCarousel.postDelayed(this, CAROUSEL_INTERVAL)
        }
    }

    override val isBindingContentView: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvPackage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPackage.adapter = mMemberPackageHorizontalAdapter
        mMemberPackageHorizontalAdapter.llll1iilI(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A child tap only moves the checked package; an order is placed only when
                // tvOpenVip is pressed.
                mMemberPackageHorizontalAdapter.setCheckedPosition(position)
            }
        })
        binding.rvFunction.layoutManager = GridLayoutManager(this, 4)
        binding.rvFunction.adapter = mVipFunctionAdapter
        setOnClickListeners(
            binding.tvClose, binding.tvToggle, binding.layoutWechat, binding.layoutAlipay,
            binding.tvOpenVip, binding.tvRetainOpen, binding.tvRetainLeave
        )
        showPayType()
        showUserLevel()
        showDisplayState()

        presenter.fetchCarouselText()
        presenter.fetchCarouselImages()
        presenter.fetchVipPackage(mPayType)
        if (mCreateCoupon) {
            presenter.fetchDiscountInfo()
        }
        // 已是会员: 依次给出升级方案 (最多三次)
        if (UserPrefs.isVip() && !UserPrefs.isLifetimeMember()) {
            mOpenMember = 1
            presenter.fetchUpgradePopup(mOpenMember)
        }
    }

    override fun onResume() {
        super.onResume()
        // 从登录页回来时刷新等级与套餐
        showUserLevel()
    }

    override fun onDestroy() {
        // The carousel runnable reposts itself, so it has to be removed here or it would keep
        // touching binding after destroy.
        binding.tvCarousel.removeCallbacks(mCarouselRunnable)
        mMemberPackageHorizontalAdapter.cancelAllCountDowns()
        super.onDestroy()
    }

    @TrackedClick
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, v)
        AopInterceptor.aspectOf().aroundTrackedClick(
            VipCenterClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            CLICK_ANNOTATION
        )
    }

    private fun onViewClick(v: View) {
        when (v) {
            binding.tvClose -> onBackPressed()
            binding.tvToggle -> toggle()
            binding.layoutWechat -> selectPayType(1)
            binding.layoutAlipay -> selectPayType(2)
            binding.tvOpenVip -> openVip()
            binding.tvRetainOpen -> {
                if (mCurrentDisplayState == 2) switchToOpenVipDisplay() else toggle()
            }
            binding.tvRetainLeave -> finishPage()
        }
    }

    /**
     * 会员特权与开通会员两屏互换; 在挽留屏时回到开通会员
     */
    fun toggle() {
        mCurrentDisplayState = if (mCurrentDisplayState == 0) 1 else 0
        showDisplayState()
    }

    fun switchToOpenVipDisplay() {
        mCurrentDisplayState = 0
        showDisplayState()
    }

    private fun showDisplayState() {
        // State 2 keeps the purchase layout visible and adds the retention layout; only state 1
        // hides the purchase layout. So 0 shows purchase only, 1 shows the function grid only, and
        // 2 shows purchase plus retention.
        binding.layoutOpenVip.isVisible = mCurrentDisplayState != 1
        binding.rvFunction.isVisible = mCurrentDisplayState == 1
        binding.layoutRetain.isVisible = mCurrentDisplayState == 2
        binding.tvToggle.text = if (mCurrentDisplayState == 1) "返回开通" else "查看会员特权"
    }

    private fun selectPayType(payType: Int) {
        if (mPayType == payType) return
        // mPayType is set before the request, so showVipCenter can drop a response for the other
        // pay type.
        mPayType = payType
        showPayType()
        // 两种支付方式的套餐与价格各自下发
        presenter.fetchVipPackage(payType)
    }

    private fun showPayType() {
        binding.layoutWechat.isSelected = mPayType == 1
        binding.layoutAlipay.isSelected = mPayType == 2
    }

    private fun openVip() {
        if (!HaveLogin()) {
            showLoginPopup()
            return
        }
        // Null when no package is checked; showVipCenter checks position 0 whenever a non-empty
        // list arrives with nothing checked.
        val bean = mMemberPackageHorizontalAdapter.getCheckedItem()
        if (bean == null) {
            showToast("请选择套餐")
            return
        }
        val equity = bean.extended_text?.equity_code_id
        createOrder(mPayType, bean.id, bean.grade, equity)
    }

    private fun showLoginPopup() {
        // Built once and reused, so the same instance later receives startCountDown and dismiss
        // from the presenter callbacks.
        val popup = mLoginPopup ?: MobileLoginXPopup(this).apply {
            setSendSmsCodeClickListener { presenter.sendSmsCode(it) }
            setMobileLoginOrBindClickListener { agreed, mobile, code ->
                if (agreed) presenter.loginWithSms(mobile, code) else showToast("请阅读并同意用户协议和隐私政策")
            }
        }.also { mLoginPopup = it }
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * 下单. 低档套餐 (grade 不为 2) 且列表里有高档套餐时, 先请求一次高档引导.
     */
    fun createOrder(payType: Int, goodsId: Long, grade: Int, equityCodeId: Long?) {
        val hasHighGrade = mMemberPackageHorizontalAdapter.data.any { it.grade == 2 }
        // add runs only when the first two conditions hold, and it returns false for an id already
        // guided. A grade 1 package with id 5 first triggers fetchHighPriceGuidance(5). If the
        // guidance comes back empty, openVip calls createOrder again, and this time the order is
        // placed.
        if (grade != 2 && hasHighGrade && mGuidedGoods.add(goodsId)) {
            presenter.fetchHighPriceGuidance(goodsId)
            return
        }
        // A null mOrderFrom is sent as an empty string.
        val type = mOrderFrom ?: ""
        if (payType == 1) {
            presenter.createWechatOrder(goodsId, equityCodeId, type)
        } else {
            presenter.createAlipayOrder(goodsId, equityCodeId, type)
        }
    }

    fun showOrHideLoading(show: Boolean) {
        if (show) showLoading("请稍后", false) else hideLoading()
    }

    /**
     * 升级弹窗走完后刷新会员等级与套餐
     */
    fun refreshInterestForm() {
        presenter.fetchUserLevelInfo()
        presenter.fetchVipPackage(mPayType)
    }

    override fun onBackPressed() {
        // 非会员第一次离开时先挽留一次
        if (mCurrentDisplayState != 2 && !mRetainShown && !UserPrefs.isVip()) {
            mRetainShown = true
            presenter.fetchVipRetainInfo()
            return
        }
        finishPage()
    }

    private fun finishPage() {
        // 从引导页 / 启动页直接进来时, 之后进入首页
        if (mIsStartFromGuide) {
            startActivity("/app/entrance/MainActivity")
        }
        finish()
        if (mIsCustomAnim) {
            // Zero animations replace the default transition when a custom one was requested; the
            // call follows finish so it applies to this exit.
            overridePendingTransition(0, 0)
        }
    }

    override fun showCarouselText(list: List<CarouselTextBean>) {
        // Removing the pending callback and resetting the index keeps a second delivery of text
        // from starting another rotation alongside the first.
        binding.tvCarousel.removeCallbacks(mCarouselRunnable)
        mCarouselList = list
        mCarouselIndex = 0
        binding.tvCarousel.text = list.firstOrNull()?.content
        // A single item is shown but not rotated, and an empty list clears the text.
        if (list.size > 1) {
            binding.tvCarousel.postDelayed(mCarouselRunnable, CAROUSEL_INTERVAL)
        }
    }

    override fun showCarouselImages(list: List<CarouselTextImageBean>) {
        mVipFunctionAdapter.setList(list)
    }

    override fun showVipDiscount(bean: VIPDiscountInfoBean?) {
        val content = bean?.content
        // Hidden for a null bean or empty content; the text is still assigned in that case.
        binding.tvDiscount.isVisible = !content.isNullOrEmpty()
        binding.tvDiscount.text = content
    }

    override fun showVipRetain(bean: VIPRetainBean?) {
        // Without content, the page closes and completes the Back that requested retention.
        if (bean == null || bean.content.isNullOrEmpty()) {
            finishPage()
            return
        }
        binding.tvRetainContent.text = bean.content
        mCurrentDisplayState = 2
        showDisplayState()
    }

    override fun showVipCenter(payType: Int, bean: VipCenterBean) {
        // 只收当前所选支付方式的套餐, 切换过快时丢弃旧的结果
        if (payType != mPayType) return
        // Countdowns from the previous list are cancelled before the list is replaced.
        mMemberPackageHorizontalAdapter.cancelAllCountDowns()
        mMemberPackageHorizontalAdapter.setList(bean.list)
        // An existing checked position is kept across reloads; only an adapter with nothing
        // checked gets the first package.
        if (mMemberPackageHorizontalAdapter.getCheckedPosition() == -1 &&
            mMemberPackageHorizontalAdapter.data.isNotEmpty()
        ) {
            mMemberPackageHorizontalAdapter.setCheckedPosition(0)
        }
    }

    override fun showUpgradePopup(bean: MemberUpgradePopupBean?) {
        // Without a coupon, no popup is shown and the level and packages are refreshed instead.
        if (bean?.coupon == null) {
            refreshInterestForm()
            return
        }
        XPopup.Builder(this).iiIi1llli1(true).asCustom(
            VIPCenterMemberUpgradeXPopup(this).apply {
                setMemberUpgradeInfo(bean)
                setOnXPopupViewClickListener(UpgradePopupListener(this@VIPCenterActivity))
            }).show()
    }

    override fun showHighPriceGuidance(bean: HighPriceGuidanceBean?) {
        if (bean == null || bean.content.isNullOrEmpty()) {
            // 没有引导: 按原套餐下单
            openVip()
            return
        }
        showToast(bean.content)
        // Only the selection moves to a high-grade package; no order is placed until the user
        // presses open again.
        mMemberPackageHorizontalAdapter.selectFirstHighGrade()
    }

    override fun showSmsCodeSent() {
        showToast("验证码已发送")
        mLoginPopup?.startCountDown()
    }

    override fun showLoginFailed() {
        // A failed SMS login sends the user to the full login page.
        startActivity("/app/entrance/LoginActivity")
    }

    override fun showSwitchConfig() {
        // 短信登录完成: 关闭登录弹窗, 刷新会员状态
        mLoginPopup?.dismiss()
        showUserLevel()
        refreshInterestForm()
    }

    override fun showUserLevel() {
        binding.tvVipState.text = when {
            !HaveLogin() -> "登录后开通会员"
            UserPrefs.isLifetimeMember() -> "终身会员"
            UserPrefs.isVip() -> "会员"
            else -> "未开通会员"
        }
    }

    override fun showOrderSuccess() {
        showToast("开通成功")
        onPaid()
    }

    override fun showUpgradeSuccess() {
        showToast("升级成功")
        onPaid()
    }

    private fun onPaid() {
        presenter.fetchUserLevelInfo()
        // The result carries mHomeFunctionBean back as it was passed in, or null if none was
        // given.
        setResult(RESULT_OK, Intent().putExtra("homeFunctionBean", mHomeFunctionBean))
        finishPage()
    }

    companion object {
        private const val CAROUSEL_INTERVAL = 3000L

        private val CLICK_STATIC_PART: JoinPoint.StaticPart =
            Factory("VIPCenterActivity.kt", VIPCenterActivity::class.java).let {
                it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1", "onClick", "com.elvivan.module.common.mine.activity.VIPCenterActivity",
                        "android.view.View", "v", "", "void"
                    ), 0
                )
            }

        private val CLICK_ANNOTATION: TrackedClick =
            VIPCenterActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(TrackedClick::class.java)!!

        /**
         * 点击切面放行后执行的点击逻辑 (VipCenterClickInvoker)
         */
        @JvmStatic
        fun handleClick(activity: VIPCenterActivity, view: View, joinPoint: JoinPoint) {
            activity.onViewClick(view)
        }
    }
}
