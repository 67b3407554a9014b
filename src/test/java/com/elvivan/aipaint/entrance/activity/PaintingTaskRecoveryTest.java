package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;


/**
 * After a restart MainActivity resumes the painting task whose id MakeArtService stored, the finished task's
 * notice shows on the main screen, and a tap on the service's notification opens the result.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingTaskRecoveryTest extends AppCase {
    private static final String PHONE = "13900000041";
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void anUnfinishedTaskIsResumedAfterARestartAndItsNotificationOpensTheResult() throws Exception {
        post("index/login/get_captcha_v2", "mobile=%2B86" + PHONE);
        JsonObject user = post("index/login/login", "mobile=" + PHONE + "&code=" + server.lastCode(PHONE));
        signedIn(user);
        // the earlier session made a task and stored its id and state as MakeArtService does
        String taskId = paint(user.get("token").getAsString(), "prompt=%E5%8F%A4%E9%95%87&shape_type=1");
        UserPrefs.setBackgroundTaskId(taskId);
        UserPrefs.setBackgroundTaskState(1);
        UserPrefs.setMakingStyle(1);

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent[] svc = {nextStarted(MakeArtService.class, true)};
        assertEquals(taskId, svc[0].getStringExtra("task_id"));
        ServiceController<MakeArtService> service = Robolectric.buildService(MakeArtService.class, svc[0]).create().startCommand(0, 1);
        await(() -> visibleTexts(main).contains("作品制作完成"));
        assertEquals(1, server.paint.taskStatus(taskId));

        Notification notice = shadowOf(service.get()).getLastForegroundNotification();
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(1, tap.getIntExtra("type", 0));
        controller.newIntent(tap);
        Intent[] next = {nextStarted(ArtMakingActivity.class, false)};
        HomeRecycleViewBean painted = (HomeRecycleViewBean) next[0].getSerializableExtra("data");
        assertTrue(painted.image, painted.image.startsWith(server.baseUrl() + "paint/"));
    }

    /** A painting task made as the app makes it (stable_diffusion with the user's token); returns its id. */
    private static String paint(String token, String form) throws Exception {
        return postAs(token, "index/painting_new/stable_diffusion", form).getAsString();
    }
}
