/*
 * Sets up third-party SDKs in two phases. initSdks starts GroMore and JVerification on the calling
 * thread, then starts InitThirdOriginIntentService and asks the norbezo provider, looked up
 * through ARouter, to start its services. beforeThirdPartyInit and afterThirdPartyInit hold the
 * log switches and the Umeng, JPush and Qiyu setup that the service calls around the Umeng
 * pre-init. A static flag limits initSdks to one run per process.
 */
package com.elvivan.aipaint.util;

import android.app.Application;
import android.content.Intent;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.service.InitThirdOriginIntentService;
import com.elvivan.export_module_norbezo.provide.NorbeZoProvide;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.commonsdk.UMConfigure;

import me.charity.core.net.RxHttpConfig;

/**
 * 第三方 SDK 初始化，只在用户同意隐私协议之后调用。GroMore 与极光认证当场初始化（开屏广告和一键登录
 * 紧接着就要用），其余（友盟、极光推送、七鱼客服）由 InitThirdOriginIntentService 在后台完成：
 * beforeThirdPartyInit，友盟预初始化，再 afterThirdPartyInit。
 */
public final class AppInitUtil {

    private static final String GROMORE_APP_ID = "YOUR_GROMORE_APP_ID";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String QIYU_APP_KEY = "YOUR_QIYU_APP_KEY";

    /**
     * Set before any SDK is touched, so a call that throws partway still counts as done, and later
     * calls do not retry it.
     */
    private static boolean sdksInitialized = false;

    private AppInitUtil() {
    }

    /** Runs once per process; later calls do nothing. */
    public static void initSdks(Application application) {
        if (sdksInitialized) {
            return;
        }
        sdksInitialized = true;
        // The GroMore app name is read from the shared resources' app_name, and debug output is
        // off.
        GMMediationAdSdk.initialize(application, new GMAdConfig.Builder()
                .setAppId(GROMORE_APP_ID)
                .setAppName(application.getString(com.elvivan.module.res.R.string.app_name))
                .setDebug(false)
                .build());
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(application);
        // Returns without waiting; the remaining SDKs are set up inside the service.
        application.startService(new Intent(application, InitThirdOriginIntentService.class));
        // 视频模板模块（/norbezo/service）：ARouter 先 init 再交出，随后启动它的第三方服务与美摄引擎
        ARouter.getInstance().navigation(NorbeZoProvide.class).startThirdService();
    }

    /** Before the Umeng pre-init: the SDKs' log switches. */
    public static void beforeThirdPartyInit(Application application) {
        // Turns off Umeng and JPush logging. This runs ahead of their init calls in
        // afterThirdPartyInit.
        UMConfigure.setLogEnabled(false);
        JPushInterface.setDebugMode(false);
    }

    /** After the Umeng pre-init: Umeng itself, JPush and Qiyu customer service. */
    public static void afterThirdPartyInit(Application application) {
        // The channel passed to Umeng comes from RxHttpConfig.getPackageChannel, so the analytics
        // channel matches the one the network layer uses.
        UMConfigure.init(application, UMENG_APP_KEY, RxHttpConfig.getPackageChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        JPushInterface.init(application);
        // Qiyu starts with default YSFOptions.
        Unicorn.init(application, QIYU_APP_KEY, new YSFOptions(), null);
    }
}
