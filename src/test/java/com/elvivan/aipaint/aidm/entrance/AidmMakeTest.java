/*
 * Drives the AIDM flow against the test server. Each test signs in a new phone number and starts
 * with no local AIDM rows. It also registers metadata for a tiny file, so the picker, the clip
 * screen and frame extraction see a one-second 64x64 video. The helpers chain the screens: launch
 * the entrance, answer the system picker with the file, press make on VideoClipActivity, then wait
 * for AIDMMakingActivity. runService then hands the MakeAIDMService intent that was started to
 * Robolectric. Every launched activity and the service are kept so that close can destroy them,
 * and close also clears sticky EventBus events, so nothing posted in one test reaches the next.
 */
package com.elvivan.aipaint.aidm.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.observers.TestObserver;
import server.ApiServer;

/**
 * Making an AIDM video: the entrance's hot works and points, a picked video trimmed and submitted
 * (frames uploaded, the server's task created, or the points sheet when the server refuses), then the service
 * that polls the task, compiles its frames and hands the video on; a failed task offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class AidmMakeTest extends AppCase {
    /**
     * Static, so each test in the JVM gets its own account: the first gets "1390016" plus "0001",
     * which is 13900160001.
     */
    private static int accounts;

    /**
     * Kept in launch order; close destroys them in reverse.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set only by runService; it stays null in tests that never run the service, and close checks
     * for that.
     */
    private ServiceController<MakeAIDMService> service;
    private String phone;
    private File video;

    @Before
    public void signInWithAVideoOnTheDevice() throws Exception {
        phone = "1390016" + String.format("%04d", ++accounts);
        signInBySms(phone);
        // Any local row found later was made by this test.
        noLocalAidmRecords();
        Application app = RuntimeEnvironment.getApplication();
        video = new File(app.getCacheDir(), "dance.mp4");
        // Only four bytes are written; the duration and size come from the metadata registered
        // below, not from the file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // The int keys are written as strings to fit one String table and are parsed back in the
        // loop.
        String[][] meta = {{"" + MediaMetadataRetriever.METADATA_KEY_DURATION, "1000"},
                {"" + MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64"}, {"" + MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64"}};
        for (String[] m : meta) {
            // Each key is registered both for the plain path and for the data source of the file
            // URI, so the metadata is found whichever form the code opens.
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), Integer.parseInt(m[0]), m[1]);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(video)), Integer.parseInt(m[0]), m[1]);
        }
    }

    @After
    public void close() {
        if (service != null) service.destroy();
        // Reverse order tears down the screens opened last, which lie on top of earlier ones,
        // first.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theEntranceShowsHotWorksAndPointsAndAPickedVideoOpensTheClipScreen() throws Exception {
        // Without these points the server would refuse the task, as the test without a grant
        // shows.
        assertTrue(server.grantIntegral(phone, 30));
        AIDMActivity aidm = launch(AIDMActivity.class, new Intent());
        // 30点 reflects the points granted above; the two titles come from the server's hot works.
        await(() -> visibleTexts(aidm).containsAll(List.of("樱花少女", "街头舞者", "30点")));

        Intent clip = pickVideo(aidm);
        assertEquals(VideoClipActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(video.getPath(), clip.getStringExtra("videoPath"));
        // The extra carries a whole AidmStyleBean, so its title is read after a cast.
        assertEquals("日漫风", ((AidmStyleBean) clip.getSerializableExtra("style_bean")).getTitle());
        assertEquals(0, clip.getIntExtra("videoType", -1));
    }

    @Test
    public void aClipsFramesAreUploadedAndItsTaskMadeThenNoOtherVideoCanBePicked() throws Exception {
        assertTrue(server.grantIntegral(phone, 30));
        Intent making = submit();
        assertEquals(AIDMMakingActivity.class.getName(), making.getComponent().getClassName());
        String taskId = making.getStringExtra("task_id");
        assertEquals(video.getPath(), making.getStringExtra("audio_path"));
        List<String> frames = server.aidm.uploadedFrames(taskId);
        assertEquals(16, frames.size()); // one every 1/15 s over the one-second clip, both ends included
        assertTrue(frames.get(0), frames.get(0).endsWith(".JPEG"));
        AIDMDBBean row = row(taskId);
        assertEquals(video.getPath(), row.getAudio_path());
        // The row exists as soon as the task is made, with no video path yet; the service test
        // later expects the compiled path in it.
        assertNull(row.getVideo_path());

        AIDMActivity again = launch(AIDMActivity.class, new Intent());
        assertTrue(again.findViewById(R.id.select_video).performClick());
        // Tapping again while a task is pending only shows this toast.
        await(() -> "当前有动画正在制作中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // started drains the queue, so any clip screen started since the launch would count.
        assertFalse("no clip screen", started(again, VideoClipActivity.class));
    }

    @Test
    public void theStyleSheetChangesTheStyleAndASecondAnimationOfTheDayIsMadeInTheModePicked() throws Exception {
        assertTrue(server.grantIntegral(phone, 30));
        // Counted on the device, so the make below shows the mode choice, where a priced mode is
        // picked.
        UserPrefs.addAidmTimesToday(); // the day's free animation was made earlier
        VideoClipActivity clip = launch(VideoClipActivity.class, pickVideo(launch(AIDMActivity.class, new Intent())));
        assertTrue(clip.findViewById(com.elvivan.implement_module_norbezo.R.id.constraint_module).performClick());
        // Lets the style sheet open before its rows are looked for.
        settle();
        clickShown(clip.getWindow().getDecorView(), "国风");
        // The first tap selects the style on the sheet, and this one confirms it with the button
        // that names it.
        clickShown(clip.getWindow().getDecorView(), "选择【国风】");
        assertTrue(visibleTexts(clip).contains("模型：国风"));

        clickMake(clip);
        clickShown(clip.getWindow().getDecorView(), "高清：720点  25帧/秒");
        assertEquals(AIDMMakingActivity.class.getName(), next(clip, AIDMMakingActivity.class).getComponent().getClassName());
        // 30 points granted minus 20 for this mode leaves 10.
        assertEquals(10, server.pay.integral(phone)); // the 高清 mode's 20 points
    }

    @Test
    public void withTooFewPointsTheRefusalOpensThePointsSheetWhoseOrderStaysUnpaidUntilPaid() throws Exception {
        // No points are granted in this test, so the server refuses the task and the points sheet
        // opens.
        VideoClipActivity clip = launch(VideoClipActivity.class, pickVideo(launch(AIDMActivity.class, new Intent())));
        clickMake(clip);
        await(() -> visibleTexts(clip).containsAll(List.of("微信支付", "支付宝支付", "立即支付")));
        clickText(clip, "立即支付");
        // The order is made after the tap returns, so the test waits until the server holds one
        // for this phone.
        await(() -> server.lastOrder(phone) != null);
        ApiServer.Order order = server.lastOrder(phone);
        assertEquals("integral", order.kind);
        assertFalse(order.paid);
        // started drains every start so far, proving that no making screen opened after the
        // refusal.
        assertFalse("not made", started(clip, AIDMMakingActivity.class));

        // Once the server records the order as paid, the same make on the same screen is accepted.
        assertTrue(server.markPaid(order.orderNo));
        clickMake(clip);
        assertEquals(AIDMMakingActivity.class.getName(), next(clip, AIDMMakingActivity.class).getComponent().getClassName());
    }

    @Test
    public void theServicePollsTheTaskCompilesItsFramesKeepsTheRowAndTheResultIsShown() throws Exception {
        assertTrue(server.grantIntegral(phone, 30));
        // Launched before submitting, so it is alive when the result arrives and can show 去查看.
        MainActivity main = launch(MainActivity.class, new Intent());
        Intent making = submit();
        AIDMMakingActivity screen = launch(AIDMMakingActivity.class, making);
        // The making screen only queues the service start; runService actually runs it.
        runService();
        await(() -> visibleTexts(screen).contains("预计还需30秒"));

        Intent preview = next(screen, VideoPreviewActivity.class);
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        String videoPath = preview.getStringExtra("videoPath");
        assertTrue(videoPath, new File(videoPath).isFile());
        assertEquals(video.getPath(), preview.getStringExtra("sourceVideoPath"));
        // The making screen finishes itself once it has opened the preview.
        assertTrue(screen.isFinishing());
        // The service writes the compiled path into the row made at submit.
        assertEquals(videoPath, row(making.getStringExtra("task_id")).getVideo_path());

        await(() -> visibleTexts(main).contains("去查看"));
        clickText(main, "去查看");
        Intent fromMain = next(main, VideoPreviewActivity.class);
        assertEquals(VideoPreviewActivity.class.getName(), fromMain.getComponent().getClassName());
        assertEquals(videoPath, fromMain.getStringExtra("videoPath"));

        // The service's foreground notification is updated to the completion notice, which is then
        // checked.
        Notification notice = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("作品已经制作完成，点击查看", shadowOf(notice).getContentText().toString());
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(4, tap.getIntExtra("type", 0));
        // Launching MainActivity with the notification's saved intent, as a tap would, goes
        // straight to the preview.
        MainActivity tapped = launch(MainActivity.class, tap);
        assertEquals(videoPath, next(tapped, VideoPreviewActivity.class).getStringExtra("videoPath"));
    }

    @Test
    public void aFailedTaskClosesTheMakingScreenWithItsMessageAndMainOffersARetry() throws Exception {
        assertTrue(server.grantIntegral(phone, 30));
        // Only the next task fails, so other tests are not affected.
        server.aidm.failNextTask();
        MainActivity main = launch(MainActivity.class, new Intent());
        Intent making = submit();
        AIDMMakingActivity screen = launch(AIDMMakingActivity.class, making);
        runService();
        // On failure the screen finishes itself instead of opening a preview.
        await(screen::isFinishing);
        assertEquals("动画制作失败，点数已退回", ShadowToast.getTextOfLatestToast());
        // The failed task's local row is removed, so row finds nothing.
        assertNull(row(making.getStringExtra("task_id")));

        await(() -> visibleTexts(main).contains("知道了"));
        clickText(main, "知道了");
        assertEquals(AIDMActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    // ---- helpers ----

    /** From the entrance: picks the video, starts making on the clip screen; the screen it opens next. */
    private Intent submit() throws Exception {
        // Each call launches a new entrance and clip screen, and both are added to opened.
        VideoClipActivity clip = launch(VideoClipActivity.class, pickVideo(launch(AIDMActivity.class, new Intent())));
        clickMake(clip);
        return next(clip, AIDMMakingActivity.class);
    }

    /** Taps 选择视频 and answers the system picker with the video; the screen the entrance opens next. */
    private Intent pickVideo(Activity aidm) throws InterruptedException {
        // performClick returns true only when a click listener is set, so this also proves the
        // button is wired.
        assertTrue(aidm.findViewById(R.id.select_video).performClick());
        ShadowActivity shadow = shadowOf(aidm);
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // The lambda stores the started intent in a one-element array, because lambdas can only
        // capture effectively final locals.
        await(() -> (pick[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, pick[0].intent.getAction());
        // Delivers RESULT_OK with the file's URI to the entrance, which then starts the clip
        // screen.
        shadow.receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return next(aidm, VideoClipActivity.class);
    }

    /** The next screen of this class started (the picker's and other earlier starts passed over). */
    private static Intent next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each poll consumes one started intent, and any that does not match, such as the picker's
        // or one without a component, is dropped and lost to later calls.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    /** Whether a screen of this class was started since the last look. */
    private static boolean started(Activity from, Class<? extends Activity> type) {
        boolean found = false;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // |= lets the loop run on after a match, so the whole queue is drained and the next
            // call sees only newer starts.
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
        }
        return found;
    }

    private static void clickMake(VideoClipActivity clip) {
        assertTrue(clip.findViewById(com.elvivan.implement_module_norbezo.R.id.start_make).performClick());
        // Gives the server's answer time to arrive, and any sheet or next screen time to open,
        // before callers look.
        settle();
    }

    /** The service the making screen started, run as Android would run it. */
    private void runService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        // Skips services started earlier, for example by MainActivity, until MakeAIDMService's
        // intent appears; the assertion fails if the queue runs out first.
        do {
            started = shadowOf(app).getNextStartedService();
            assertTrue("MakeAIDMService started", started != null);
        } while (!MakeAIDMService.class.getName().equals(started.getComponent().getClassName()));
        // The screen's own intent is passed so the service receives its extras; startCommand is
        // called with flags 0 and start id 1, as for a first start.
        service = Robolectric.buildService(MakeAIDMService.class, started).create().startCommand(0, 1);
    }

    /** The local record of this task, or null when there is none. */
    private static AIDMDBBean row(String taskId) throws InterruptedException {
        // A found row becomes a one-element list and an error becomes an empty list, so exactly
        // one value arrives either way, and null is returned for the empty list.
        TestObserver<List<AIDMDBBean>> found = AidmDatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                .queryByTaskId(taskId).map(List::of).onErrorReturnItem(List.of()).test();
        // The query may answer off the main thread, so the test polls until its value has come in.
        await(() -> !found.values().isEmpty());
        return found.values().get(0).isEmpty() ? null : found.values().get(0).get(0);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Settling after each launch lets the server's first answers reach the screen.
        settle();
        return controller.get();
    }

    /** A second on the main looper's clock, with time for the server's answers to come in. */
    private static void settle() {
        // Ten rounds of a 30 ms real sleep and 100 ms of main-looper time give 1 s on the looper
        // clock for about 0.3 s of wall time.
        for (int i = 0; i < 10; i++) {
            try {
                // The real sleep lets background work, such as server calls, make progress, which
                // idling the looper alone does not do.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the string, ignoring case, so
        // exactly one match is required to keep the tap unambiguous.
        assertEquals(text, 1, found.size());
        assertTrue(found.get(0).performClick());
        settle();
    }
}
