/*
 * Opens each legal and help screen through its route with an int "type" argument. It checks the
 * title on screen and, for the web pages, fetches the URL the WebView was given from the test
 * server and looks for the expected heading. The rich-text screen is checked by waiting for the
 * server's text to show.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.elvivan.aipaint.R;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The legal and help documents, as web pages (AgreementActivity) and as rich texts (RichTextActivity). */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest extends AppCase {

    private static Bundle type(int type) {
        // Both AgreementActivity and RichTextActivity read the document kind from the "type" key
        // of the route arguments.
        Bundle args = new Bundle();
        args.putInt("type", type);
        return args;
    }

    /** The page the screen's web view loaded, as the server answers it. */
    static String loadedPage(Activity screen) throws Exception {
        // Robolectric's WebView shadow records the last URL it was given. The URL must be on the
        // test server's base URL so it can be fetched again below.
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        // The shadow WebView renders nothing, so the page is read again over a plain URL stream
        // and decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void eachAgreementTypeLoadsItsPageFromTheServer() throws Exception {
        // Row type-1 holds the screen title and then the page heading. Types 1 and 2 both show the
        // combined "用户协议与隐私政策" page, for example type 2 checks "隐私政策" on screen and that heading
        // in the page.
        String[][] expected = {{"用户协议", "用户协议与隐私政策"}, {"隐私政策", "用户协议与隐私政策"}, {"自动续费协议", "自动续费协议"},
                {"用户使用协议", "用户使用协议"}, {"免责声明", "免责声明"}, {"新手教程", "新手教程"}};
        for (int type = 1; type <= 6; type++) {
            Activity page = openRoute(AgreementActivity.class, "/app/enrance/AgreementActivity", type(type));
            assertTrue(visibleTexts(page).contains(expected[type - 1][0]));
            assertTrue(loadedPage(page).contains("<h3>" + expected[type - 1][1] + "</h3>"));
        }
    }

    @Test
    public void theRichTextScreenShowsTheServersTexts() throws Exception {
        // This route opens RichTextActivity. Its text comes from the server, so the check waits
        // until the text appears instead of reading it at once.
        Activity privacy = openRoute(RichTextActivity.class, "/app/entrance/UserAgreementActivity", type(2));
        await(() -> visibleTexts(privacy).toString().contains("本《隐私政策》是本机测试服务器提供的文本"));
        assertTrue(visibleTexts(privacy).contains("隐私政策"));

        Activity renew = openRoute(RichTextActivity.class, "/app/entrance/UserAgreementActivity", type(3));
        await(() -> visibleTexts(renew).toString().contains("自动续费服务协议"));
    }
}
