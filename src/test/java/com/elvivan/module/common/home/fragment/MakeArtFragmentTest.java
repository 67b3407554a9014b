/*
 * Drives the AI painting flow under Robolectric against the scripted test server. Each test signs
 * a user in, launches MainActivity, opens the make-art page, fills a prompt and starts it, builds
 * the ArtMakingActivity that the page asked for, then runs the background service so the server
 * records a task. Assertions read the task fields recorded in server.paint and the background task
 * state in UserPrefs. That state is expected as 1 once a task exists, 2 when it is done, and 4
 * after a failure, a stop or a timeout. Every activity built goes into one shared list that the
 * after-hook tears down. Between steps, settle pumps the main looper so posted work and callbacks
 * land.
 */
package com.elvivan.module.common.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeArtStyleMoreAdapter;
import com.elvivan.module.common.home.adapter.SamlerAdapter;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.magic.MagicLoraAdapter;
import com.elvivan.module.common.widget.dialog.FreePopXpopup;
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup;
import com.elvivan.module.common.widget.dialog.MagicMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamlerXpopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Making an AI painting from the AI绘画 tab, the background task that paints it and its notice: the
 * make-art page's form is checked by the server, ArtMakingActivity starts MakeArtService, which makes the task and
 * polls the server until the picture is done or the task failed; the screen the user is on shows the notice, and a
 * failed task's making screen its failure panel. The page's sampler, shape and 更多风格 picks go with the request.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeArtFragmentTest extends AppCase {
    /**
     * Each controller built by a test or helper is added here so that close can tear it down after
     * the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * This runs before each test. With two polls, a success test finishes quickly. Tests that need
     * a task still running raise the count to 1000.
     */
    @org.junit.Before
    public void tasksFinishOnTheSecondPoll() {
        server.paint.pollsToFinish(2);
    }

    @After
    public void close() {
        // Pause, stop, destroy is the lifecycle order for a resumed activity. Each controller here
        // was built with setup, which leaves it resumed.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    @Test
    public void aMemberMakesAPaintingTheServicePaintsItAndTheNoticeOpensTheResult() throws Exception {
        signedInMember("13900000031");
        MakeArtFragment make = makeArtPage(launchMain());
        ArtMakingActivity making = start(make, "星空下的灯塔");
        // The making screen receives the form as a serialized HomeRecycleViewBean under "data",
        // with the prompt in show_tips.
        HomeRecycleViewBean form = (HomeRecycleViewBean) making.getIntent().getSerializableExtra("data");
        assertEquals("星空下的灯塔", form.show_tips);

        runMakeArtService();
        // contains is used so that any text the request adds around the prompt still passes.
        await(() -> server.paint.lastTask() != null && server.paint.lastTask().get("prompt").contains("星空下的灯塔"));
        Map<String, String> task = server.paint.lastTask();
        assertEquals("sd", task.get("endpoint"));
        assertTrue(task.toString(), task.get("prompt").contains("星空下的灯塔"));
        // State 1 is expected as soon as the server holds the task.
        assertEquals(1, UserPrefs.getBackgroundTaskState());

        // With two polls to finish, the notice appears on the making screen after the second poll,
        // and the state moves to 2.
        await(() -> visibleTexts(making).contains("作品制作完成"));
        assertTrue(visibleTexts(making).contains("查看作品"));
        assertEquals(2, UserPrefs.getBackgroundTaskState());
        clickText(making, "作品制作完成");
        Intent result = nextStarted(ArtMakingActivity.class, false);
        HomeRecycleViewBean painted = (HomeRecycleViewBean) result.getSerializableExtra("data");
        // The painted image is expected under the server's paint path.
        assertTrue(painted.image, painted.image.startsWith(server.baseUrl() + "paint/"));

        // the result screen: copy the prompt, then upscale the painting (a new task from it)
        String taskId = UserPrefs.getBackgroundTaskId();
        // The result screen is built from the intent that the notice started, and it is registered
        // so close tears it down too.
        ActivityController<ArtMakingActivity> shown = Robolectric.buildActivity(ArtMakingActivity.class, result).setup();
        controllers.add(shown);
        settle();
        assertTrue(shown.get().findViewById(com.elvivan.module.common.R.id.txt_copy).performClick());
        android.content.ClipboardManager clipboard = app().getSystemService(android.content.ClipboardManager.class);
        assertEquals("星空下的灯塔", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Upscaling starts a new task, so the service is run again.
        assertTrue(shown.get().findViewById(com.elvivan.module.common.R.id.group_super).performClick());
        runMakeArtService();
        await(() -> taskId.equals(server.paint.lastTask().get("upscaler_id")));
    }

    @Test
    public void aFailedTaskShowsTheServersMessage() throws Exception {
        signedInMember("13900000032");
        // Only the next task fails, with this exact message shown to the user.
        server.paint.failNextTask("画作生成失败，请换个提示词");
        ArtMakingActivity making = start(makeArtPage(launchMain()), "雨中的城市");
        runMakeArtService();
        await(() -> visibleTexts(making).contains("画作生成失败，请换个提示词"));
        // the making screen shows its own failure panel in place of its progress
        assertEquals(View.VISIBLE, making.findViewById(com.elvivan.module.common.R.id.layout_failure).getVisibility());
        assertEquals(View.GONE, making.findViewById(com.elvivan.module.common.R.id.layout_progress).getVisibility());
        assertEquals(4, UserPrefs.getBackgroundTaskState());
        // each group holds its views: the failure text is in the failure panel, the progress is hidden with its group,
        // and the prompt lies below the failure panel, not over it
        View failure = making.findViewById(com.elvivan.module.common.R.id.tv_failure);
        // The failure text must sit directly inside the failure panel, not in a sibling group.
        assertSame(making.findViewById(com.elvivan.module.common.R.id.layout_failure), failure.getParent());
        assertTrue(failure.isShown());
        // isShown is true only when the view and every ancestor are visible. Hiding the progress
        // group therefore hides these views even if their own visibility stays VISIBLE.
        assertFalse(making.findViewById(com.elvivan.module.common.R.id.tv_progress).isShown());
        assertFalse(making.findViewById(com.elvivan.module.common.R.id.progress_view).isShown());
        TextView prompt = making.findViewById(com.elvivan.module.common.R.id.tv_show_tips);
        assertEquals("雨中的城市", prompt.getText().toString());
        // The window y of the prompt must be at or below the bottom of the failure text. For
        // example, failure text at y 400 with height 60 puts the prompt at 460 or lower.
        int[] failureAt = new int[2], promptAt = new int[2];
        failure.getLocationInWindow(failureAt);
        prompt.getLocationInWindow(promptAt);
        assertTrue(promptAt[1] >= failureAt[1] + failure.getHeight());
    }

    @Test
    public void theSamplerShapeAndAStyleFromMoreStylesGoWithThePaintingRequest() throws Exception {
        signedInMember("13900000039");
        MainActivity main = launchMain();
        MakeArtFragment make = makeArtPage(main);
        View page = make.getView();
        View decor = main.getWindow().getDecorView();

        // the sampler drop-down: the server's second sampler
        clearClickGuard();
        assertTrue(page.findViewById(com.elvivan.module.common.R.id.txt_Sampler).performClick());
        settle();
        SamlerXpopup samplers = find(decor, SamlerXpopup.class);
        // Position 1 is the second sampler, and its name must then show on the page's sampler
        // label.
        assertTrue(shownList(samplers, SamlerAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick());
        settle();
        assertEquals("DPM++ 2M Karras", ((TextView) page.findViewById(com.elvivan.module.common.R.id.txt_Sampler)).getText().toString());

        // the shapes row: the third shape
        RecyclerView shapes = shownList(page, MakeArtHuafuAdapter.class);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to position 2 and settled first.
        shapes.scrollToPosition(2);
        settle();
        assertTrue(shapes.findViewHolderForAdapterPosition(2).itemView.performClick());

        // the third style category seen (a category loads when shown), then 更多风格: the styles of the categories
        // loaded; one of the third category is picked and confirmed
        ((androidx.viewpager2.widget.ViewPager2) page.findViewById(com.elvivan.module.common.R.id.view_pager_style)).setCurrentItem(2, false);
        settle();
        clearClickGuard();
        assertTrue(page.findViewById(com.elvivan.module.common.R.id.txt_more_style).performClick());
        settle();
        StyleMoreXPopup more = find(decor, StyleMoreXPopup.class);
        RecyclerView styles = shownList(more, MakeArtStyleMoreAdapter.class);
        List<StyleBean> all = ((MakeArtStyleMoreAdapter) styles.getAdapter()).getData();
        // Six styles in all come from the loaded categories. Index 4 is the first entry named
        // 模型3-2, so it is scrolled into view before the tap.
        assertEquals(6, all.size());
        assertEquals("模型3-2", all.get(4).name);
        styles.scrollToPosition(4);
        settle();
        assertTrue(styles.findViewHolderForAdapterPosition(4).itemView.performClick());
        assertTrue(more.findViewById(com.elvivan.module.common.R.id.btn_confirm).performClick());
        settle();
        // After confirming, the picked style's name must replace the page's style label.
        assertEquals("模型3-2", ((TextView) page.findViewById(com.elvivan.module.common.R.id.txt_style_name)).getText().toString());

        clearClickGuard();
        start(make, "湖边的小屋");
        runMakeArtService();
        await(() -> server.paint.lastTask() != null && server.paint.lastTask().get("prompt").contains("湖边的小屋"));
        Map<String, String> task = server.paint.lastTask();
        // The three picks must reach the request: the sampler by name, the third shape as "3", and
        // the picked style's model id as "32".
        assertEquals("DPM++ 2M Karras", task.get("sampler"));
        assertEquals("3", task.get("shape_type"));
        assertEquals("32", task.get("model_id"));
    }

    @Test
    public void theFormIsRefusedWhileAnotherTaskRunsOrTheServerFindsASensitiveWord() throws Exception {
        signedInMember("13900000033");
        MainActivity main = launchMain();
        MakeArtFragment make = makeArtPage(main);

        fill(make, "血腥的战场");
        // The server's sensitive-word check comes back as a toast, and the page must not open the
        // making screen.
        await(() -> ("提示词含有敏感词“血腥”，请修改后重试").equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // A stored state of 1 counts as another task running. The refusal toast is checked
        // straight after the tap, with no wait.
        UserPrefs.setBackgroundTaskState(1);
        fill(make, "海边的日落");
        assertEquals("您的其他画作正在生成，请稍后尝试。", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withoutVipAFreeMakeIsOfferedInAPopup() throws Exception {
        String phone = "13900000034";
        // Signing in by SMS here gives a user without VIP, so starting offers the free-make popup
        // instead of the making screen.
        signInBySms(phone);
        MainActivity main = launchMain();
        fill(makeArtPage(main), "森林里的小屋");
        await(() -> find(main.getWindow().getDecorView(), FreePopXpopup.class) != null);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void stoppingATaskCancelsItOnTheServerAndLeavesTheMakingScreen() throws Exception {
        signedInMember("13900000035");
        // Here the task stays unfinished so it can be stopped while still running.
        server.paint.pollsToFinish(1000);
        ArtMakingActivity making = start(makeArtPage(launchMain()), "山间的云海");
        runMakeArtService();
        // The task id is stored in UserPrefs only after the server answers, and it is needed to
        // look the task up on the server.
        await(() -> server.paint.lastTask() != null && !android.text.TextUtils.isEmpty(UserPrefs.getBackgroundTaskId()));
        String taskId = UserPrefs.getBackgroundTaskId();
        assertTrue(making.findViewById(com.elvivan.module.common.R.id.image_stop_service).performClick());
        settle();
        // Stopping takes two taps: the stop icon, then the confirm button in the popup it opens.
        assertTrue(find(making.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.StopServiceXpopup.class)
                .findViewById(com.elvivan.module.common.R.id.btn_stop).performClick());
        await(making::isFinishing);
        // A stopped task reads as status 2 on the server and state 4 on the device.
        assertEquals(2, server.paint.taskStatus(taskId));
        assertEquals(4, UserPrefs.getBackgroundTaskState());
    }

    @Test
    public void aTaskStillMakingAfterTheLastPollTimesOutAndIsCancelled() throws Exception {
        signedInMember("13900000036");
        server.paint.pollsToFinish(1000);
        ArtMakingActivity making = start(makeArtPage(launchMain()), "深海里的鲸鱼");
        runMakeArtService();
        await(() -> server.paint.lastTask() != null && !android.text.TextUtils.isEmpty(UserPrefs.getBackgroundTaskId()));
        String taskId = UserPrefs.getBackgroundTaskId();
        // the service polls every loop_interval seconds, loop_max times at most
        for (int i = 0; i < 300 && server.paint.taskStatus(taskId) == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        }
        // A timed-out task is cancelled on the server just as a stopped one is, and the screen
        // shows 制作超时.
        assertEquals(2, server.paint.taskStatus(taskId));
        await(() -> visibleTexts(making).contains("制作超时"));
        assertEquals(4, UserPrefs.getBackgroundTaskState());
    }

    @Test
    public void loraAddOnsPickedInTheMagicPopupGoWithThePaintingRequest() throws Exception {
        signedInMember("13900000037");
        MainActivity main = launchMain();
        MakeArtFragment make = makeArtPage(main);
        clearClickGuard();
        assertTrue(make.getView().findViewById(com.elvivan.module.common.R.id.layout_click_area).performClick());
        settle();
        MagicMoreXPopup popup = find(main.getWindow().getDecorView(), MagicMoreXPopup.class);
        androidx.recyclerview.widget.RecyclerView loras = shownList(popup, MagicLoraAdapter.class);
        // The first add-on's name is read before the tap, so it can be found both in the form's
        // lora_ids and in the request.
        String name = ((MagicLoraAdapter) loras.getAdapter()).getItem(0).getName();
        assertTrue(loras.findViewHolderForAdapterPosition(0).itemView.performClick());
        assertTrue(popup.findViewById(com.elvivan.module.common.R.id.confirm).performClick());
        settle();

        clearClickGuard();
        ArtMakingActivity making = start(make, "林间的小鹿");
        HomeRecycleViewBean form = (HomeRecycleViewBean) making.getIntent().getSerializableExtra("data");
        assertTrue(form.lora_ids, form.lora_ids.contains(name));
        runMakeArtService();
        await(() -> server.paint.lastTask() != null && server.paint.lastTask().get("prompt").contains("林间的小鹿"));
        assertTrue(server.paint.lastTask().toString(), server.paint.lastTask().get("lora_ids").contains(name));
    }

    @Test
    public void aReferencePictureIsPickedUploadedAndCheckedThenPaintedFromRemadeAndSaved() throws Exception {
        signedInMember("13900000038");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = launchMain();
        MakeArtFragment make = makeArtPage(main);
        clearClickGuard();
        assertTrue(make.getView().findViewById(com.elvivan.module.common.R.id.txt_add_reference).performClick());
        settle();
        ImageReferenceXPopup popup = find(main.getWindow().getDecorView(), ImageReferenceXPopup.class);

        // the server's check refuses the first picture with its message; the second passes
        server.home.refuseNextImage("图片不合规，请更换");
        assertTrue(popup.findViewById(com.elvivan.module.common.R.id.reference_image).performClick());
        pickPhoto(main);
        await(() -> "图片不合规，请更换".equals(latestToast()));
        // A refused picture leaves the popup without a URL.
        assertTrue(android.text.TextUtils.isEmpty(popup.getUrl()));
        assertTrue(popup.findViewById(com.elvivan.module.common.R.id.reference_image).performClick());
        pickPhoto(main);
        // The uploaded picture's URL must come from the test server and is later expected as the
        // task's image field.
        await(() -> !android.text.TextUtils.isEmpty(popup.getUrl()));
        String url = popup.getUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        assertTrue(popup.findViewById(com.elvivan.module.common.R.id.confirm_view).performClick());
        settle();

        clearClickGuard();
        ArtMakingActivity making = start(make, "窗边的猫");
        runMakeArtService();
        await(() -> server.paint.lastTask() != null && server.paint.lastTask().get("prompt").contains("窗边的猫"));
        assertEquals(url, server.paint.lastTask().get("image"));
        await(() -> visibleTexts(making).contains("作品制作完成"));

        // the result: saved to the gallery, then remade: the make-art page gets its prompt back
        clickText(making, "作品制作完成");
        ActivityController<ArtMakingActivity> shown = Robolectric.buildActivity(ArtMakingActivity.class,
                nextStarted(ArtMakingActivity.class, false)).setup();
        controllers.add(shown);
        settle();
        assertTrue(shown.get().findViewById(com.elvivan.module.common.R.id.txt_save).performClick());
        await(() -> "保存成功".equals(latestToast()));
        EditText prompt = make.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt);
        // The prompt box is empty before the remake, so the wait below proves that group_reset
        // wrote the prompt back.
        assertEquals("", prompt.getText().toString());
        assertTrue(shown.get().findViewById(com.elvivan.module.common.R.id.group_reset).performClick());
        await(() -> "窗边的猫".equals(prompt.getText().toString()));
        // Remaking also closes the result screen.
        assertTrue(shown.get().isFinishing());
    }

    // ---- helpers ----

    /** The system picker answers with a photo that the person picks. */
    private static void pickPhoto(Activity activity) throws Exception {
        // A one-slot array lets the lambda keep what it polled. Each poll consumes a
        // started-for-result intent, so any that are not ACTION_GET_CONTENT are dropped while
        // waiting.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] pick = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        await(() -> (pick[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction()));
        // The nanoTime suffix gives each pick its own file, so a second pick does not overwrite
        // the first.
        java.io.File photo = new java.io.File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        // An 80 by 60 bitmap in one colour is written as PNG. The quality value is ignored for
        // that lossless format.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered with RESULT_OK and the file's URI as its data, against
        // the same request intent.
        shadowOf(activity).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        settle();
    }

    private MainActivity launchMain() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(c);
        settle();
        return c.get();
    }

    /** Opens the AI绘画 tab and waits for its make-art page with its default prompt loaded. */
    private static MakeArtFragment makeArtPage(MainActivity main) throws Exception {
        // This id comes from the app module's R, while the other views use the common module's R.
        assertTrue(main.findViewById(R.id.aihuahua).performClick());
        MakeArtFragment page = aiPaintPage(main, MakeArtFragment.class);
        settle();
        return page;
    }

    private static void fill(MakeArtFragment make, String prompt) throws Exception {
        EditText edit = make.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt);
        edit.setText(prompt);
        assertTrue(make.getView().findViewById(com.elvivan.module.common.R.id.start_make).performClick());
        settle();
    }

    /** Fills the prompt, starts, and opens the making screen the page asks for. */
    private ArtMakingActivity start(MakeArtFragment make, String prompt) throws Exception {
        fill(make, prompt);
        Intent next = parcelled(nextStarted(ArtMakingActivity.class, false));
        // The started intent must name ArtMakingActivity before a controller is built from it.
        assertEquals(ArtMakingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ArtMakingActivity> c = Robolectric.buildActivity(ArtMakingActivity.class, next).setup();
        controllers.add(c);
        settle();
        return c.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clicks the view (or the nearest clickable parent) showing this text. */
    private static void clickText(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given string, ignoring case. The
        // first match is taken.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        settle();
    }

    private static void settle() throws InterruptedException {
        // Ten rounds, each with a 30 ms real sleep for background threads followed by 100 ms of
        // fake main-looper time, add up to about 300 ms of real time and one second of fake time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
