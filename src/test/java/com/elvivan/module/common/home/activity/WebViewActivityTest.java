/*
 * Robolectric tests that open an H5 page from the test server in WebViewActivity and drive the
 * page's bridge handlers directly with the data its buttons would pass. Each test signs in a
 * device and opens the page through its route. The first test checks the loaded URL and the share
 * popup. The second swaps in a media-retriever shadow so a downloaded clip counts as MP4, then
 * checks the gallery and the clipboard. The third registers package info for the download path,
 * then checks the installer intent, the progress values reported back to the page, and what
 * happens with a missing file or a page from another host.
 */
package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;

import com.elvivan.module.common.R;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.start.AppCase;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.charity.core.net.RxHttpConfig;

/** An H5 page from the server in WebViewActivity, and the bridge handlers its buttons call (share, save a video, download an app). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppCase {

    @Test
    public void thePageLoadsWithTheTokenAndItsShareButtonOpensTheSharePopup() throws Exception {
        returningUser("web-device");
        Bundle args = new Bundle();
        args.putString("webTitle", "活动");
        args.putString("webUrl", server.account.page("share"));
        // The title and URL travel as route arguments, and the title must appear on screen.
        WebViewActivity web = openRoute(WebViewActivity.class, "/art/WebViewActivity", args);
        assertTrue(visibleTexts(web).contains("活动"));
        BridgeWebView page = web.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // Only a prefix is compared, because the timestamp parameter changes on every load. The
        // token must be the signed-in user's, and the id is 0 when none is passed.
        assertTrue(url, url.startsWith(server.account.page("share") + "?token=" + RxHttpConfig.getUserToken() + "&id=0&timestamp="));
        String html;
        // The page is fetched from the test server to prove its markup calls the same handler name
        // that this test sends to the bridge below.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("callHandler('pullSharePopup'"));

        // what the page's buttons hand to the bridge
        String share = "{\"title\":\"AI绘画\",\"content\":\"一起来画画\",\"img\":\"" + server.baseUrl() + "static/share.png\",\"url\":\""
                + server.account.fileUrl("clip.mp4") + "\"}";
        // The share JSON goes to the bridge under the pullSharePopup name. The popup is recognised
        // by its two share targets.
        page.send("pullSharePopup", share, "");
        await(() -> visibleTexts(web).containsAll(java.util.List.of("微信好友", "朋友圈")));

        // Showing the popup must leave the page open.
        assertFalse(web.isFinishing());
    }

    /**
     * DeviceRetriever takes the place of the default media-retriever shadow for this test only, so
     * the saved clip can be told apart as video/mp4.
     */
    @Test
    @Config(shadows = WebViewActivityTest.DeviceRetriever.class)
    public void theSaveVideoButtonPutsTheServersClipInTheGalleryAndCopiesItsText() throws Exception {
        BridgeWebView page = sharePage("web-video").findViewById(R.id.web_view);
        String share = "{\"title\":\"AI绘画\",\"content\":\"一起来画画\",\"img\":\"\",\"url\":\""
                + server.account.fileUrl("clip.mp4") + "\"}";
        page.send("shareVideo", share, "");
        // Only the start of the toast is compared, so any text after that prefix does not matter.
        await(() -> latestToast() != null && latestToast().startsWith("视频已保存到本地"));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // All external videos are queried. moveToFirst fails if nothing was inserted, and the
        // first row is taken to be the saved clip.
        try (Cursor row = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("video/mp4", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
            long id = row.getLong(row.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id))) {
                // The copy is read back through the resolver, so an empty or cut-short gallery
                // entry fails the byte count.
                assertEquals(24, in.readAllBytes().length);
            }
        }
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The share JSON's content field, not its title, is what lands on the clipboard.
        assertEquals("一起来画画", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theDownloadButtonHandsTheServersPackageToTheInstallerAndAMissingOneIsReported() throws Exception {
        BridgeWebView page = sharePage("web-apk").findViewById(R.id.web_view);
        // what the device's package manager reads from the downloaded package
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        // Package info is tied to the exact path where app.apk is stored under the APK directory,
        // so the info can only be found if the download is saved there.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackageArchiveInfo(new File(AppDirectories.getApkFileDir(), "app.apk").getAbsolutePath(), game);
        page.send("startDownload", server.account.fileUrl("app.apk"), "");
        // A one-slot array lets the lambda keep the intent it polled. Each call consumes the next
        // recorded start, and await repeats until one exists.
        Intent[] installer = new Intent[1];
        await(() -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // After a finished download, the last script run on the page reports
        // handleDownloadProgress with 100.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"handleDownloadProgress\",\"100\""));

        page.send("startDownload", server.account.fileUrl("gone.apk"), "");
        await(() -> "安装包下载失败，请稍后再试".equals(latestToast()));
        // For a file the server does not have, a toast is shown and the page gets the value 400
        // instead.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"handleDownloadProgress\",\"400\""));

        // a page of another site that the web view went on to hands over no package
        page.loadUrl("http://other.example/offer.html");
        page.send("startDownload", server.account.fileUrl("app.apk"), "");
        // A few fixed ticks are used in place of await, because the expected outcome is that
        // nothing starts, and await would have no condition to meet.
        for (int i = 0; i < 5; i++) tick();
        // Null means no activity start was recorded after the installer intent taken earlier.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * This is the same setup as the first test, for a given device id, returning the opened
     * activity.
     */
    private static WebViewActivity sharePage(String device) throws Exception {
        returningUser(device);
        Bundle args = new Bundle();
        args.putString("webTitle", "活动");
        args.putString("webUrl", server.account.page("share"));
        return openRoute(WebViewActivity.class, "/art/WebViewActivity", args);
    }

    /** A device's media retriever: a file that starts with an MP4 file-type box reads as video/mp4. */
    @Implements(MediaMetadataRetriever.class)
    public static class DeviceRetriever extends ShadowMediaMetadataRetriever {
        /**
         * The shadow runs the retriever's own setDataSource first, then reads the file's first
         * eight bytes.
         */
        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(path);
            byte[] head = new byte[8];
            try (InputStream in = new java.io.FileInputStream(path)) {
                // An MP4 file starts with a four-byte box size followed by the box type, so bytes
                // 4 to 7 must read "ftyp". A file shorter than eight bytes gets no MIME type.
                if (in.read(head) == 8 && new String(head, 4, 4, StandardCharsets.US_ASCII).equals("ftyp")) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
                }
            } catch (java.io.IOException ignored) {
                // no such file: nothing to read
            }
        }
    }
}
