/*
 * Tests the main screen with a user signed in by SMS and with version "1.0.0" published. Each test
 * starts the screen through launch(), which stores the controller for close() and then settles.
 * click, back and clickText all settle after acting. settle mixes short real sleeps with
 * main-looper time, so server answers from other threads arrive and the UI work they post runs.
 * assertOnly checks which tab fragment is visible and which tab is selected. close() also clears
 * sticky EventBus events, so a reload request posted in one test cannot reach the next.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.MessageEvent;

/**
 * The main screen: its bottom tabs, the "+" create menu and back, and what it fetches from the server
 * replacement at start (version, login-time log, member info, user level) or when asked (switch config).
 * A logged-in user who accepted the agreement, signed in through the server's own SMS login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppCase {
    /**
     * The server keeps this number's login log and integral, which the start-up test compares
     * before and after launch.
     */
    private static final String PHONE = "13900000001";
    /**
     * The three fragment classes assertOnly checks. The aihuahua and touxiang tabs both show
     * AiPaintFatherFragment.
     */
    private static final List<Class<? extends Fragment>> PAGES =
            List.of(HomeFatherFragment.class, MineFragment.class, AiPaintFatherFragment.class);

    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        // A baseline version with no notes, no link and no forced flag. The test that expects no
        // popup runs against this version.
        server.publishVersion("1.0.0", "", "", false);
        signInBySms(PHONE);
    }

    @After
    public void close() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        // Sticky events stay in the default bus after a test ends unless they are removed here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theTabsShowTheirPagesAndPlusOpensTheCreateMenu() throws Exception {
        MainActivity main = launch();
        assertTrue(visibleTexts(main).containsAll(List.of("首页", "AI绘画", "头像", "我的")));
        assertOnly(main, HomeFatherFragment.class, R.id.main_page);
        assertTrue(visibleTexts(main).containsAll(List.of("社区作品", "创作学院")));

        click(main, R.id.mine_page);
        assertOnly(main, MineFragment.class, R.id.mine_page);
        assertTrue(visibleTexts(main).containsAll(List.of("作品", "收藏", "AI动画")));

        click(main, R.id.aihuahua);
        assertOnly(main, AiPaintFatherFragment.class, R.id.aihuahua);

        // The same AiPaintFatherFragment serves both tabs. Its "试试AI头像" prompt shows on the AI绘画
        // tab and not on the 头像 tab.
        assertTrue(visibleTexts(main).contains("试试AI头像"));
        click(main, R.id.touxiang);
        assertOnly(main, AiPaintFatherFragment.class, R.id.touxiang);
        assertFalse(visibleTexts(main).contains("试试AI头像"));

        click(main, R.id.main_page);
        assertOnly(main, HomeFatherFragment.class, R.id.main_page);

        click(main, R.id.image_home_add);
        assertTrue(visibleTexts(main).containsAll(List.of("立即制作", "立即生图", "MJ绘画", "画廊", "二次元")));
        // A second tap on "+" toggles the create menu closed.
        click(main, R.id.image_home_add);
        assertFalse(visibleTexts(main).contains("立即制作"));
    }

    @Test
    public void aCreateMenuItemClosesTheMenuAndOpensTheAiPaintTab() throws Exception {
        MainActivity main = launch();
        click(main, R.id.image_home_add);
        // Choosing a menu item closes the menu and switches to the aihuahua tab, whichever tab was
        // shown before.
        click(main, R.id.fab_gallery_button);
        assertFalse(visibleTexts(main).contains("立即生图"));
        assertOnly(main, AiPaintFatherFragment.class, R.id.aihuahua);
    }

    @Test
    public void backIsIgnoredUnderTheMenuLeadsHomeThenAsksBeforeQuitting() throws Exception {
        MainActivity main = launch();
        click(main, R.id.mine_page);
        click(main, R.id.image_home_add);
        // While the menu is open, back changes nothing: the mine tab is still shown.
        back(main);
        assertOnly(main, MineFragment.class, R.id.mine_page);
        // This second tap closes the menu, so the next back is handled by the screen itself.
        click(main, R.id.image_home_add);

        back(main);
        // From another tab, back goes to the home tab without the quit dialog.
        assertOnly(main, HomeFatherFragment.class, R.id.main_page);
        assertFalse(visibleTexts(main).contains("退出AI绘画"));

        back(main);
        // On the home tab, back opens the quit dialog.
        assertTrue(visibleTexts(main).containsAll(List.of("退出AI绘画", "再玩一会", "残忍退出")));
        clickText(main, "再玩一会");
        assertFalse(visibleTexts(main).contains("退出AI绘画"));
        assertFalse(main.isFinishing());

        back(main);
        clickText(main, "残忍退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void afterTypingOnTheMjPageTheBarIsBackAndItsTabsSwitch() throws Exception {
        MainActivity main = launch();
        // Opens the MJ page from the create menu, so the bottom bar belongs to the same
        // MainActivity.
        MidJourFragment mj = aiPaintPageFromMenu(main, R.id.fab_mid_journey_button, MidJourFragment.class);
        // Focusing the prompt field hides the bottom bar. Focusing the negative-prompt field
        // brings it back, and the tabs still switch.
        mj.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt).requestFocus();
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar).getVisibility());
        mj.getView().findViewById(com.elvivan.module.common.R.id.edit_negative_prompt).requestFocus();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_bar).getVisibility());
        click(main, R.id.mine_page);
        assertOnly(main, MineFragment.class, R.id.mine_page);
    }

    @Test
    public void startUpShowsTheServersNewVersionLogsTheLoginAndAppliesMemberAndLevelInfo() throws Exception {
        server.publishVersion("1.1.0", "修复了已知问题", "", false);
        // The log size and integral are read before launch, so the checks count only what this
        // start adds: one log entry and 30 points.
        int logged = server.loginLog(PHONE).size();
        long integral = UserPrefs.getUserIntegral();
        // grantIntegral returns true when the server accepted the grant. The 30 points reach
        // UserPrefs only through the member-info fetch at start.
        assertTrue(server.grantIntegral(PHONE, 30));

        MainActivity main = launch();
        // Start-up runs several server requests, so the test waits for all three results: the
        // version popup, the new integral and the level image.
        await(() -> visibleTexts(main).contains("发现新版本") && UserPrefs.getUserIntegral() == integral + 30
                && UserPrefs.getUser_level_image() != null);
        assertTrue(visibleTexts(main).containsAll(List.of("V1.1.0", "修复了已知问题", "立即更新", "以后再说")));
        assertEquals(logged + 1, server.loginLog(PHONE).size());
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals(server.baseUrl() + "static/level.png", UserPrefs.getUser_level_image());
        // The pay methods are stored as the raw JSON array string the server sends.
        assertEquals("[\"wechat\",\"alipay\"]", UserPrefs.getUser_level_pay_ways());
    }

    @Test
    public void noUpdatePopupWhileCurrentAndAForcedOneCannotBePutOff() throws Exception {
        int logged = server.loginLog(PHONE).size();
        MainActivity current = launch();
        await(() -> server.loginLog(PHONE).size() > logged); // sent just before the version check
        // The version check follows the login log, so settling gives it time to answer before the
        // no-popup check.
        settle();
        assertFalse(visibleTexts(current).contains("发现新版本"));
        // The first screen is destroyed before launch() replaces the controller field with a new
        // screen.
        controller.pause().stop().destroy();

        // A forced update: its popup must not offer "以后再说".
        server.publishVersion("1.2.0", "必须更新", "", true);
        MainActivity main = launch();
        await(() -> visibleTexts(main).contains("发现新版本"));
        assertTrue(visibleTexts(main).containsAll(List.of("V1.2.0", "必须更新", "立即更新")));
        assertFalse(visibleTexts(main).contains("以后再说"));
    }

    @Test
    public void aConfigReloadRequestAppliesTheServersSwitches() throws Exception {
        // Both switches are set to true first, so a later false shows that the server's values
        // were applied.
        UserPrefs.setADShow(true);
        UserPrefs.setHotSplashADShow(true);
        MainActivity main = launch();
        assertTrue(UserPrefs.isADShow());

        // the switches are fetched when another screen asks for them (sticky event 24), not at start
        EventBus.getDefault().postSticky(new MessageEvent(24, null));
        await(() -> !UserPrefs.isADShow());
        assertFalse(UserPrefs.isHotSplashADShow());
        assertEquals(server.baseUrl() + "static/membercover.png", UserPrefs.INSTANCE.getVipCenterCoverUrl());
    }

    // ---- helpers ----

    private MainActivity launch() {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** A second on the main looper's clock, with time for the server's answers to come in. */
    private static void settle() {
        // Ten rounds give 10 × 100 ms = 1 s of main-looper time and about 300 ms of real time for
        // background answers.
        for (int i = 0; i < 10; i++) {
            sleep();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            // Interruption becomes an AssertionError, so the helpers above need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static void click(MainActivity main, int id) {
        // performClick is true only if a click listener handled the tap.
        assertTrue(main.findViewById(id).performClick());
        settle();
    }

    private static void back(MainActivity main) {
        main.onBackPressed();
        settle();
    }

    private static void clickText(MainActivity main, String text) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must contain the text, so the tap cannot land on the wrong one.
        assertEquals(text, 1, found.size());
        assertTrue(found.get(0).performClick());
        settle();
    }

    /** The page shown is the given tab's fragment, the other tab pages are hidden or not made, and its tab is selected. */
    private static void assertOnly(MainActivity main, Class<? extends Fragment> page, int tab) {
        for (Class<? extends Fragment> each : PAGES) {
            Fragment found = null;
            // If the fragment manager holds several fragments of one class, the last one in its
            // list is the one checked.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (each.isInstance(f)) found = f;
            }
            if (each == page) {
                assertTrue(each.getSimpleName() + " shown", found != null && found.isVisible());
            } else {
                assertTrue(each.getSimpleName() + " hidden", found == null || !found.isVisible());
            }
        }
        // The id's resource entry name makes a failure show which tab was expected to be selected.
        assertTrue(main.getResources().getResourceEntryName(tab) + " selected", main.findViewById(tab).isSelected());
    }
}
