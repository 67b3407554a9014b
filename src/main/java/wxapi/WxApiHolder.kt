package wxapi

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信 IWXAPI 持有者：按 appId 注册一次，登录、支付、分享共用同一个 api。
 */
object WxApiHolder {

    /** Null until register has run. */
    var api: IWXAPI? = null
        private set

    private var appId: String? = null

    /**
     * Registers the app with WeChat under appId; a later call with another appId replaces the api.
     */
    fun register(context: Context, appId: String) {
        if (api != null && appId == this.appId) {
            return
        }
        val wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        wxApi.registerApp(appId)
        this.appId = appId
        api = wxApi
    }

    fun api(): IWXAPI? = api
}
