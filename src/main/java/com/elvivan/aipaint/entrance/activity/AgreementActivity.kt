/*
 * Shows one of several agreement or guide pages in a WebView, chosen by the autowired type, with
 * mBusinessId as an optional goods id. onCreate branches on type at once, so type and mBusinessId
 * must already be set when its body reaches the when. It adds the secure-window flag unless
 * recording is allowed, and reports tracking events for types 1 to 3. For every known type it sets
 * the title and builds the page URL from RxHttpConfig. loadAgreementUrl loads that URL and ties
 * the progress bar to the page's load progress.
 */
package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.l1lli_2
import com.elvivan.aipaint.databinding.ActivityAgreementBinding
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.UserPrefs

import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.net.RxHttpConfig

@Route(path = "/app/enrance/AgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {

    @Autowired(name = "goodsId")
    @JvmField
    var mBusinessId: String? = null

    @Autowired(name = "type") //type=1：用户协议；type=2：隐私政策
    @JvmField
    var type: Int = 0

    // 外层赋默认值
    private var mEventName: String = "private_protocol_show"
    /**
     * The chrome client is replaced on every call, so only the client from the latest call updates
     * the progress bar.
     */
    private fun loadAgreementUrl(url: String) {
        LogUtils.iIIIl1("协议url：$url")
        binding.webView.loadUrl(url)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Below 100 the bar is shown at that value, so 40 shows it at 40. At 100 it is
                // filled and hidden, and a later load reporting less shows it again.
                if (newProgress < 100) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                } else {
                    binding.progressBar.progress = 100
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //屏幕录制拦截
        if (!UserPrefs.isAllowRecording && !UserPrefs.isKolAllowRecording) {
            // The flag is added only when both recording prefs are false; it blocks screenshots
            // and screen recording of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        //1:用户协议，2:隐私政策,3:自动续费协议，4:用户使用协议，5:免责声明，6:新手教程
        when (type) {
            1 -> {
                Tracker.lI1ll(this, l1lli_2.l1lll1IlII(this, TrackConstants.referrerKeyMap, "page_name" to "private_protocol"))
                // The event name is set before it is reported, so the reported event matches this
                // branch rather than the field's default.
                mEventName = "private_protocol_show"
                Tracker.lil1l(this, mEventName)
                setPageTitle("用户协议")
                loadAgreementUrl("${RxHttpConfig.baseUrl}/rule?channel=${RxHttpConfig.packageChannel}")
                LogUtils.iIi1("当前完成url", "用户协议", "${RxHttpConfig.baseUrl}/rule?channel=${RxHttpConfig.packageChannel}")
            }

            2 -> {
                Tracker.lI1ll(this, l1lli_2.l1lll1IlII(this, TrackConstants.referrerKeyMap, "page_name" to "private_protocol"))
                mEventName = "private_protocol_show"
                Tracker.lil1l(this, mEventName)
                setPageTitle("隐私政策")
                loadAgreementUrl("${RxHttpConfig.baseUrl}/rule?channel=${RxHttpConfig.packageChannel}")
            }

            // Type 3 reports under subscribe names through a CustomTrackNode, whose params are
            // filled from mBusinessId in the callback.
            3 -> {
                Tracker.lI1ll(this, l1lli_2.l1lll1IlII(this, TrackConstants.referrerKeyMap, "page_name" to "subscribe_protocol"))
                mEventName = "subscribe_protocol_show"
                // 提前注册节点
                Tracker.iIIIl1(this, CustomTrackNode())
                // 回调里填参数
                Tracker.lll11Il(this, CustomTrackNode::class.java) {
                    // Inside the callback, this is the CustomTrackNode, so the activity is passed
                    // explicitly.
                    fillSubscribeParams(this@AgreementActivity, this)  // 业务参数填充
                }
                // 上报时显式传节点类型
                Tracker.lil1l(this, mEventName, CustomTrackNode::class.java)
                setPageTitle("自动续费协议")
                loadAgreementUrl("${RxHttpConfig.baseUrl}/subscribeagreement?channel=${RxHttpConfig.packageChannel}")
            }

            // Types 4 to 6 only set a title and URL and report no event. A type outside 1 to 6
            // matches no branch, leaving the page without a title or content.
            4 -> {
                setPageTitle("用户使用协议")
                loadAgreementUrl("${RxHttpConfig.baseUrl}/goodsuseagreement?channel=${RxHttpConfig.packageChannel}")
            }

            5 -> {
                setPageTitle("免责声明")
                loadAgreementUrl("${RxHttpConfig.baseUrl}/chatdisclaimers?channel=${RxHttpConfig.packageChannel}")
            }

            6 -> {
                setPageTitle("新手教程")
                // mBusinessId is interpolated as it is, so a null id puts the text null into the
                // id parameter.
                loadAgreementUrl("${RxHttpConfig.baseUrl}/chatnovicetutorial?channel=${RxHttpConfig.packageChannel}&id=$mBusinessId")
            }
        }
    }

    private companion object {


        /**
         * 填充自定义订阅协议节点的业务参数。
         */
        private fun fillSubscribeParams(activity: AgreementActivity, node: CustomTrackNode) {
            val paramsMap = LinkedHashMap<String, String>()
            // toString on a null mBusinessId gives "null" instead of throwing, so this key is
            // always present in the map.
            paramsMap["subscribe_paytype_goodsid"] = activity.mBusinessId.toString()
            node.setParamsMap(paramsMap)
        }

    }
}
