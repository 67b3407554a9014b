/*
 * Receives WeChat's payment callback intents. handleIntent lets the shared IWXAPI dispatch to
 * onReq or onResp, only pay responses reach WechatPayHandler, and each callback closes the page.
 */
package com.elvivan.aipaint.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pay.wechat.WechatPayHandler;
import wxapi.WxApiHolder;

/**
 * WeChat returns here (applicationId.wxapi.WXPayEntryActivity) after a payment: the result goes to
 * WechatPayHandler, then the page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = WxApiHolder.INSTANCE.getApi();
        // If no API is registered, or the SDK does not handle the intent, the page closes without
        // reporting any result.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are ignored apart from closing the page.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Filters on the pay command type, so any other response closes the page without a result.
        // In WeChat Pay, errCode 0 means success and -2 means the user cancelled.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayHandler.INSTANCE.onPayResult(resp.errCode, resp.errStr);
        }
        finish();
    }
}
