/*
 * Shows an H5 page in a WebView and connects it to native sharing and file downloads. setupWebView
 * loads the page URL with the user token, the ad id and a timestamp added, then registers three JS
 * handlers: one opens a share popup, one downloads a video, and one downloads an installer. The
 * handlers set downloadFileType before calling requestDownloadPermission. The presenter's
 * callbacks (updateProgress, onDownloaded, onDownloadFailed) read that field to decide between
 * saving to the gallery and installing. For installers, progress and failure are sent back to the
 * page through handleDownloadProgress.
 */
package com.elvivan.module.common.home.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.I1Il_2
import com.blankj.utilcode.util.I1Ili1l1i1_2
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.ThreadUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.l1lli_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.ActivityWebiewBinding
import com.elvivan.module.common.home.presenter.FileDownloadPresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.MediaStoreUtils
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import contract.FileDownloadContract
import dagger.hilt.android.AndroidEntryPoint
import sdk.launcher.ShareLauncher
import me.charity.core.aop.RequirePermissions
import me.charity.core.aop.TrackedClick
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.net.RxHttpConfig
import me.charity.core.util.ImageLoader
import callback.ShareCallback as ShareListener
import app.wechat.WxShareHelper
import wechat.WxShareInfo

/**
 * 通过webview 加载h5页面
 */
