/*
 * Turns a ShareInfo into a WeChat SDK send request and reports the outcome through one stored
 * ShareCallback. share stores the callback, checks the app id, registers and fetches the API,
 * checks that WeChat is installed, then sends a webpage or image request by share type. Every
 * early failure goes through onShareResult. WeChat's response code must later be passed to
 * onShareResult to close the session. That call clears the stored callback, so only the first
 * result per share reaches it. Because the object holds a single callback, a new share replaces
 * any unfinished one.
 */
package app.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import wxapi.WxApiHolder
import callback.ShareCallback
import platform.ShareStrategy as ShareHandler
import wechat.errcode.WechatErrorMessages

/**
 * 微信分享辅助类
 * 负责将通用 [ShareInfo] 转换为微信 SDK 请求（网页/图片），由微信内置客户端发起分享。
 */
object WxShareHelper : ShareHandler<ShareInfo> {

    /** 可为 null，表示当前无分享会话 */
    private var pendingCallback: ShareCallback? = null

    private fun buildWebpageRequest(shareInfo: ShareInfo): SendMessageToWX.Req {
        // The transaction id is the current time in milliseconds, as a string.
        val transaction = System.currentTimeMillis().toString()
        val webPageObject = WXWebpageObject().apply {
            webpageUrl = shareInfo.webpageUrl()
        }
        val message = WXMediaMessage(webPageObject).apply {
            title = shareInfo.title()
            description = shareInfo.description()
            thumbData = shareInfo.thumbData()
        }
        return SendMessageToWX.Req().apply {
            this.transaction = transaction
            this.message = message
            // Shares to Timeline when isTimeline is true, otherwise to a chat session.
            scene = if (shareInfo.isTimeline()) {
                SendMessageToWX.Req.WXSceneTimeline
            } else {
                SendMessageToWX.Req.WXSceneSession
            }
        }
    }

    private fun buildImageRequest(shareInfo: ShareInfo): SendMessageToWX.Req {
        val transaction = System.currentTimeMillis().toString()
        // The image is built from thumbData, the same bytes the webpage request uses as its
        // thumbnail, and no title or description is set.
        val imageObject = WXImageObject(shareInfo.thumbData())
        val message = WXMediaMessage(imageObject)
        return SendMessageToWX.Req().apply {
            this.transaction = transaction
            this.message = message
            scene = if (shareInfo.isTimeline()) {
                SendMessageToWX.Req.WXSceneTimeline
            } else {
                SendMessageToWX.Req.WXSceneSession
            }
        }
    }

    /**
     * 将微信 errCode 映射为 [ShareCallback] 回调，并结束当前分享会话。
     */
    fun onShareResult(errorCode: Int, errorMsg: String?) {
        // With no pending session the result is dropped, for example a second response for the
        // same share.
        val callback = pendingCallback ?: return
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                callback.onSuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                callback.onCancel()
            }
            else -> {
                // Any other code goes to onFailed with the message unchanged, including this
                // helper's own auth, not-installed and parameter codes.
                callback.onFailed(errorCode, errorMsg)
            }
        }
        // Cleared after dispatch, which ends the session.
        pendingCallback = null
    }

    override fun share(activity: Activity, shareInfo: ShareInfo, shareCallback: ShareCallback) {
        // Stored before the checks so that each early failure below reaches this callback through
        // onShareResult.
        pendingCallback = shareCallback

        val appId = shareInfo.appId()
        if (appId.isNullOrEmpty()) {
            onShareResult(WechatErrorMessages.AUTH_FAILED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.AUTH_FAILED_CODE))
            return
        }

        // Registration runs on every share before the API is read; a null API is reported with the
        // same auth-failure code as an empty app id.
        WxApiHolder.register(activity.application, appId)
        val wxApi = WxApiHolder.api() ?: run {
            onShareResult(WechatErrorMessages.AUTH_FAILED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.AUTH_FAILED_CODE))
            return
        }

        if (!wxApi.isWXAppInstalled) {
            onShareResult(WechatErrorMessages.NOT_INSTALLED_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.NOT_INSTALLED_CODE))
            return
        }

        // 1：网页分享，2：图片分享，其他类型按分享参数错误回调
        when (shareInfo.shareType()) {
            // Sending only starts the share; the callback stays pending until WeChat's response is
            // passed to onShareResult.
            1 -> wxApi.sendReq(buildWebpageRequest(shareInfo))
            2 -> wxApi.sendReq(buildImageRequest(shareInfo))
            else -> onShareResult(WechatErrorMessages.SHARE_PARAM_ERROR_CODE, WechatErrorMessages.messageForCode(WechatErrorMessages.SHARE_PARAM_ERROR_CODE))
        }
    }
}
