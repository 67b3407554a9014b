/*
 * Receives WeChat's callback intents. handleIntent gives each intent to the shared IWXAPI, which
 * dispatches to onReq or onResp on this activity. Login responses go to WeChatLogin with their
 * auth code, share responses go to WxShareHelper, and each callback closes the page.
 */
package com.elvivan.aipaint.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.WxShareHelper;
import wechat.login.WeChatLogin;
import wxapi.WxApiHolder;

/**
 * WeChat returns here (applicationId.wxapi.WXEntryActivity) after a login or a share: the answer is
 * handed to WeChatLogin or WxShareHelper, then the page closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent reflects the newest callback when the activity
        // is reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = WxApiHolder.INSTANCE.getApi();
        // If no API is registered, or the intent is not one the SDK handles, the page closes at
        // once and nothing is delivered.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            // A null code is passed as an empty string, so the caller always gets a non-null code,
            // with errCode telling the outcome.
            WeChatLogin.INSTANCE.deliverResult(code != null ? code : "", resp.errCode, resp.errStr);
        } else if (resp instanceof SendMessageToWX.Resp) {
            WxShareHelper.INSTANCE.onShareResult(resp.errCode, resp.errStr);
        }
        // Response types other than login and share are dropped, but the page still closes.
        finish();
    }
}
