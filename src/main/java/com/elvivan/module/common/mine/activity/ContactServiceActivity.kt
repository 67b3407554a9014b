/*
 * onCreate reads the config bean from the launching intent and finishes at once when it is
 * missing. Otherwise it sets up the web page, the hotline visibility and four click targets, which
 * onClick routes. The WebView belongs to this activity: back presses walk its history first, and
 * it is destroyed in onDestroy.
 */
package com.elvivan.module.common.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.navigation.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.databinding.ActivityContactServiceBinding
import com.hjq.toast.lii1_2
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick

/**
 * 联系客服: 打开服务端下发的客服页面 (启动参数 "bean" 的 url), 可转在线客服或拨打客服电话 (host_number),
 * 或进入意见反馈 / 申请退款.
 */
@Route(path = "/mine/ContactServiceActivity")
@AndroidEntryPoint
class ContactServiceActivity : Hilt_ContactServiceActivity<ActivityContactServiceBinding>() {

    /**
     * Kept after onCreate so that onClick can read host_number later.
     */
    private var mWebsiteConfigBean: WebsiteConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("联系客服")
        // A missing extra gives null, but an extra of another type throws ClassCastException at
        // this cast.
        mWebsiteConfigBean = intent.getSerializableExtra("bean") as WebsiteConfigBean?
        val bean = mWebsiteConfigBean
        // 没有客服配置就没有可打开的页面
        if (bean == null) {
            lii1_2.IIliIl1I("数据异常，请稍后再试")
            finish()
            return
        }
        // The hotline is hidden when host_number is null or empty, so its click branch normally
        // runs only with a number.
        binding.tvHotline.visibility = if (bean.host_number.isNullOrEmpty()) View.GONE else View.VISIBLE
        // With a plain WebViewClient, links open inside this WebView and are not handed to another
        // app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        // With no url the page stays blank, but the buttons still work.
        if (!bean.url.isNullOrEmpty()) {
            binding.webView.loadUrl(bean.url)
        }
        setOnClickListeners(binding.tvOnlineService, binding.tvHotline, binding.tvFeedback, binding.tvRefund)
    }

    override fun onBackPressed() {
        // The activity closes only when the WebView has no earlier page to return to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // After destroy the WebView must not be used again.
        binding.webView.destroy()
        super.onDestroy()
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v) {
            binding.tvOnlineService -> Unicorn.openServiceActivity(this, "在线客服", null)
            binding.tvHotline -> {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                val number = mWebsiteConfigBean?.host_number ?: return
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            }
            binding.tvFeedback -> navigateFromActivity("/mine/FeedbackActivity")
            binding.tvRefund -> navigateFromActivity("/mine/RefundActivity")
        }
    }
}