@Route(path = "/art/WebViewActivity")
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebiewBinding, FileDownloadContract.View, FileDownloadPresenter>(),
    FileDownloadContract.View {
    // h5页面 标题
    @JvmField
    @Autowired(name = "webTitle")
    var mWebTitle: String? = null

    // h5页面 url
    @JvmField
    @Autowired(name = "webUrl")
    var mWebUrl: String? = null

    // 导流广告 id
    @JvmField
    @Autowired(name = "diversionADId")
    var mDiversionADId: Long = 0L

    // 分享文案
    private var shareCopyWriting = ""

    // 文件下载类型：1 视频，2 安装包
    private var downloadFileType = 1

    // 等待导出弹框
    private var exportWaitingPopup: ExportWaitingXPopup? = null

    // 分享回调处理
    private val shareCallback = ShareCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and recordings unless one of the two
        // recording prefs allows capture.
        if (!UserPrefs.isAllowRecording && !UserPrefs.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Finishing here, before setupWebView, keeps a null or empty URL from being built into a
        // request.
        if (mWebUrl.isNullOrEmpty()) {
            lii1_2.IIliIl1I("数据异常，请稍后再试")
            finish()
            return
        }
        // Tracking runs only for a positive ad id; the default of 0 skips it.
        if (mDiversionADId > 0) {
            Tracker.lI1ll(
                this, l1lli_2.l1lll1IlII(
                    this,
                    TrackConstants.referrerKeyMap,
                    "page_name" to "web_trans_ad"
                )
            )
            Tracker.iIIIl1(this, CustomTrackNode())
        }
        setPageTitle(mWebTitle ?: "")
        setupWebView()
    }

    private fun setupWebView() {
        val webView = binding.webView
        // -h5请求的url 拼接参数：token、id、timestamp
        val url = StringBuilder()
        url.append(mWebUrl).append(if (mWebUrl?.contains('?') == true) "&token=" else "?token=").append(RxHttpConfig.userToken)
            .append("&id=").append(mDiversionADId).append("&timestamp=")
            .append(System.currentTimeMillis())
        webView.loadUrl(url.toString())
        webView.setWebChromeClient(object : WebChromeClient() {
            // Any value below 100 shows the bar at that value; 100 sets it full and hides it.
            override fun onProgressChanged(view: WebView?, progress: Int) {
                val progressBar = binding.progressBar
                if (progress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = progress
                } else {
                    progressBar.progress = 100
                    progressBar.visibility = View.GONE
                }
            }

            // A title passed in through webTitle always wins; the page's own title is used only
            // when none was supplied.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // 如果外部没有赋值，从h5中获取
                if (mWebTitle.isNullOrEmpty()) {
                    setPageTitle(title!!)
                }
            }
        })

        // The handler lambdas below use that to reach this activity's fields and private methods.
        val that = this
        // 接收h5传过来的分享文案信息，弹框分享弹框
        webView.registerHandler("pullSharePopup") { data, function ->
            data.takeUnless { data.isNullOrEmpty() }?.let {
                // 如果有分享信息才执行弹框
                val shareInfoBean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
                // If the JSON parses to null, nothing is shown and the page gets no reply.
                shareInfoBean?.let {
                    that.showShareXPopup(shareInfoBean)
                }
            }
        }

        // 接收h5传过来的 视频分享文案，下载视频保存到本地
        webView.registerHandler("shareVideo") { data, function ->
            I1lilII_2.iIIIl1(data)
            data.takeUnless { data.isNullOrEmpty() }?.let {
                val shareInfoBean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
                shareInfoBean?.let {
                    // The download callbacks read downloadFileType when they arrive, so it must be
                    // set before the download starts; 1 sends the result to the gallery branch.
                    that.downloadFileType = 1
                    // The copy is kept so onDownloaded can put it on the clipboard after the video
                    // is saved.
                    that.shareCopyWriting = shareInfoBean.content
                    that.requestDownloadPermission(shareInfoBean.url)
                }
            }
        }

        // 接收h5传过来的 下载地址，下载并安装应用
        webView.registerHandler("startDownload") { data, function ->
            // 只接受本页打开的站点（同协议、主机与端口）交来的安装包
            val page = Uri.parse(webView.url.orEmpty())
            // Uri.authority covers user info, host and port, so a page that navigated to a
            // different port or host fails this check and the handler returns without downloading.
            val opened = Uri.parse(mWebUrl)
            if (page.scheme != opened.scheme || page.authority != opened.authority) return@registerHandler
            data.takeUnless { it.isNullOrEmpty() }?.let {
                // The tracking block attaches the ad id under trans_ad_id before the
                // trans_ad_download event is sent.
                Tracker.IiI11ll1(
                    webView, CustomTrackNode::class.java,
                ) {
                    val map = linkedMapOf<String, String>()
                    map["trans_ad_id"] = mDiversionADId.toString()
                    setParamsMap(map)
                }
                Tracker.Il1Il1li(webView, "trans_ad_download", CustomTrackNode::class.java)
                // Type 2 makes updateProgress, onDownloaded and onDownloadFailed report back to
                // the page.
                that.downloadFileType = 2
                that.requestDownloadPermission(it)
            }
        }
    }

    @TrackedClick
    private fun showShareXPopup(info: ShareInfoBean) {
        // 弹框分享列表
        val builder = XPopup.Builder(this@WebViewActivity)
            .iiIi1llli1(true)
        val shareXPopup = ShareXPopup(this@WebViewActivity)
        shareXPopup.setThemeMode(false)
        // The platform value is passed on unchanged; shareToWeChat treats 2 as a timeline share.
        shareXPopup.setOnShareItemClickListener { platform ->
            // 分享文字、视频信息给微信
            shareToWeChat(info, platform)
        }
        builder.asCustom(shareXPopup).ii1l()
    }

    /**
     * Loading the bitmap off the main thread keeps the UI responsive. The share itself is then
     * posted back to the UI thread, because it starts another activity.
     */
    private fun shareToWeChat(shareInfoBean: ShareInfoBean, platform: Int) {
        // 在子线程加载缩略图，再回到主线程分享
        ThreadUtils.l1l1Ill1l().execute {
            // 加载分享缩略图
            val bitmap = ImageLoader.loadBitmapResized(
                this@WebViewActivity, shareInfoBean.img, 50, 50
            )
            // 使用wx提供的类库实现微信分享
            val wx = WxShareInfo()
            wx.appId = "YOUR_WX_APP_ID"
            wx.shareType = 1
            wx.title = shareInfoBean.title
            wx.description = shareInfoBean.content
            wx.webpageUrl = shareInfoBean.url
            wx.thumbData = I1Ili1l1i1_2.iIIIl1(bitmap)
            // For example, platform 2 gives a timeline share; every other value gives false.
            wx.isTimeline = platform == 2
            ThreadUtils.runOnUiThread {
                // 调起微信分享
                doWxShare(this@WebViewActivity, wx)
            }
        }
    }

    /**
     * Each share reports to the same shareCallback instance owned by this activity.
     */
    private fun doWxShare(activity: WebViewActivity, wxShareInfo: WxShareInfo) {
        ShareLauncher.share(
            WxShareHelper, activity, wxShareInfo, activity.shareCallback
        )
    }

    @RequirePermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The URL can be null when the page's JSON omits it; it is passed to the presenter as is,
     * together with the type set by the caller.
     */
    private fun requestDownloadPermission(downloadFileUrl: String?) {
        presenter.downloadFile(downloadFileType, downloadFileUrl)
    }

    // 文件下载错误（如果是下载安装包：把下载失败告诉h5那边）
    override fun onDownloadFailed() {
        // 下载过程弹框dismiss
        exportWaitingPopup?.iI1i1()
        // Only installer failures are reported to the page, using the code "400"; video failures
        // show a message only.
        when (downloadFileType) {
            1 -> {
                // 如果是保存到图库
                lii1_2.IIliIl1I("视频下载失败，请稍后再试")
            }

            2 -> {
                // 如果是下载安装包：把下载失败告诉h5那边
                lii1_2.IIliIl1I("安装包下载失败，请稍后再试")
                binding.webView.callHandler(
                    "handleDownloadProgress",
                    "400", null
                )
            }

            else -> {}
        }
    }

    // 文件下载结束（如果是下载安装包：把下载进度告诉h5那边）
    override fun onDownloaded(fileDesPath: String) {
        // 下载过程弹框dismiss
        exportWaitingPopup?.iI1i1()
        when (downloadFileType) {
            1 -> {
                // 如果是保存到图库 更新图库
                if (MediaStoreUtils.insertVideoFile(this@WebViewActivity, fileDesPath)) {
                    lii1_2.IIliIl1I("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
                    // 分享文案放入剪切板
                    ClipboardUtils.copyText(shareCopyWriting)
                } else {
                    lii1_2.IIliIl1I("视频下载失败，请稍后再试")
                }
            }

            2 -> {
                // 如果是下载安装包：把下载进度告诉h5那边
                val apkFile = AppUtils.iiil1IIl(
                    fileDesPath
                )
                // A null result from AppUtils.iiil1IIl is treated like a failed download and
                // reported to the page as "400".
                if (apkFile == null) {
                    lii1_2.IIliIl1I("安装包下载失败，请稍后再试")
                    binding.webView.callHandler(
                        "handleDownloadProgress",
                        "400", null
                    )
                    return
                }
                // When AppUtils.iiIIiIIi accepts apkFile.Ilii11ll(), AppUtils.IlliIllI1 is called
                // with it. Otherwise the page gets "100" and the file path is handed to
                // AppUtils.iiiIl111.
                if (AppUtils.iiIIiIIi(apkFile.Ilii11ll())) {
                    AppUtils.IlliIllI1(apkFile.Ilii11ll())
                } else {
                    binding.webView.callHandler(
                        "handleDownloadProgress",
                        "100", null
                    )
                    AppUtils.iiiIl111(fileDesPath)
                }
            }

            else -> {}
        }
    }

    // 下载进度（如果是下载安装包：把下载进度告诉h5那边）
    override fun updateProgress(progress: Int) {
        // The popup progress is updated only if showLoading has already created the popup.
        exportWaitingPopup?.apply {
            setProgress(progress)
        }
        // For installers, the raw integer is sent to the page as a string, for example 42 becomes
        // "42".
        if (downloadFileType == 2) {
            // 下载进度告诉h5那边
            binding.webView.callHandler(
                "handleDownloadProgress",
                progress.toString(), null
            )
        }
    }

    // 开始下载
    override fun showLoading() {
        // 下载中弹框
        showExportWaitingPopup()
    }

    override fun onBackPressed() {
        // 是否可以返回上一级网页
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // 直接退出
            finishAfterTransition()
        }
    }

    // 分享结果回调
    private class ShareCallback : ShareListener {
        override fun onSuccess() {
            // A successful share sets isRequestMemberUpgrade, which stays stored in UserPrefs
            // after this screen closes.
            UserPrefs.isRequestMemberUpgrade = true
            lii1_2.IIliIl1I("分享成功")
        }

        override fun onCancel() {
            super.onCancel()
        }

        /**
         * When I1Il_2.l1lll1IlII(errorMsg) is true, the fixed text "分享失败" is shown instead of
         * errorMsg.
         */
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            lii1_2.IIliIl1I(
                if (I1Il_2.l1lll1IlII(errorMsg)) "分享失败" else errorMsg
            )
        }
    }

    /**
     * 弹框：下载中弹框
     */
    private fun showExportWaitingPopup() {
        // The popup is created once and reused for every later download on this screen.
        if (exportWaitingPopup == null) {
            exportWaitingPopup = ExportWaitingXPopup(this)
        }
        // When IIlIIi1Ii() returns true, progress is not reset and the popup is not shown again.
        if (exportWaitingPopup?.IIlIIi1Ii() == true) return
        val builder = XPopup.Builder(this)
            .I1lilII(false)
            .iiiIl111(false)
        exportWaitingPopup?.apply {
            // Progress starts at 0 each time, so a second download does not show the previous
            // download's value.
            setProgress(0)
            setMessageContent("正在下载，请稍后")
            builder.asCustom(this).ii1l()
        }
    }
}
