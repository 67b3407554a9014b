/*
 * Serves as the base for screens that inflate a ViewBinding chosen by the subclass's type argument
 * and either show it alone or under a generated white title bar. onCreate sets things up in a
 * fixed order: optional EventBus registration, status bar styling, ARouter injection, the result
 * launcher, binding inflation, then the content view. Subclasses open other screens and fragments
 * through ARouter route paths, share one lazily built loading popup, and receive MessageEvent
 * posts through overridable no-op subscriber methods. onDestroy clears the title bar listener and
 * undoes the EventBus registration made in onCreate.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import event.MessageEvent
import me.charity.core.R
import me.charity.core.aop.TrackedClick
import me.charity.core.extensions.getColor
import me.charity.core.extensions.getDimension2
import me.charity.core.extensions.getDimensionPixelSize3
import me.charity.core.extensions.setGone
import me.charity.core.view.LoadingPopupForPaintView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity基类定义
 * @param VB ViewBinding
 */
abstract class BaseBindingActivity<VB : ViewBinding> :
        AppCompatActivity(), View.OnClickListener, OnTitleBarListener {

    /**
     * Set only by createTitleBar, so it stays null when isBindingContentView is true, and then
     * getTitleBar returns null and setTitle does nothing.
     */
    private var mBaseTitleBar: TitleBar? = null

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time or
     * register and unregister fall out of step.
     */
    protected open val isEventBusEnabled: Boolean
        get() = false
    /**
     * Assigned in onCreate before the content view is set; reading it or mBinding earlier throws
     * because it is lateinit.
     */
    lateinit var binding: VB
    protected val mBinding: VB
        get() = binding

    /**
     * Built in onCreate, so getStartActivityLauncher must not be called before then.
     */
    protected lateinit var mStartActivityLauncher: StartActivityLauncher

    /**
     * False wraps the binding root under the generated title bar; true makes the root the whole
     * content view with no title bar.
     */
    protected open val isBindingContentView: Boolean
        get() = false

    /**
     * Needs binding already inflated because it adds mBinding.root below the title bar; onCreate
     * keeps that order.
     */
    private fun createContentView(): View {
        val linearLayoutCompat = LinearLayoutCompat(this)
        linearLayoutCompat.layoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        linearLayoutCompat.orientation = LinearLayoutCompat.VERTICAL
        // The title bar gets the dp_48 height and the binding root below it fills the rest.
        linearLayoutCompat.addView(
            createTitleBar(), LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            linearLayoutCompat.getDimensionPixelSize3(R.dimen.dp_48)
        )
        // Runs after createTitleBar has stored mBaseTitleBar, so ImmersionBar is handed the new
        // bar rather than null.
        ImmersionBar.setTitleBar(this, mBaseTitleBar)
        ImmersionBar.with(this, false).apply {
            // Dark status bar text to match the white title bar background.
            this.statusBarDarkFont(true)
            this.init()
        }
        linearLayoutCompat.addView(
            mBinding.root, LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        return linearLayoutCompat
    }

    /**
     * Every view gets the same listener; an empty vararg does nothing.
     */
    private fun setOnClickListeners(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    private fun createTitleBar(): TitleBar {
        val titleBar = TitleBar(this)
        titleBar.setBackgroundColor(titleBar.getColor(R.color.white))
        titleBar.iIIIl1(
            titleBar.getDimensionPixelSize3(R.dimen.dp_20),
            titleBar.getDimensionPixelSize3(R.dimen.dp_20)
        )
        titleBar.lII1lll(R.mipmap.ic_black_finish)
        titleBar.IlliIllI1(titleBar.getColor(R.color.c_333333))
        titleBar.iiiiillil(0, titleBar.getDimension2(R.dimen.sp_18))
        titleBar.i1lii(1)
        titleBar.IIlIIi1Ii(false)
        // Sends title bar callbacks to l1lI, lIll and Ilil1IIil below; onDestroy sets it back to
        // null.
        titleBar.setOnTitleBarListener(this)
        this.mBaseTitleBar = titleBar
        return titleBar
    }

    /**
     * Sticky posts are also kept by EventBus and handed to sticky subscribers that register later,
     * such as the sticky methods at the end of this class.
     */
    protected fun postEventBus(messageEvent: MessageEvent, isSticky: Boolean = false) {
        if (isSticky) {
            EventBus.getDefault().postSticky(messageEvent)
        } else {
            EventBus.getDefault().post(messageEvent)
        }
    }

    protected fun showLoadingMessage(msg: String) {
        showLoading(msg, true)
    }

    /**
     * The only title bar callback with behavior: it closes the screen, while the other two are
     * empty for subclasses to override.
     */
    override fun l1lI(titleBar: TitleBar?) {
        finish()
    }

    override fun lIll(titleBar: TitleBar?) {

    }

    override fun Ilil1IIil(titleBar: TitleBar?) {

    }

    protected fun getTitleBar() = mBaseTitleBar

    fun getHostActivity(): AppCompatActivity = this

    fun getStartActivityLauncher(): StartActivityLauncher = mStartActivityLauncher

    /**
     * 禁用侧滑返回 / 沉浸式, 由子类覆写
     */
    protected open fun isSwipeDisabled(): Boolean = false

    /**
     * Derived, so a subclass that only overrides isSwipeDisabled to return true gets false here.
     */
    protected open fun isSwipeBackEnabled(): Boolean = !isSwipeDisabled()

    protected open fun shouldUseImmersion(): Boolean = false

    /**
     * Created on the first showLoading call and reused afterwards, so every loading call on this
     * activity works on one popup.
     */
    private var mLoadingView: LoadingPopupForPaintView? = null

    /**
     * 显示Loading等待框.  底层逻辑 [LoadingPopupForPaintView]
     * @param msg 加载内容
     * @param isDismissOnPressed 是否触摸返回键即关闭弹窗
     */
    fun showLoading(
        msg: String?,
        isDismissOnPressed: Boolean
    ) {
        if (null == mLoadingView) {
            // The cast holds because asCustom is given a LoadingPopupForPaintView; its title and
            // loading type start as null and the title is set on each call below.
            mLoadingView =
                XPopup.Builder(this@BaseBindingActivity)
                    .iiIIiIIi(false)
                    .iIi1iil(true)
                    .asCustom(
                        LoadingPopupForPaintView(
                            this@BaseBindingActivity,
                            R.layout.xpopup_custom_center_loading
                        )
                            .setTitleText(null)
                            .setLoadingType(null)
                    ) as LoadingPopupForPaintView?
        }
        mLoadingView?.apply {
            // Hides tv_title for a null or empty msg, so showLoading(null, false) shows the popup
            // without a title while "Saving" shows the text.
            this.getPopupImplView().findViewById<View>(R.id.tv_title)
                .setGone(msg.isNullOrEmpty())
            // Both popupInfo fields take isDismissOnPressed on every call, overwriting whatever
            // the previous call set.
            this.popupInfo.li11il1I11 = isDismissOnPressed
            this.popupInfo.lill1lI = isDismissOnPressed
            this.setTitleText(msg)
            // Called last, after the title and both flags are in place.
            this.ii1l()
        }
    }

    /**
     * Forces fontScale to 1 so sp text sizes ignore the system font size setting; it has to be
     * done here, before the activity's resources are built from the base context.
     */
    override fun attachBaseContext(context: Context) {
        val configuration = context.resources.configuration
        configuration.fontScale = 1f
        val configurationContext = context.createConfigurationContext(configuration)
        super.attachBaseContext(configurationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sticky events already posted are delivered to the sticky subscribers during this call,
        // which comes before binding is assigned.
        if (isEventBusEnabled) {
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this, false).apply {
            this.init()
            this.init()
        }
        // Fills ARouter-injected fields before the subclass's own onCreate code runs after super.
        ARouter.getInstance().inject(this)
        mStartActivityLauncher = StartActivityLauncher(this)
        // The binding class is taken from the VB type argument of the concrete subclass.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        if (isBindingContentView) {
            super.setContentView(mBinding.root)
        } else {
            super.setContentView(createContentView())
        }
    }


    override fun onDestroy() {
        // Drops the title bar's reference to this activity before it goes away.
        mBaseTitleBar?.setOnTitleBarListener(null)
        if (isEventBusEnabled) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * App启动Activity
     * @param routePath String
     * @param bundle Bundle?
     */
    @TrackedClick
    protected fun startActivity(routePath: String, bundle: Bundle?) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
    }

    /**
     * App启动Activity, finish自己
     * @param routePath String
     * @param bundle Bundle?
     */
    @TrackedClick
    protected fun startActivityWithFinish(routePath: String, bundle: Bundle?) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
        // Finishing after navigation means the next screen is already requested when this one
        // closes.
        finish()
    }

    protected fun startActivityAndFinish(routePath: String) {
        startActivityWithFinish(routePath, null)
    }

    protected fun startActivity(routePath: String) {
        startActivity(routePath, null)
    }

    protected fun startActivityWithFinish(routePath: String, @AnimRes inAnimRes: Int) {
        startActivityWithFinish(routePath, null, inAnimRes)
    }

    /**
     * App启动Activity, 带进入动画, finish自己
     * @param routePath String
     * @param bundle Bundle?
     */
    @TrackedClick
    protected fun startActivityWithFinish(routePath: String, bundle: Bundle?, @AnimRes inAnimRes: Int) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
        // An exit animation of 0 lets this screen close without animation while inAnimRes plays
        // for the incoming one.
        overridePendingTransition(inAnimRes, 0)
        finish()
    }

    /**
     *  起动转场动画
     * @param routePath String
     * @param bundle Bundle?
     */
    @TrackedClick
    protected fun startActivityWithTransition(
        routePath: String, bundle: Bundle?,
        @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int
    ) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
        // Unlike the WithFinish variants, this screen stays on the back stack under the new one.
        overridePendingTransition(inAnimRes, outAnimRes)
    }

    /**
     *  起动转场动画 共享元素
     * @param routePath String
     * @param bundle Bundle?
     */
    @TrackedClick
    protected fun startActivityWithSceneTransition(
        routePath: String, bundle: Bundle?,
        shareElement: View, shareElementName: String
    ) {
        // The scene transition options are tied to this activity, which is why navigation receives
        // this here instead of the no-argument form used elsewhere.
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, shareElement, shareElementName
        )
        ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options)
            .navigation(this)
    }

    protected fun startActivityWithSceneTransition(routePath: String, shareElement: View, shareElementName: String) {
        startActivityWithSceneTransition(routePath, null, shareElement, shareElementName)
    }

    protected fun startActivityWithTransition2(routePath: String, @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int) {
        startActivityWithTransition(routePath, null, inAnimRes, outAnimRes)
    }

    /**
     * The cast throws if the route yields null or an object that is not a Fragment.
     */
    fun navigateToFragment(routePath: String, bundle: Bundle?): Fragment {
        val fragment = ARouter.getInstance()
            .build(routePath)
            .with(bundle)
            .navigation() as Fragment
        return fragment
    }

    fun navigateToFragment(routePath: String): Fragment {
        return navigateToFragment(routePath, null)
    }


    /**
     * Same as setOnClickListeners: the views report to onClick, which is empty until a subclass
     * overrides it.
     */
    protected fun onClickListeners(vararg views: View) {
        setOnClickListeners(this, *views)
    }

    protected fun setOnClickListeners(vararg views: View) {
        setOnClickListeners(this, *views)
    }

    override fun onClick(v: View) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // EventBus
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: MessageEvent) {
    }

    /**
     * These open no-op methods give EventBus the subscriber methods registration needs; MAIN ones
     * run on the main thread, BACKGROUND ones off it when posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: MessageEvent) {
    }

    /**
     * Sticky subscribers also receive the last sticky MessageEvent at registration time.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun stickyMessageEventBusBackground(messageEvent: MessageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
    }

    /**
     * Does nothing if showLoading was never called; the popup stays cached for the next show.
     */
    open fun dismissLoading() {
        mLoadingView?.iI1i1()
    }

    open fun showLoading(msg: String) {
        showLoading(msg, true)
    }

    open fun hideLoading() {
        dismissLoading()
    }

    /**
     * Only replaces the text and leaves tv_title visibility as it is, so a popup first shown with
     * an empty message keeps its title hidden.
     */
    protected fun updateLoadingMessage(msg: String) {
        mLoadingView?.setTitleText(msg)
    }

    /**
     * Does nothing when no title bar was created.
     */
    fun setTitle(titleName: String) {
        mBaseTitleBar?.iiIi1llli1(titleName)
    }

    fun setPageTitle(titleName: String) {
        setTitle(titleName)
    }

}
