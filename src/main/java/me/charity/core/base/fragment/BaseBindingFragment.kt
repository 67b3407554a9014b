package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.lii1_2
import com.lxj.xpopup.XPopup
import event.MessageEvent
import me.charity.core.R
import me.charity.core.view.LoadingPopupForPaintView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类定义
 * @param VB ViewBinding
 * The views are set up lazily: initView, initListeners and initData run once, at the first onResume
 * after the view is created (a page of a ViewPager2 resumes when it is shown); onVisible on every resume.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var binding: VB
    val mBinding: VB
        get() = binding

    private var isLoaded = false

    private var hasBeenVisible = false

    private var mLoadingView: LoadingPopupForPaintView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // @Autowired fields are filled from the arguments, as BaseBindingActivity does from the
        // intent.
        ARouter.getInstance().inject(this)
        // Every fragment page listens to the app's MessageEvents while it exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            initView()
            initRecyclerView()
            initListeners()
            initData()
            setupViews()
        }
        if (isTransparentStatusBar()) {
            ImmersionBar.with(this).transparentStatusBar().init()
        }
        if (!hasBeenVisible) {
            hasBeenVisible = true
            onFirstVisible()
        }
        onVisible()
        onFragmentResumed()
    }

    override fun onDestroyView() {
        isLoaded = false
        super.onDestroyView()
    }

    protected open fun initView() {
    }

    protected open fun initListeners() {
    }

    protected open fun initData() {
    }

    open fun onVisible() {
    }

    /**
     * The list of a page is set up here, right after initView.
     */
    protected open fun initRecyclerView() {
    }

    /**
     * Called once, the first time the page is shown (before onVisible).
     */
    protected open fun onFirstVisible() {
    }

    /**
     * Views are set up at the first onResume (see the class comment); a page that answers false
     * here is set up once its view is created and restored (after subclasses' onViewCreated).
     */
    protected open fun isLazyLoad(): Boolean = true

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (!isLazyLoad() && !isLoaded) {
            isLoaded = true
            initView()
            initRecyclerView()
            initListeners()
            initData()
            setupViews()
        }
    }

    /**
     * One-time set-up of a page, after initView, initListeners and initData.
     */
    protected open fun setupViews() {
    }

    /**
     * A page that answers true draws under a transparent status bar while it is shown.
     */
    protected open fun isTransparentStatusBar(): Boolean = false

    /**
     * Called on every resume, after onVisible.
     */
    open fun onFragmentResumed() {
    }

    fun getHostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    /**
     * 启动页面并接收结果；在构造时注册，所以可在任何时候 launch
     */
    private val activityLauncher = StartActivityLauncher(this)

    fun getActivityLauncher(): StartActivityLauncher = activityLauncher

    /**
     * 标题栏让出状态栏高度, 同 BaseBindingActivity 的 ImmersionBar.setTitleBar
     */
    protected fun setTitleBar(view: View) {
        ImmersionBar.setTitleBar(this, view)
    }

    protected fun setOnClickListeners(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    protected fun onClickListeners(vararg views: View) {
        setOnClickListeners(*views)
    }

    override fun onClick(v: View) {
    }

    /**
     * 显示Loading等待框, 同 BaseBindingActivity.showLoading
     */
    fun showLoadingDialog(msg: String?) {
        if (mLoadingView == null) {
            mLoadingView = XPopup.Builder(requireContext())
                .asCustom(
                    LoadingPopupForPaintView(requireContext(), R.layout.xpopup_custom_center_loading)
                        .setTitleText(null)
                        .setLoadingType(null)
                ) as LoadingPopupForPaintView?
        }
        mLoadingView?.apply {
            this.setTitleText(msg)
            this.ii1l()
        }
    }

    open fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    open fun hideLoading() {
        mLoadingView?.iI1i1()
    }

    ///////////////////////////////////////////////////////////////////////////
    // EventBus, 同 BaseBindingActivity
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: MessageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
    }

    protected fun showErrorDialog(msg: String) {
        lii1_2.IIliIl1I(msg)
    }
}
