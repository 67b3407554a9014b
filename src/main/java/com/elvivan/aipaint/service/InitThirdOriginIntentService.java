/*
 * Runs third-party setup on the IntentService worker thread when the service is started with a
 * non-null intent. It first registers default creators for the SmartRefreshLayout header and
 * footer and a per-layout initializer. It then runs the Umeng pre-initialization between
 * AppInitUtil.beforeThirdPartyInit and afterThirdPartyInit. The two static helpers below supply
 * the header and the initializer.
 */
package com.elvivan.aipaint.service;

import refresh.RefreshHeader;
import refresh.RefreshLayout;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.elvivan.aipaint.util.AppInitUtil;
import com.elvivan.module.common.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.umeng.commonsdk.UMConfigure;

import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.net.RxHttpConfig;

public class InitThirdOriginIntentService extends IntentService {

    /**
     * The order is fixed: refresh defaults first, then the Umeng pre-init bracketed by the two
     * AppInitUtil calls. Those calls receive the Application, not the context argument.
     */
    private void initThirdParty(Context applicationContext) {
        // 初始化下拉刷新头部与尾部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(InitThirdOriginIntentService::createHeader);
        // The footer text color comes from c_181818, resolved through applicationContext rather
        // than the per-layout context passed to the lambda.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context)
                    .setSpinnerStyle(SpinnerStyle.Ilii11ll)
                    .ii1Iii(ResourceExtensionsKt.getColorCompat(applicationContext, R.color.c_181818))
                    .IIi1Iil(R.color.white);
        });
        SmartRefreshLayout.setDefaultRefreshInitializer(InitThirdOriginIntentService::initRefresh);
        AppInitUtil.beforeThirdPartyInit(getApplication());
        /**
         * 友盟预初始化
         * 参数1：上下文;
         * 参数2：友盟 app_key;
         * 参数3：友盟 channel;
         */
        UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", RxHttpConfig.getPackageChannel());
        AppInitUtil.afterThirdPartyInit(getApplication());
    }

    /**
     * Builds the default header: a MaterialHeader given the theme color and white, plus a false
     * flag passed to lI1ll.
     */
    private static RefreshHeader createHeader(Context context, RefreshLayout layout) {
        return new MaterialHeader(context)
                .ii1ii11iI(com.elvivan.module.res.R.color.theme_color)
                .I1II1(R.color.white)
                .lI1ll(false);
    }

    /**
     * Applied to each new refresh layout: two switches are set to false and the layout view is
     * tagged "close egg".
     */
    private static void initRefresh(Context context, RefreshLayout layout) {
        layout.ll1III(false).iilI(false);
        layout.getLayout().setTag("close egg");
    }

    /**
     * The string names the worker thread that IntentService creates.
     */
    public InitThirdOriginIntentService() {
        super("ThirdInitService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent skips setup entirely, so a start without an intent does nothing.
        if (intent != null) {
            initThirdParty(getApplicationContext());
        }
    }
}
