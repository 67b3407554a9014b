package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.lii1_2
import com.lxj.xpopup.XPopup
import me.charity.core.R
import me.charity.core.view.LoadingPopupForPaintView

/**
 * Fragment基类定义
 * @param VB ViewBinding
 * The views are set up lazily: initView, initListeners and initData run once, at the first onResume
 * after the view is created (a page of a ViewPager2 resumes when it is shown); onVisible on every resume.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var binding: VB
    protected val mBinding: VB
        get() = binding

    private var isLoaded = false

    private var mLoadingView: LoadingPopupForPaintView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            initView()
            initListeners()
            initData()
        }
        onVisible()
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

    fun getHostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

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

    protected fun showErrorDialog(msg: String) {
        lii1_2.IIliIl1I(msg)
    }
}
