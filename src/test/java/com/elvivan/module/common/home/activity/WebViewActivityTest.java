package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.elvivan.module.common.R;
import com.elvivan.start.AppCase;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.charity.core.net.RxHttpConfig;

/** B6: an H5 page from the server in WebViewActivity, and the bridge handlers its buttons call. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppCase {

    @Test
    public void thePageLoadsWithTheTokenAndItsShareButtonOpensTheSharePopup() throws Exception {
        returningUser("web-device");
        Bundle args = new Bundle();
        args.putString("webTitle", "活动");
        args.putString("webUrl", server.account.page("share"));
        WebViewActivity web = openRoute(WebViewActivity.class, "/art/WebViewActivity", args);
        assertTrue(visibleTexts(web).contains("活动"));
        BridgeWebView page = web.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.account.page("share") + "?token=" + RxHttpConfig.getUserToken() + "&id=0&timestamp="));
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("callHandler('pullSharePopup'"));

        // what the page's buttons hand to the bridge
        String share = "{\"title\":\"AI绘画\",\"content\":\"一起来画画\",\"img\":\"" + server.baseUrl() + "static/share.png\",\"url\":\""
                + server.account.fileUrl("clip.mp4") + "\"}";
        page.send("pullSharePopup", share, "");
        await(() -> visibleTexts(web).containsAll(java.util.List.of("微信好友", "朋友圈")));

        assertFalse(web.isFinishing());
    }
}
