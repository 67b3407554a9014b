/*
 * Drives the subscription-management screen through Robolectric. Each test starts as the same
 * returning user, reaches the screen by tapping MainActivity's mine tab and then its subscribe
 * row, and fires JS-bridge handlers on the screen's BridgeWebView to see which screen or intent
 * each one starts. The first test follows the loaded page URL, the customer-service screen with
 * its chat and dial actions, the VIP centre hand-off and the back handler. The second checks that
 * a token error leads to login, and that opening the route with an empty bundle closes the screen
 * with a toast.
 */
package com.elvivan.aipaint.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.start.AppCase;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.webkit.WebView;

import me.charity.core.net.RxHttpConfig;

/** The subscription page (the mine page's 订阅管理) and its handlers, customer service and the online chat. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeManagerActivityTest extends AppCase {

    /**
     * Runs before each test, so both cases begin with the same returning-user session.
     */
    @Before
    public void tourist() throws Exception {
        returningUser("subscribe-device");
    }

    /** From the mine page's 订阅管理 row, with the page the server's config gives. */
    private static SubscribeManagerActivity open() throws Exception {
        // The subscription screen is reached only through MainActivity's mine tab, so the main
        // screen is built first.
        MainActivity main = openScreen(MainActivity.class, screen(MainActivity.class));
        tap(main, R.id.mine_page);
        // The row appears only after the tab switch has laid out the mine page, so tapping it
        // earlier would find no view or a hidden one.
        await(() -> main.findViewById(R.id.tv_mine_subscribe) != null && main.findViewById(R.id.tv_mine_subscribe).isShown());
        tap(main, R.id.tv_mine_subscribe);
        return openScreen(SubscribeManagerActivity.class, nextScreen(main));
    }

    @Test
    public void thePageLoadsWithTheTokenAndCustomerServiceLeadsToTheChat() throws Exception {
        SubscribeManagerActivity manager = open();
        BridgeWebView page = manager.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // startsWith allows more query parameters after the token. The host_number here is the
        // same number the hotline dials below.
        assertTrue(url, url.startsWith(server.account.page("service") + "/?host_number=4000000000&token=" + RxHttpConfig.getUserToken()));

        // Invokes the named bridge handler as the page would, with empty data and an empty
        // callback.
        page.send("handleCustomerService", "", "");
        ContactServiceActivity service = started(ContactServiceActivity.class);
        assertEquals(server.account.page("service"), shadowOf((WebView) service.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(visibleTexts(service).containsAll(java.util.List.of("在线客服", "客服电话")));

        service.findViewById(R.id.tv_online_service).performClick();
        assertTrue(visibleTexts(started(ServiceMessageActivity.class)).contains("在线客服"));
        service.findViewById(R.id.tv_hotline).performClick();
        // The hotline opens no app screen, so the started intent itself is checked.
        Intent dial = startedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        page.send("handleGoSubscription", "", "");
        Intent vip = startedIntent();
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("subscribe_manager", vip.getStringExtra("orderFrom"));

        page.send("handleGoBack", "", "");
        // await polls until finish() has been called on the screen.
        await(manager::isFinishing);
    }

    @Test
    public void aTokenErrorLeadsToLoginAndNoBeanClosesTheScreen() throws Exception {
        SubscribeManagerActivity manager = open();
        ((BridgeWebView) manager.findViewById(R.id.web_view)).send("handleTokenError", "", "");
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertTrue(manager.isFinishing());

        // An empty Bundle gives the screen no data bean, and it answers by finishing with the
        // toast checked below.
        Activity empty = openRoute(SubscribeManagerActivity.class, "/app/mine/SubscribeManagerActivity", new Bundle());
        assertTrue(empty.isFinishing());
        assertEquals("数据异常，请稍后再试", latestToast());
    }
}
