/*
 * Robolectric tests that drive the MJ page of the AI绘画 tab inside a real MainActivity, then follow
 * its intent into ArtMakingActivity. Each test fills or builds the prompt, clicks start_make,
 * reads the HomeRecycleViewBean carried as "data" and builds the making screen from that same
 * intent. runMakeArtService then advances the task, and the test awaits the completion notice or
 * the server's recorded task fields. The two activity controllers are kept in fields so close()
 * can destroy them after every test.
 */
package com.elvivan.module.common.home.midjour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.cueword.adapter.CueTipsAdapter;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.view.dialogimage.ImageViewerForAiPaintPopupView;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The MJ page of the AI绘画 tab sends its form (from=4) to the making screen, whose task ends with the notice.
 * A member below level 700 gets the sample result (false_make), as MakeArtService chooses; from level 700 the task
 * is a Midjourney one, whose result shows four tiles, each of which can be upscaled (U) or varied (V) as a new task.
 * The page's prompt-word library (RecommendMoreMJXPopup) fills its prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MidJourFragmentTest extends AppCase {
    /**
     * Null until a test builds it, which is why close() checks both fields before destroying.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<ArtMakingActivity> making;

    @After
    public void close() {
        // Undoes the handler the level-700 test installs, so later tests do not silently collect
        // their own exceptions; null restores the default.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        if (making != null) making.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void aMemberMakesAnMjPaintingAndTheMakingScreenShowsItDone() throws Exception {
        signedInMember("13900000051");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MidJourFragment mj = aiPaintPageFromMenu(main.get(), R.id.fab_mid_journey_button, MidJourFragment.class);
        ((EditText) mj.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a castle at dawn");
        assertTrue(mj.getView().findViewById(com.elvivan.module.common.R.id.start_make).performClick());

        Intent next = nextStarted(ArtMakingActivity.class, false);
        HomeRecycleViewBean form = (HomeRecycleViewBean) next.getSerializableExtra("data");
        // show_tips carries the prompt text exactly as typed, so the making screen and the later
        // task receive it unchanged.
        assertEquals(4, form.from);
        assertEquals("a castle at dawn", form.show_tips);
        making = Robolectric.buildActivity(ArtMakingActivity.class, next).setup();
        // The task only advances once the service runs; the notice is awaited after it.
        runMakeArtService();
        await(() -> visibleTexts(making.get()).contains("作品制作完成"));
    }

    @Test
    public void aMemberOfLevel700PaintsOnMidjourneyAndMakesAVariantOfATile() throws Exception {
        String phone = "13900000052";
        signedInMember(phone);
        // Level 700 is the threshold at which the task goes to Midjourney instead of the sample
        // result.
        server.paint.setLevel(phone, 700, 4);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MidJourFragment mj = aiPaintPageFromMenu(main.get(), R.id.fab_mid_journey_button, MidJourFragment.class);
        // The level must have reached UserPrefs before the make click; otherwise the form could
        // still be sent as a lower level.
        await(() -> UserPrefs.getUser_level() == 700);
        ((EditText) mj.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a lighthouse in fog");
        assertTrue(mj.getView().findViewById(com.elvivan.module.common.R.id.start_make).performClick());
        making = Robolectric.buildActivity(ArtMakingActivity.class, nextStarted(ArtMakingActivity.class, false)).setup();
        runMakeArtService();
        await(() -> visibleTexts(making.get()).contains("作品制作完成"));
        // Captured now because the V2 variant below must reuse this task's id.
        String taskId = UserPrefs.getBackgroundTaskId();
        assertEquals("mj", server.paint.lastTask().get("endpoint"));

        // the notice opens the result: four tiles; the first one is upscaled (U1), then the second one's variant
        // (V2) is made from the task
        tapText(making.get(), "作品制作完成");
        ActivityController<ArtMakingActivity> shown = Robolectric.buildActivity(ArtMakingActivity.class,
                nextStarted(ArtMakingActivity.class, false)).setup();
        ArtMakingActivity result = shown.get();
        RecyclerView tiles = result.findViewById(com.elvivan.module.common.R.id.rv_mj_result);
        // Position 1 must also have a view holder, since the second tile is tapped later.
        await(() -> tiles.isShown() && tiles.findViewHolderForAdapterPosition(1) != null);
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertTrue(tiles.findViewHolderForAdapterPosition(0).itemView.performClick());
        // Lets the viewer popup attach before its upscale button is looked up in the decor view.
        idle();
        assertTrue(find(result.getWindow().getDecorView(), ImageViewerForAiPaintPopupView.class).findViewById(com.elvivan.module.common.R.id.tv_upscale).performClick());
        runMakeArtService();
        // The U1 task must reach state 2 before the next tile is tapped, so the V2 checks read a
        // newer last task rather than the upscale.
        await(() -> "U1".equals(server.paint.lastTask().get("instruct")) && UserPrefs.getBackgroundTaskState() == 2);
        assertTrue(tiles.findViewHolderForAdapterPosition(1).itemView.performClick());
        idle();
        assertTrue(find(result.getWindow().getDecorView(), ImageViewerForAiPaintPopupView.class).findViewById(com.elvivan.module.common.R.id.tv_change).performClick());
        runMakeArtService();
        await(() -> taskId.equals(server.paint.lastTask().get("task_id")) && "V2".equals(server.paint.lastTask().get("instruct")));
        assertEquals("2", server.paint.lastTask().get("type"));
        assertEquals("mj", server.paint.lastTask().get("endpoint"));

        // leaving the page while it makes stops its picture carousels: none loads into the closed page (on a device an
        // error no one handles on the main thread ends the app)
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions thrown on this thread after the page closes land in the list instead of
        // failing elsewhere; an empty list means no carousel loaded into the destroyed page.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        shown.pause().stop().destroy();
        // A real wait lets pending carousel timers come due; idle() then runs whatever they
        // posted.
        Thread.sleep(2500);
        idle();
        assertEquals(List.of(), crashes);
    }

    @Test
    public void wordsPickedInThePromptLibraryFillTheMjPrompt() throws Exception {
        signedInMember("13900000053");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MidJourFragment mj = aiPaintPageFromMenu(main.get(), R.id.fab_mid_journey_button, MidJourFragment.class);
        assertTrue(mj.getView().findViewById(com.elvivan.module.common.R.id.shadowlayout_generator).performClick());
        await(() -> visibleTexts(main.get()).containsAll(java.util.List.of("人物", "场景", "少女", "骑士")));

        // 少女 weighted up once, then 骑士; applied in MJ's weight form
        View decor = main.get().getWindow().getDecorView();
        // Position 0 is 少女; one tap on its weight-up control gives "少女::1". 骑士 is then picked
        // without a weight and joined with a full-width comma, giving "少女::1，骑士".
        assertTrue(shownList(decor, CueTipsAdapter.class).findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.elvivan.module.common.R.id.txt_max).performClick());
        idle();
        clickShown(decor, "骑士");
        assertTrue(decor.findViewById(com.elvivan.module.common.R.id.btn_apply).performClick());
        idle();
        EditText prompt = mj.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt);
        assertEquals("少女::1，骑士", prompt.getText().toString());

        // The guard is cleared after the library's clicks so this click reaches start_make.
        clearClickGuard();
        assertTrue(mj.getView().findViewById(com.elvivan.module.common.R.id.start_make).performClick());
        HomeRecycleViewBean form = (HomeRecycleViewBean) nextStarted(ArtMakingActivity.class, false).getSerializableExtra("data");
        // The weighted prompt passes into the form unchanged.
        assertEquals("少女::1，骑士", form.show_tips);
    }
}
