/*
 * Hosts a subscription-management web page in a bridged WebView. The page URL is built from a
 * website config handed in through the route, plus the user's token and avatar. Without that
 * config the screen shows a toast and closes. The page calls back through named handlers to go
 * back, handle a token error, open the VIP center or ask for customer service. A customer-service
 * request goes to the presenter, and the contact screen opens from onConfigLoaded.
 */
package com.elvivan.aipaint.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.elvivan.aipaint.databinding.ActivitySubscribeManagerBinding
import com.elvivan.aipaint.mine.presenter.RefundStatusPresenter
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.util.UserPrefs
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.extensions.navigateActivityAndFinish
import me.charity.core.net.RxHttpConfig
import app.navigation.navigateFromActivity
import app.navigation.navigateFromView
import app.website.WebsiteConfigContract

@Route(path = "/app/mine/SubscribeManagerActivity")
@AndroidEntryPoint
class SubscribeManagerActivity :
    Hilt_SubscribeManagerActivity<ActivitySubscribeManagerBinding, WebsiteConfigContract.ConfigView, RefundStatusPresenter>(),
    WebsiteConfigContract.ConfigView {

    /**
     * The page's data is ignored, and nothing is navigated here; the contact screen is opened in
     * onConfigLoaded.
     */
    private fun contactCustomerService(data: String?, callback: CallBackFunction?) {
        // 交给presenter处理客服入口
        presenter.loadConfig()
    }

    private fun openLoginScreen(data: String?, callback: CallBackFunction?) {// 跳转到登录页
        this.navigateActivityAndFinish(
            "/app/entrance/LoginActivity",
            withFinish = true
        )
    }

    private fun goBackFromWeb(data: String?, callback: CallBackFunction?) {
        // Goes through the overridden onBackPressed, so the web history is walked before the
        // activity closes.
        onBackPressed() // 返回
    }

    /**
     * Annotated for ARouter's "bean" extra; while it is null, onCreate closes the screen before
     * anything loads.
     */
    @Autowired(name = "bean")
    @JvmField
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    /**
     * Passes the loaded config on, under the same "bean" key, to the contact screen.
     */
    override fun onConfigLoaded(websiteConfigBean: WebsiteConfigBean) {
        this.navigateFromActivity(
            "/mine/ContactServiceActivity",
            bundleOf("bean" to websiteConfigBean)
        )
    }

    override val isBindingContentView: Boolean get() = !super.isBindingContentView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏和录屏
        if (!UserPrefs.isVip() && !UserPrefs.isKolAllowRecording) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Passing false to statusBarDarkFont keeps the status-bar text light.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        // Both this check and loadWebsite's own null return guard the same field.
        if (mWebsiteConfigBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        loadWebsite()
    }

    private fun loadWebsite() {
        val data = mWebsiteConfigBean ?: return
        val base = data.url
        val host_number = data.host_number
        val token = RxHttpConfig.userToken
        val headimg = UserPrefs.userAvatar
        // Gives "base/?host_number=..&token=..&headimg=..&timestamp=.."; the millisecond timestamp
        // makes each load's URL distinct.
        val result = "$base/?host_number=$host_number&token=$token&headimg=$headimg&timestamp=${System.currentTimeMillis()}"
        // 设置WebChromeClient，显示网页加载进度
        with(binding) {
            webView.run {
                webChromeClient =
                    object : WebChromeClient() {
                        // 根据加载进度更新进度条
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            // Example: at 40 the bar shows 40; at 100 it is set full and then
                            // hidden, so it disappears once loading ends.
                            if (newProgress < 100) {
                                binding.waitingProgress.visibility = View.VISIBLE
                                binding.waitingProgress.progress = newProgress
                            } else {
                                binding.waitingProgress.progress = 100
                                binding.waitingProgress.visibility = View.GONE
                            }
                        }
                    }
                // 获取webView的设置属性
                settings.run {
                    // 开放H5本地存储接口
                    domStorageEnabled = true
                }
                loadUrl(result) // 加载网页
                // 注册网页调用的处理方法
                registerHandler("handleGoBack", ::goBackFromWeb)
                registerHandler("handleTokenError", ::openLoginScreen)
                registerHandler("handleCustomerService", ::contactCustomerService)
                // Inside webView.run, this is the WebView, so this navigation starts from the
                // view, not the activity.
                registerHandler("handleGoSubscription") { data, callback ->
                    // 跳转到会员开通页面
                    this.navigateFromView(
                        "/mine/VIPCenterActivity",
                        bundleOf("orderFrom" to "subscribe_manager"),
                    )
                }
            }
        }
    }

    /**
     * Example: after following two links in the page, two presses step back through the page
     * history and a third closes the screen.
     */
    override fun onBackPressed() {
        // 网页能后退时先后退
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else finish()
    }
}
